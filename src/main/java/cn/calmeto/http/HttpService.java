package cn.calmeto.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.Model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry to the server: the Retrofit services (one OkHttp client that sends the session token) and
 * the thread the requests run on.
 */
public class HttpService {
    /** Header that carries the session token of AppUserUtil. */
    private static final String HEADER_TOKEN = "token";

    private static final Gson gson = new Gson();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                String token = AppUserUtil.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.header(HEADER_TOKEN, token);
                }
                return chain.proceed(builder.build());
            })
            .build();

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static RetrofitService retrofitService;
    private static BrokerRetrofitService brokerRetrofitService;

    /** Runs a request off the main thread. */
    public static void executeHttp(Runnable runnable) {
        AppExecutors.runOnIoThread(runnable);
    }

    /**
     * The Retrofit instance for the current API base; made again (and the services with it) when
     * the base setting has changed.
     */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = ApiURL.getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofitBaseUrl = baseUrl;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            retrofitService = null;
            brokerRetrofitService = null;
        }
        return retrofit;
    }

    public static synchronized RetrofitService getRetrofitService() {
        Retrofit current = getRetrofit();
        if (retrofitService == null) {
            retrofitService = current.create(RetrofitService.class);
        }
        return retrofitService;
    }

    public static synchronized BrokerRetrofitService getBrokerRetrofitService() {
        Retrofit current = getRetrofit();
        if (brokerRetrofitService == null) {
            brokerRetrofitService = current.create(BrokerRetrofitService.class);
        }
        return brokerRetrofitService;
    }

    /**
     * The server always answers with the envelope. Services that declare the data type itself
     * (Call<String>, Call<PageModel<X>>) get their body as a Model of that type all the same, which
     * HttpUtil takes apart like any other.
     */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        private static final Type ENVELOPE = new TypeToken<Model<JsonElement>>() {
        }.getType();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (Model.class.isAssignableFrom(getRawType(type))) {
                return null;
            }
            return (Converter<ResponseBody, Model<Object>>) body -> {
                try {
                    Model<JsonElement> envelope = gson.fromJson(body.charStream(), ENVELOPE);
                    Model<Object> model = new Model<>();
                    model.setCode(envelope.getCode());
                    model.setMsg(envelope.getMsg());
                    model.setSuccess(envelope.isSuccess());
                    JsonElement data = envelope.getData();
                    if (data != null && !data.isJsonNull()) {
                        boolean text = type == String.class && !data.isJsonPrimitive();
                        model.setData(text ? data.toString() : gson.fromJson(data, type));
                    }
                    return model;
                } finally {
                    body.close();
                }
            };
        }
    }
}
