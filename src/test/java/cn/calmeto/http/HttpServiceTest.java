/*
 * Makes one real HTTP round trip through the app's Retrofit service to a local StubServer, which
 * answers from JSON files in a temporary folder. Before any call, the server's base URL is written
 * into the preference the app reads its API base from, and a token is set on the user singleton.
 * The test then checks both the parsed envelope and what the server recorded: the method, path,
 * token header and JSON body.
 */
package cn.calmeto.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.agent.rent.api.RentalPageService;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.IdParam;
import stubserver.StubServer;

/**
 * A real Retrofit call to the stand-in server, with the API base set through the debug setting's
 * preference: the session token goes in the "token" header, and the envelope comes back parsed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Stops the server after each test, even when an assertion failed midway, so a later test
        // can start its own.
        StubServer.stop();
    }

    @Test
    public void callReachesTheStandInWithTheTokenAndReadsTheEnvelope() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.init(app, false);
        File data = folder.newFolder("data");
        // Answer files are laid out by request path, this one under a POST folder; the second file
        // below has no method folder.
        write(new File(data, "POST/app/getAgentChatCommonMsg.json"),
                "{\"code\":200,\"msg\":\"ok\",\"success\":true,\"data\":[{\"id\":7,\"title\":\"您好\",\"customize\":true}]}");
        write(new File(data, "agent/rent/rentalDelDraft.json"),
                "{\"code\":500,\"msg\":\"草稿不存在\",\"success\":false,\"data\":null}");
        String baseUrl = StubServer.start(data);
        app.getSharedPreferences(ApiURL.SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(ApiURL.KEY_API_URL, baseUrl).commit();
        // This must be set before the call, because the recorded request is checked for this exact
        // value in its token header.
        AppUserUtil.getInstance().setToken("session-token");

        HttpResult<List<ChatCommonMsgModel>> result = HttpUtil.excuteHttp(
                HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam(4)));

        assertTrue(result.isSuccess());
        assertEquals("ok", result.getMsg());
        assertEquals(1, result.getData().size());
        assertEquals(7, result.getData().get(0).getId());
        assertEquals("您好", result.getData().get(0).getTitle());
        StubServer.Request request = StubServer.requests().get(0);
        assertEquals("POST", request.method);
        assertEquals("/app/getAgentChatCommonMsg", request.path);
        assertEquals("session-token", request.header("token"));
        // GetCommonMsgParam(4) goes out as a JSON object holding type 4 and nothing else.
        assertEquals("{\"type\":4}", request.body);
        // The base the calls used is the one just read from the preference.
        assertEquals(baseUrl, ApiURL.BASE_URL);

        // a service that declares the data type itself still gets the envelope: here a failure
        MutableLiveData<HttpResult<String>> liveData = new MutableLiveData<>();
        HttpUtil.sendResult(liveData, RentalPageService.get().rentalDelDraft(new IdParam(3)));
        // The main looper is idled before the LiveData is read, so anything sendResult queued on
        // it has run.
        ShadowLooper.idleMainLooper();
        assertFalse(liveData.getValue().isSuccess());
        assertEquals("草稿不存在", liveData.getValue().getMsg());
        // Requests are recorded in call order: the first call is index 0, and this second one is
        // index 1.
        assertEquals("{\"id\":3}", StubServer.requests().get(1).body);
    }

    private static void write(File file, String json) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
