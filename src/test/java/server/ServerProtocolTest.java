/*
 * Speaks the server's wire protocol using only the app's codec classes and plain OkHttp, with no
 * Robolectric and no App. setUp starts the server, makes a random 16-character session key and
 * wraps it into the token the server unwraps. data signs, or deliberately mis-signs, and encrypts
 * the parameters. api posts them with the token to /api, decrypts the answer's data with the same
 * key and keeps the outer state beside it. The tests check a signed call, the three error answers,
 * and a login token that opens user info.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.network.crypto.Base64Util;
import com.sy277.app.network.crypto.CryptoConstants;
import com.sy277.app.network.crypto.CryptoHelper;
import com.sy277.app.network.crypto.EncryptUtils;
import com.sy277.app.network.crypto.RandomStrUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The protocol with the app's codec classes alone (no App): a session key wrapped as App.initKey
 * wraps it, params signed with RequestSigner and encrypted with CryptoHelper.
 */
public class ServerProtocolTest {

    private AppServer server;
    private String key;
    /**
     * The session key encrypted with CryptoConstants.SECRET_KEY and then Base64-encoded; the
     * server can only read a request if it recovers key from this.
     */
    private String aesKeyToken;

    @Before
    public void setUp() throws Exception {
        server = new AppServer(0);
        server.start();
        // A new key for every test, so no answer can be decrypted with a key left from an earlier
        // test.
        key = RandomStrUtils.getRandomString(16);
        aesKeyToken = new String(Base64Util.encode(EncryptUtils.encrypt(key, CryptoConstants.SECRET_KEY).getBytes()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String data(TreeMap<String, String> params, boolean sign) throws Exception {
        // signParams runs before sign is put into the map, so the signature covers every parameter
        // except itself. The caller's map is changed, and when sign is false it carries BAD
        // instead.
        params.put("sign", sign ? RequestSigner.signParams(params) : "BAD");
        // A new CryptoHelper set to this test's key, not the shared instance that AppServerTest
        // encrypts with.
        CryptoHelper crypto = new CryptoHelper();
        crypto.setKey(key);
        return new String(Base64Util.encode(crypto.encrypt(RequestSigner.buildQueryString(params)).getBytes()));
    }

    /** Repository path: the decrypted envelope, with the outer state as "outer_state". */
    private JsonObject api(TreeMap<String, String> params, boolean sign) throws Exception {
        String api = params.get("api");
        // Both values are URL-encoded because Base64 text can hold +, / and =, which would
        // otherwise be misread in a form body.
        String body = "data=" + URLEncoder.encode(data(params, sign), "UTF-8") + "&aes_key_token=" + URLEncoder.encode(aesKeyToken, "UTF-8");
        Request request = new Request.Builder().url(server.getBaseUrl() + "/api?api=" + api)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body.getBytes(StandardCharsets.UTF_8))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject outer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            CryptoHelper crypto = new CryptoHelper();
            crypto.setKey(key);
            // The outer data string goes straight to decrypt; error answers are encrypted too, so
            // every case below can be read this way.
            JsonObject vo = JsonParser.parseString(crypto.decrypt(outer.get("data").getAsString())).getAsJsonObject();
            // Keeps the outer state next to the inner fields, because no_login is checked on both
            // levels.
            vo.add("outer_state", outer.get("state"));
            return vo;
        }
    }

    private static TreeMap<String, String> call(String api, String... pairs) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", api);
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void signedCallIsAnswered() throws Exception {
        JsonObject vo = api(call("market_init"), true);
        assertEquals("ok", vo.get("state").getAsString());
        assertEquals(1, vo.getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void wrongSignUnknownCallAndMissingLogin() throws Exception {
        // The same market_init call as above, differing only in its sign.
        JsonObject badSign = api(call("market_init"), false);
        assertEquals("err", badSign.get("state").getAsString());
        assertEquals("签名错误", badSign.get("msg").getAsString());

        JsonObject unknown = api(call("no_such_call"), true);
        assertEquals("err", unknown.get("state").getAsString());
        assertTrue(unknown.get("msg").getAsString().contains("no_such_call"));

        JsonObject noLogin = api(call("get_userinfo"), true);
        assertEquals("no_login", noLogin.get("outer_state").getAsString());
        assertEquals("no_login", noLogin.get("data").getAsString());
    }

    @Test
    public void loginTokenOpensUserInfo() throws Exception {
        // Unlike the login in AppServerTest, no v2 parameter is sent, and the token must still
        // work.
        JsonObject login = api(call("login", "username", "demo", "password", "demo123"), true);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject info = api(call("get_userinfo", "username", "demo", "token", token), true);
        assertEquals("ok", info.get("state").getAsString());
        assertEquals("demo", info.getAsJsonObject("data").get("username").getAsString());
    }
}
