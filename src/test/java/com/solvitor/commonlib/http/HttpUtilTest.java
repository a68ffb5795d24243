/*
 * Tests how HttpUtil turns a Retrofit call into an HttpResult: excuteHttp returns it directly,
 * sendResult and sendLoad post it to a LiveData. Calls are FakeCall objects that answer execute()
 * with a fixed response or IOException. Tests that read a LiveData idle the main looper before
 * reading it. Codes with special meaning are checked through a listener registered with
 * HttpCodeResultManager before each test, which collects them into received.
 */
package com.solvitor.commonlib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilTest {
    /**
     * Static and cleared before each test, so each test sees only the codes its own calls caused.
     */
    private static final List<HttpRetCode> received = new ArrayList<>();
    /**
     * The same listener object is registered before every test.
     */
    private static final HttpCodeListener listener = received::add;

    @Before
    public void setUp() {
        received.clear();
        HttpCodeResultManager.getInstance().addListener(listener);
    }

    private static HttpResult<String> envelope(int code, boolean success, String msg, String data) {
        HttpResult<String> body = new HttpResult<>();
        body.setCode(code);
        body.setSuccess(success);
        body.setMsg(msg);
        body.setData(data);
        return body;
    }

    @Test
    public void successEnvelopeIsPostedAsSuccessWithItsDataAndExtra() {
        MutableLiveData<HttpResult<String>> liveData = new MutableLiveData<>();
        // The trailing 7 comes back as the result's extra object.
        HttpUtil.sendResult(liveData, new FakeCall<>(Response.success(envelope(2000, true, "ok", "payload")), null), 7);
        shadowOf(Looper.getMainLooper()).idle();

        HttpResult<String> result = liveData.getValue();
        assertEquals(Status.SUCCESS, result.getStatus());
        assertTrue(result.isSuccess());
        assertTrue(result.isLoadFinish());
        assertEquals(2000, result.getCode());
        assertEquals("payload", result.getData());
        assertEquals(7, result.getExtraObj());
        // A successful 2000 reply informs no listener.
        assertTrue(received.isEmpty());
    }

    @Test
    public void failedEnvelopeIsPostedAsErrorWithTheServersMessage() {
        MutableLiveData<HttpResult<String>> liveData = new MutableLiveData<>();
        // success false makes it an error although the HTTP call worked, and the server's own
        // message is kept.
        HttpUtil.sendResult(liveData, new FakeCall<>(Response.success(envelope(6004, false, "休息啦", null)), null));
        shadowOf(Looper.getMainLooper()).idle();

        HttpResult<String> result = liveData.getValue();
        assertEquals(Status.ERROR, result.getStatus());
        assertFalse(result.isSuccess());
        assertEquals(6004, result.getCode());
        assertEquals("休息啦", result.getMsg());
    }

    @Test
    public void networkFailureAndHttpErrorAreErrorsWithTheNetworkMessage() {
        // A thrown IOException and an HTTP 500 both end as errors with NETWORK_ERROR as message;
        // the 500 body "boom" is not used.
        HttpResult<String> ioFailure = HttpUtil.excuteHttp(new FakeCall<>(null, new IOException("down")));
        assertEquals(Status.ERROR, ioFailure.getStatus());
        assertEquals(HttpUtil.NETWORK_ERROR, ioFailure.getMsg());

        Response<HttpResult<String>> serverError =
                Response.error(500, ResponseBody.create("boom", MediaType.get("text/plain")));
        HttpResult<String> httpFailure = HttpUtil.excuteHttp(new FakeCall<>(serverError, null));
        assertEquals(Status.ERROR, httpFailure.getStatus());
        assertFalse(httpFailure.isSuccess());
        assertEquals(HttpUtil.NETWORK_ERROR, httpFailure.getMsg());
    }

    @Test
    public void envelopeGivenAsTextIsReadTheSameWay() {
        MutableLiveData<HttpResult<String>> liveData = new MutableLiveData<>();
        // The call gives the envelope as raw JSON text, which HttpUtil parses into the same
        // HttpResult as a typed body.
        Call<String> call = new FakeCall<>(Response.success("{\"code\":2000,\"msg\":\"ok\",\"success\":true,\"data\":\"12\"}"), null);
        HttpUtil.sendResult(liveData, call);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Status.SUCCESS, liveData.getValue().getStatus());
        assertEquals("12", liveData.getValue().getData());
    }

    @Test
    public void sendLoadPostsALoadingResult() {
        MutableLiveData<HttpResult<String>> liveData = new MutableLiveData<>();
        HttpUtil.sendLoad(liveData);
        shadowOf(Looper.getMainLooper()).idle();
        // sendLoad posts a loading state that is not finished.
        assertTrue(liveData.getValue().isLoad());
        assertFalse(liveData.getValue().isLoadFinish());
    }

    @Test
    public void specialReturnCodesReachTheGlobalListeners() {
        HttpUtil.excuteHttp(new FakeCall<>(Response.success(envelope(HttpRetCode.TOKEN_EXPIRE.code, false, "", null)), null));
        HttpUtil.excuteHttp(new FakeCall<>(Response.success(envelope(HttpRetCode.STATE_RESIGN.code, false, "", null)), null));
        // 6701 has no special meaning, so only two of the three calls reach the listener, in call
        // order.
        HttpUtil.excuteHttp(new FakeCall<>(Response.success(envelope(6701, false, "", null)), null));
        // The listener is checked only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        assertEquals(HttpRetCode.TOKEN_EXPIRE, received.get(0));
        assertEquals(HttpRetCode.STATE_RESIGN, received.get(1));
        assertEquals(HttpRetCode.UNKNOWN, HttpRetCode.toRetCode(6701));
    }

    /** A Retrofit call that answers with a fixed response or fails with a fixed IOException. */
    private static class FakeCall<B> implements Call<B> {
        private final Response<B> response;
        private final IOException failure;

        FakeCall(Response<B> response, IOException failure) {
            this.response = response;
            this.failure = failure;
        }

        @Override
        public Response<B> execute() throws IOException {
            // The failure wins over the response; with both null, execute() returns null.
            if (failure != null) throw failure;
            return response;
        }

        @Override
        public void enqueue(Callback<B> callback) {
            // These tests work only while HttpUtil uses execute(), never enqueue().
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<B> clone() {
            // The copy answers the same way as the original.
            return new FakeCall<>(response, failure);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://localhost/test").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
