package cn.calmeto.http;

public interface RetrofitService {
}
