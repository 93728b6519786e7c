/*
 * Runs the app's own networking code under Robolectric against a local AppServer. Repo reaches
 * BaseRequest's Retrofit service, body builder and key token, and the tests check the decoded
 * answers for init, splash, login, registration, a bad signature, an unknown call, a missing
 * login, the audit endpoint, a static page and polling. setUp starts the server with port 0,
 * points ApiUrls at its real address through a system property and waits for App to make its
 * per-launch key, which every encrypted call needs. tearDown stops the server and clears both
 * properties, so no test sees another's setup.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy277.app.App;
import com.sy277.app.callback.ResultCallback;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.repository.BaseRequest;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.network.PollingManager;
import com.sy277.app.network.crypto.Base64Util;
import com.sy277.app.network.crypto.CryptoHelper;
import com.sy277.app.utils.CryptoUtil;

import java.io.File;
import java.time.Duration;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Requests built by the app's own network code (BaseRequest: Retrofit service, createPostData,
 * getAesKeyToken; ApiUrls; the codecs) go through the server replacement and come back decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest {

    /**
     * Removed after each test; only the registration test writes its data file here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The registration test swaps this for a new server, so tearDown always stops the current one.
     */
    private AppServer server;

    /** A repository like PlusRepository / CoinRepository. */
    static class Repo extends BaseRequest {
        /**
         * Blocks for the first value the service emits, then turns the BaseResponseVo back into
         * JSON through Gson. Tests can then read the outer state and the still-encrypted data by
         * name.
         */
        JsonObject post(TreeMap<String, String> map) {
            BaseResponseVo answer = iApiService.post(ApiUrls.buildUrl(map), createPostData(map), getAesKeyToken()).blockingFirst();
            return JsonParser.parseString(new Gson().toJson(answer)).getAsJsonObject();
        }

        /**
         * Same as post, but goes through the service's postData, with the address from buildQuery
         * instead of buildUrl.
         */
        JsonObject postData(TreeMap<String, String> map) {
            BaseResponseVo answer = iApiService.postData(ApiUrls.buildQuery(map), createPostData(map), getAesKeyToken()).blockingFirst();
            return JsonParser.parseString(new Gson().toJson(answer)).getAsJsonObject();
        }

        /** Posts data the caller built, with this launch's key. */
        JsonObject postRaw(TreeMap<String, String> map, String data) {
            // Sends a body the test built itself instead of createPostData's, for example one
            // carrying a wrong sign.
            BaseResponseVo answer = iApiService.post(ApiUrls.buildUrl(map), data, getAesKeyToken()).blockingFirst();
            return JsonParser.parseString(new Gson().toJson(answer)).getAsJsonObject();
        }

        String body(TreeMap<String, String> map) {
            // Builds the encrypted body without sending it, so the audit test can post it with
            // plain OkHttp.
            return createPostData(map);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Clears the data-file property in case it is still set, so this server starts without the
        // file that the registration test uses.
        System.clearProperty("sy277.server.data");
        server = new AppServer(0);
        server.start();
        // Must be set before any Repo call, because the URL helpers of ApiUrls take the address
        // from here.
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.getBaseUrl());
        // App makes the per-launch key on its start thread.
        for (int i = 0; i < 200 && (App.getInstance() == null || App.getInstance().getAppKey() == null); i++) {
            Thread.sleep(50);
        }
        assertNotNull(App.getInstance().getAppKey());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
        System.clearProperty("sy277.server.data");
    }

    private static TreeMap<String, String> call(String api, String... pairs) {
        // TreeMap keeps the keys sorted. pairs alternate key and value, for example call("login",
        // "username", "demo") gives {api=login, username=demo}, and an odd count throws on pairs[i
        // + 1].
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", api);
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The repository path's answer as the app's decoder gives it. */
    private static JsonObject decoded(JsonObject answer) {
        // Hands the whole outer answer, as JSON text, to the app's decoder, which gives back the
        // inner envelope with state, data and msg.
        return JsonParser.parseString(CryptoUtil.decode(answer.toString())).getAsJsonObject();
    }

    @Test
    public void appInitRoundTrips() {
        JsonObject answer = new Repo().post(call("app_init"));
        assertEquals("ok", answer.get("state").getAsString());
        // data travels encrypted: not the JSON itself
        assertFalse(answer.get("data").getAsString().contains("frame"));
        JsonObject vo = decoded(answer);
        assertEquals("ok", vo.get("state").getAsString());
        JsonObject data = vo.getAsJsonObject("data");
        // Compares the array's exact JSON text, so both the order and the values of frame are
        // fixed.
        assertEquals("[1234,1,2,3]", data.getAsJsonArray("frame").toString());
        assertEquals(0, data.get("wx_control").getAsInt());
        assertEquals(1, data.get("is_cn_ip").getAsInt());
    }

    @Test
    public void marketInitAndSplashRoundTripOnTheQueryPath() {
        // market_init and splash go through postData, so the buildQuery route is tested as well as
        // buildUrl.
        JsonObject market = decoded(new Repo().postData(call("market_init"))).getAsJsonObject("data");
        assertEquals(1, market.get("status").getAsInt());
        assertEquals(6, market.getAsJsonArray("index_module").size());
        assertEquals("1", market.getAsJsonArray("index_module").get(0).getAsString());

        JsonObject splash = decoded(new Repo().postData(call("splash")));
        assertEquals("ok", splash.get("state").getAsString());
        assertEquals("no_jump", splash.getAsJsonObject("data").get("page_type").getAsString());
    }

    @Test
    public void loginGivesATokenThatUserInfoAccepts() {
        JsonObject login = decoded(new Repo().post(call("login", "username", "demo", "password", "demo123", "v2", "1")));
        assertEquals("ok", login.get("state").getAsString());
        String token = login.getAsJsonObject("data").get("token").getAsString();
        assertFalse(token.isEmpty());
        // The stored password hash must never come back in the login data.
        assertFalse(login.getAsJsonObject("data").has("pwd_hash"));

        // The token from the login above is what get_userinfo checks; the demo user has uid 1.
        JsonObject info = decoded(new Repo().post(call("get_userinfo", "username", "demo", "token", token)));
        assertEquals("ok", info.get("state").getAsString());
        assertEquals(1, info.getAsJsonObject("data").get("uid").getAsInt());
        assertEquals("demo", info.getAsJsonObject("data").get("username").getAsString());

        // A wrong password gives err inside the envelope, not a failed request.
        JsonObject wrong = decoded(new Repo().post(call("login", "username", "demo", "password", "nope")));
        assertEquals("err", wrong.get("state").getAsString());
    }

    @Test
    public void registeredUserCanLogInAndIsWrittenToTheDataFile() throws Exception {
        File data = new File(folder.getRoot(), "data.json");
        System.setProperty("sy277.server.data", data.getPath());
        // The data property has to be set before a server is made, so the one started in setUp is
        // replaced. The address is set again because the new server has its own port.
        server.stop();
        server = new AppServer(0);
        server.start();
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.getBaseUrl());

        JsonObject reg = decoded(new Repo().post(call("register", "username", "player01", "password", "secret1", "repassword", "secret1")));
        assertEquals("ok", reg.get("state").getAsString());
        // Must be above 1 because demo already holds uid 1.
        assertTrue(reg.getAsJsonObject("data").get("uid").getAsInt() > 1);
        // Registering the same username a second time must be refused.
        assertEquals("err", decoded(new Repo().post(call("register", "username", "player01", "password", "x", "repassword", "x"))).get("state").getAsString());
        assertEquals("ok", decoded(new Repo().post(call("login", "username", "player01", "password", "secret1"))).get("state").getAsString());

        assertTrue(data.isFile());
        // A freshly loaded Store has to find the new user, not just the running server.
        assertNotNull(Store.load().user("player01"));
    }

    @Test
    public void wrongSignGetsAnError() throws Exception {
        TreeMap<String, String> map = call("app_init");
        // Replaces sign with a value that is not this request's signature; the body is then
        // encrypted and Base64-encoded by hand, the way createPostData would do it.
        map.put("sign", "0123456789ABCDEF0123456789ABCDEF");
        String data = new String(Base64Util.encode(CryptoHelper.getInstance().encrypt(RequestSigner.buildQueryString(map)).getBytes()));
        JsonObject answer = new Repo().postRaw(map, data);
        // The refusal shows in the outer state as well as inside the decoded envelope, with the
        // signature-error message.
        assertEquals("err", answer.get("state").getAsString());
        JsonObject vo = decoded(answer);
        assertEquals("err", vo.get("state").getAsString());
        assertEquals("签名错误", vo.get("msg").getAsString());
    }

    @Test
    public void unknownCallGetsAnError() {
        JsonObject vo = decoded(new Repo().post(call("no_such_call")));
        assertEquals("err", vo.get("state").getAsString());
        // The server names the unknown api in its message.
        assertTrue(vo.get("msg").getAsString().contains("no_such_call"));
    }

    @Test
    public void missingLoginGetsNoLogin() {
        // ErrorHandlingSubscriber reads state from the BaseResponseVo as it arrives
        JsonObject answer = new Repo().post(call("get_userinfo"));
        // no_login comes back both as the outer state and as the inner data; here neither a
        // username nor a token was sent.
        assertEquals("no_login", answer.get("state").getAsString());
        assertEquals("no_login", decoded(answer).get("data").getAsString());

        JsonObject badToken = new Repo().post(call("get_userinfo", "username", "demo", "token", "forged"));
        // A token the server never issued is treated the same as no token.
        assertEquals("no_login", badToken.get("state").getAsString());
    }

    @Test
    public void auditPathAnswersPlainJson() throws Exception {
        OkHttpClient client = new OkHttpClient();
        Repo repo = new Repo();
        TreeMap<String, String> login = call("login", "username", "demo", "password", "demo123", "v2", "1");
        // The encrypted data and the api name are posted directly as form fields to getAuditUrl(),
        // and the answer is read as plain JSON, not decoded.
        RequestBody form = new FormBody.Builder().add("data", repo.body(login)).add("api", "login").build();
        try (Response response = client.newCall(new Request.Builder().url(ApiUrls.getAuditUrl()).post(form).build()).execute()) {
            JsonObject vo = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("ok", vo.get("state").getAsString());
            assertFalse(vo.getAsJsonObject("data").get("token").getAsString().isEmpty());
        }

        // AuditCallback's signal: data == "no_login"; with a file part, as comment_add sends
        RequestBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", repo.body(call("get_userinfo")))
                .addFormDataPart("api", "get_userinfo")
                .addFormDataPart("upload_pic1", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .build();
        // With a file part in the multipart body, the missing login still shows as data ==
        // no_login.
        try (Response response = client.newCall(new Request.Builder().url(ApiUrls.getAuditUrl()).post(multipart).build()).execute()) {
            JsonObject vo = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("no_login", vo.get("data").getAsString());
        }

        // without the session key nothing can be decoded
        RequestBody noKey = new FormBody.Builder().add("data", repo.body(call("app_init"))).add("api", "app_init").build();
        // Unlike the two calls above, this one goes to the bare base URL plus audit instead of
        // getAuditUrl(), and must get err.
        try (Response response = client.newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "audit").post(noKey).build()).execute()) {
            assertEquals("err", JsonParser.parseString(response.body().string()).getAsJsonObject().get("state").getAsString());
        }
    }

    @Test
    public void pagesAreServed() throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "page/agreement").build()).execute()) {
            assertEquals(200, response.code());
            // The agreement page is served as text that includes its title.
            assertTrue(response.body().string().contains("用户协议"));
        }
    }

    @Test
    public void pollingReportsReachableAndUnreachable() throws Exception {
        assertEquals("ok", poll());
        server.stop();
        // Once the server is stopped, the same poll has to report failure.
        assertEquals("fail", poll());
    }

    private static String poll() throws InterruptedException {
        // A local that the anonymous callback sets must be effectively final, so the result sits
        // in this holder.
        AtomicReference<String> result = new AtomicReference<>();
        PollingManager.INSTANCE.poll(0, new ResultCallback() {
            @Override
            public void onFailure() {
                result.set("fail");
            }

            @Override
            public void onSuccess() {
                result.set("ok");
            }
        });
        // Up to 200 rounds: each sleeps 50 ms, then runs the main looper 500 ms ahead so that
        // posted callbacks run. If neither callback fires, null is returned.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return result.get();
    }
}
