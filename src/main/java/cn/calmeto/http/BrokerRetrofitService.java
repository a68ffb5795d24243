package cn.calmeto.http;

public interface BrokerRetrofitService {
}
