package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.network.crypto.Base64Util;
import com.sy277.app.network.crypto.CryptoConstants;
import com.sy277.app.network.crypto.CryptoHelper;
import com.sy277.app.network.crypto.EncryptUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the app's backend, which cannot be had: a small HTTP server on this machine's
 * loopback address that speaks the app's protocol with the app's own codec classes. Written from
 * the app's calls (AuditApi, BaseRequest, ErrorHandlingSubscriber, AuditCallback); its answers
 * are computed from the seed data (seed.json) and from what the app sends.
 *
 * Transport:
 *   GET  /ping          reachability (PollingManager); plain envelope.
 *   GET  /page/NAME     the text pages of the seed (agreement, privacy) as HTML.
 *   GET  /h5/NAME       an H5 game's page (the game whose game_download_url is this path) as HTML.
 *   POST /audit         audit path: query aes_key_token, form (or multipart) api, data; the answer
 *                       is the plain envelope {"state","msg","data"}.
 *   POST /api?api=NAME  repository path: form data, aes_key_token; the answer is a BaseResponseVo
 *                       {"state","msg","data"} whose data is the whole envelope encrypted with the
 *                       session key (CryptoHelper, Base64 text).
 * data = Base64(CryptoHelper(session key).encrypt(k=v&... sorted, with sign)); the session key
 * comes from aes_key_token = Base64(EncryptUtils.encrypt(key, CryptoConstants.SECRET_KEY)).
 * Answers the app handles: a bad key, data or sign, or an unknown call: state "err" with msg;
 * a call that needs a login without a valid username + token: state "no_login" and
 * data "no_login" (the audit path's signal), on the repository path state "no_login" in clear.
 *
 * Calls (api name; later repositories use these names):
 *   api           login  params                          data answered
 *   splash        no     -                               {pic, page_type, param, ...} the splash in its time window, or null
 *   app_init      no     -                               {wx_control, is_cn_ip, theme, frame[1234, game types of the games]}
 *   market_init   no     -                               {status, allow_comment, allow_download, allow_trading, index_module[]}
 *   login         no     username, password              the user with a new token
 *   register      no     username, password, repassword  the new user with a token
 *   get_userinfo  yes    (username, token)               the user
 *
 * Settings (Java system properties): sy277.server (the app's server address; the port of main()
 * when no argument is given), sy277.server.seed (a seed file instead of the resource
 * /server/seed.json), sy277.server.data (a data file: read at start when it exists, written after
 * every change).
 */
public class AppServer {

    public static final int DEFAULT_PORT = 8277;

    /** One call: the decoded params, the uploaded files, and the user when the token is valid. */
    public static final class Call {
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public JsonObject user;

        Call(Map<String, String> params, Map<String, byte[]> files) {
            this.params = params;
            this.files = files;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** Answers one call with an envelope (see ok / err). */
    public interface Handler {
        JsonObject handle(Call call);
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> loginCalls = new HashSet<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Store store;
    private final int port;
    private HttpServer http;

    public AppServer(int port) {
        this(port, Store.load());
    }

    public AppServer(int port, Store store) {
        this.port = port;
        this.store = store;
        StartCalls.install(this, store);
        AccountCalls.install(this, store);
        SecurityCalls.install(this, store);
        HomeCalls.install(this, store);
        GameCalls.install(this, store);
        CommentCalls.install(this, store);
        MarketCalls.install(this, store);
        UserCalls.install(this, store);
        WelfareCalls.install(this, store);
        PlusCalls.install(this, store);
        PayCalls.install(this, store);
        KefuCalls.install(this, store);
        TradeCalls.install(this, store);
    }

    /** Adds a call to the dispatcher. */
    public void on(String api, boolean needsLogin, Handler handler) {
        handlers.put(api, handler);
        if (needsLogin) {
            loginCalls.add(api);
        }
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "ok");
        answer.addProperty("msg", "");
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        return answer;
    }

    public static JsonObject err(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "err");
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject noLogin() {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "no_login");
        answer.addProperty("msg", "请先登录");
        answer.addProperty("data", "no_login");
        return answer;
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        http.start();
        store.baseUrl = getBaseUrl();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as sy277.server. */
    public String getBaseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/ping")) {
            JsonObject data = new JsonObject();
            data.addProperty("time", System.currentTimeMillis() / 1000);
            sendJson(exchange, ok(data));
        } else if (path.startsWith("/page/")) {
            String text = store.page(path.substring("/page/".length()));
            if (text == null) {
                send(exchange, 404, "text/plain", "not found");
            } else {
                send(exchange, 200, "text/html", "<html><body><p>" + text.replace("\n", "</p><p>") + "</p></body></html>");
            }
        } else if (path.startsWith("/h5/")) {
            // an H5 game's page: the game whose download path this is
            JsonObject game = Views.first(store, "games", g -> Views.num(g, "game_type") == 3 && Views.str(g, "game_download_url").equals(path));
            if (game == null) {
                send(exchange, 404, "text/plain", "not found");
            } else {
                send(exchange, 200, "text/html", "<html><head><title>" + Views.str(game, "gamename") + "</title></head><body><h1>"
                        + Views.str(game, "gamename") + "</h1><p>" + Views.str(game, "game_intro") + "</p></body></html>");
            }
        } else if (path.startsWith("/apk/")) {
            byte[] apk = Apks.make(store, path.substring("/apk/".length()));
            if (apk == null) {
                send(exchange, 404, "text/plain", "not found");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, apk.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    // in pieces, as over a network, so that a download is seen on its way
                    for (int at = 0; at < apk.length; at += 8192) {
                        out.write(apk, at, Math.min(8192, apk.length - at));
                        out.flush();
                        Thread.sleep(20);
                    }
                } catch (IOException | InterruptedException e) {
                    // the app stopped reading (a paused download): nothing more to send
                }
            }
        } else if (path.equals("/audit") || path.equals("/api")) {
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), form);
            parseBody(exchange, form, files);
            String key = recoverKey(form.get("aes_key_token"));
            JsonObject answer = key == null ? err("密钥无效") : answer(form, files, key);
            if (path.equals("/audit")) {
                sendJson(exchange, answer);
            } else {
                sendJson(exchange, wrap(answer, key));
            }
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** Decodes data, checks the sign and the login, and dispatches on the call's name. */
    private JsonObject answer(Map<String, String> form, Map<String, byte[]> files, String key) {
        TreeMap<String, String> params;
        try {
            CryptoHelper crypto = new CryptoHelper();
            crypto.setKey(key);
            String blob = new String(Base64Util.decode(form.getOrDefault("data", "").getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            params = splitPlainQuery(crypto.decrypt(blob));
        } catch (Exception e) {
            return err("数据无法解密");
        }
        String sign = params.remove("sign");
        if (sign == null || !sign.equals(RequestSigner.signParams(params))) {
            return err("签名错误");
        }
        String api = params.get("api");
        if (api == null || !api.equals(form.get("api"))) {
            return err("接口名不一致");
        }
        Handler handler = handlers.get(api);
        if (handler == null) {
            return err("未知接口：" + api);
        }
        Call call = new Call(params, files);
        call.user = store.userByToken(params.get("username"), params.get("token"));
        if (loginCalls.contains(api) && call.user == null) {
            return noLogin();
        }
        return handler.handle(call);
    }

    /** The repository path's BaseResponseVo: state and msg in clear, the envelope encrypted. */
    private JsonObject wrap(JsonObject answer, String key) {
        JsonObject outer = new JsonObject();
        outer.add("state", answer.get("state"));
        outer.add("msg", answer.get("msg"));
        if (key != null) {
            try {
                CryptoHelper crypto = new CryptoHelper();
                crypto.setKey(key);
                outer.addProperty("data", crypto.encrypt(gson.toJson(answer)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outer;
    }

    private static String recoverKey(String aesKeyToken) {
        if (aesKeyToken == null || aesKeyToken.isEmpty()) {
            return null;
        }
        try {
            String wrapped = new String(Base64Util.decode(aesKeyToken.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            String key = EncryptUtils.decrypt(wrapped, CryptoConstants.SECRET_KEY);
            return key.length() == 16 ? key : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The decrypted k=v&k=v text, values not URL-encoded (RequestSigner.buildQueryString); a part
     * without "=" belongs to the value before it.
     */
    private static TreeMap<String, String> splitPlainQuery(String query) {
        TreeMap<String, String> params = new TreeMap<>();
        String last = null;
        for (String part : query.split("&", -1)) {
            int eq = part.indexOf('=');
            if (eq < 0 && last != null) {
                params.put(last, params.get(last) + "&" + part);
            } else if (eq >= 0) {
                last = part.substring(0, eq);
                params.put(last, part.substring(eq + 1));
            }
        }
        return params;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private static void parseBody(HttpExchange exchange, Map<String, String> fields, Map<String, byte[]> files) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = type == null ? null : BOUNDARY.matcher(type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1), fields, files);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), fields);
        }
    }

    private static void parseMultipart(byte[] body, byte[] delimiter, Map<String, String> fields, Map<String, byte[]> files) {
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headerEnd, start);
            if (next < 0 || split < 0 || split > next) {
                return;
            }
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + headerEnd.length, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    files.put(name.group(1), content);
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json", gson.toJson(answer));
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: port from the first argument, else from sy277.server, else 8277. */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        String setting = System.getProperty("sy277.server");
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else if (setting != null && URI.create(setting).getPort() > 0) {
            port = URI.create(setting).getPort();
        }
        AppServer server = new AppServer(port);
        server.start();
        System.out.println("sy277 server at " + server.getBaseUrl() + " (" + server.store.describe() + ")");
    }
}
