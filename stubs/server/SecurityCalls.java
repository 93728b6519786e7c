package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Account calls of the server replacement (see AppServer) beyond login and register: SMS codes,
 * passwords, mobile binding, real name, nickname and icon, closing an account, login by auth,
 * the app version and the invite page.
 *
 * No SMS can be sent: get_code and get_code_by_name keep the code in the data ("sms_codes":
 * mobile, code, time, used), say it in the answer's msg and print it on the server's output.
 * A code is good for 10 minutes and once; a mobile gets at most one code a minute.
 */
class SecurityCalls {

    private static final long CODE_LIFE = 600;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern REAL_NAME = Pattern.compile("[\\u4e00-\\u9fa5·]{2,20}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final AppServer server;
    private final Store store;

    private SecurityCalls(AppServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        SecurityCalls calls = new SecurityCalls(server, store);
        server.on("get_code", false, calls::getCode);
        server.on("get_code_by_name", false, calls::getCodeByName);
        server.on("get_pwd_by_mobile", false, calls::resetByMobile);
        server.on("get_pwd", false, calls::resetByName);
        server.on("login_by_auth", false, calls::loginByAuth);
        server.on("user_certification", true, calls::certify);
        server.on("mobile_bound", true, calls::bindMobile);
        server.on("mobile_unbound", true, calls::unbindMobile);
        server.on("user_nickname_modify", true, calls::modifyNickname);
        server.on("user_icon_upload", true, calls::uploadIcon);
        server.on("user_destroy", true, calls::destroy);
        server.on("app_version", false, calls::appVersion);
        server.on("invite_info", true, calls::inviteInfo);
    }

    static JsonObject userByMobile(Store store, String mobile) {
        String m = mobile.trim();
        return m.isEmpty() ? null : Views.first(store, "users", u -> Views.str(u, "mobile").equals(m));
    }

    /** Uses up the mobile's code: null when it is right, else what is wrong. */
    static String useCode(Store store, String mobile, String code) {
        if (code.trim().isEmpty()) {
            return "请输入验证码";
        }
        long now = Views.now();
        for (JsonObject sms : Views.where(store, "sms_codes", s -> Views.str(s, "mobile").equals(mobile.trim()))) {
            if (Views.num(sms, "used") == 0 && Views.str(sms, "code").equals(code.trim()) && now - Views.num(sms, "time") <= CODE_LIFE) {
                sms.addProperty("used", 1);
                store.save();
                return null;
            }
        }
        return "验证码错误或已过期";
    }

    private JsonObject sendCode(String mobile) {
        long now = Views.now();
        for (JsonObject sms : Views.where(store, "sms_codes", s -> Views.str(s, "mobile").equals(mobile))) {
            if (now - Views.num(sms, "time") < 60) {
                return AppServer.err("验证码发送太频繁，请稍后再试");
            }
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", code);
        sms.addProperty("time", now);
        sms.addProperty("used", 0);
        store.list("sms_codes").add(sms);
        store.save();
        System.out.println("sy277 server: SMS code for " + mobile + ": " + code);
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "验证码已发送（本服务器不发短信，验证码：" + code + "，10分钟内有效）");
        return answer;
    }

    /** is_check 1: the mobile must be free (register, bind); 2: it must be bound (reset); else no check. */
    private JsonObject getCode(AppServer.Call call) {
        String mobile = call.param("mobile").trim();
        if (!MOBILE.matcher(mobile).matches()) {
            return AppServer.err("请输入正确的手机号");
        }
        int check = Views.intParam(call, "is_check", 0);
        if (check == 1 && userByMobile(store, mobile) != null) {
            return AppServer.err("该手机号已被绑定");
        }
        if (check == 2 && userByMobile(store, mobile) == null) {
            return AppServer.err("该手机号未绑定任何账号");
        }
        return sendCode(mobile);
    }

    private JsonObject getCodeByName(AppServer.Call call) {
        JsonObject user = store.user(call.param("username").trim());
        if (user == null) {
            return AppServer.err("账号不存在");
        }
        if (Views.str(user, "mobile").isEmpty()) {
            return AppServer.err("该账号未绑定手机号");
        }
        return sendCode(Views.str(user, "mobile"));
    }

    private JsonObject setPassword(JsonObject user, String mobile, AppServer.Call call) {
        String password = call.param("newpwd");
        if (password.length() < 6) {
            return AppServer.err("密码至少6位");
        }
        String wrong = useCode(store, mobile, call.param("code"));
        if (wrong != null) {
            return AppServer.err(wrong);
        }
        user.addProperty("pwd_hash", Store.hash(password));
        store.save();
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "密码已重置");
        return answer;
    }

    private JsonObject resetByMobile(AppServer.Call call) {
        JsonObject user = userByMobile(store, call.param("mobile"));
        return user == null ? AppServer.err("该手机号未绑定任何账号") : setPassword(user, call.param("mobile").trim(), call);
    }

    private JsonObject resetByName(AppServer.Call call) {
        JsonObject user = store.user(call.param("username").trim());
        if (user == null) {
            return AppServer.err("账号不存在");
        }
        if (Views.str(user, "mobile").isEmpty()) {
            return AppServer.err("该账号未绑定手机号");
        }
        return setPassword(user, Views.str(user, "mobile"), call);
    }

    /** auth is what login answered (its token); it holds while the server runs. */
    private JsonObject loginByAuth(AppServer.Call call) {
        JsonObject user = store.userByToken(call.param("username"), call.param("auth"));
        if (user == null) {
            return AppServer.err("登录已失效，请重新登录");
        }
        return AppServer.ok(AccountCalls.userData(store, user, call.param("auth")));
    }

    /** Real name and ID number (18 digits with their check digit); the account keeps them. */
    private JsonObject certify(AppServer.Call call) {
        String name = call.param("sfzname").trim();
        String id = call.param("sfzid").trim().toUpperCase();
        if (!Views.str(call.user, "idcard").isEmpty()) {
            return AppServer.err("该账号已完成实名认证");
        }
        if (!REAL_NAME.matcher(name).matches()) {
            return AppServer.err("请输入正确的姓名");
        }
        if (!validId(id)) {
            return AppServer.err("请输入正确的身份证号码");
        }
        call.user.addProperty("real_name", name);
        call.user.addProperty("idcard", id);
        store.save();
        JsonObject data = new JsonObject();
        data.addProperty("open_pop", 0);
        data.addProperty("amount", "");
        JsonObject answer = AppServer.ok(data);
        answer.addProperty("msg", "实名认证成功");
        return answer;
    }

    static boolean validId(String id) {
        if (!ID_CARD.matcher(id).matches()) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private JsonObject bindMobile(AppServer.Call call) {
        String mobile = call.param("mobile").trim();
        if (!Views.str(call.user, "mobile").isEmpty()) {
            return AppServer.err("该账号已绑定手机号");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            return AppServer.err("请输入正确的手机号");
        }
        if (userByMobile(store, mobile) != null) {
            return AppServer.err("该手机号已被绑定");
        }
        String wrong = useCode(store, mobile, call.param("code"));
        if (wrong != null) {
            return AppServer.err(wrong);
        }
        call.user.addProperty("mobile", mobile);
        store.save();
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "绑定成功");
        return answer;
    }

    private JsonObject unbindMobile(AppServer.Call call) {
        String mobile = call.param("mobile").trim();
        if (Views.str(call.user, "mobile").isEmpty()) {
            return AppServer.err("该账号未绑定手机号");
        }
        if (!Views.str(call.user, "mobile").equals(mobile)) {
            return AppServer.err("手机号与绑定的不一致");
        }
        String wrong = useCode(store, mobile, call.param("code"));
        if (wrong != null) {
            return AppServer.err(wrong);
        }
        call.user.addProperty("mobile", "");
        store.save();
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "解绑成功");
        return answer;
    }

    private JsonObject modifyNickname(AppServer.Call call) {
        String nickname = call.param("user_nickname").trim();
        if (nickname.isEmpty() || nickname.length() > 16) {
            return AppServer.err("昵称长度为1-16个字");
        }
        call.user.addProperty("user_nickname", nickname);
        store.save();
        return AppServer.ok(null);
    }

    /** The picture upload_pic1 becomes the user's icon, kept as a data: URL (Glide loads those). */
    private JsonObject uploadIcon(AppServer.Call call) {
        byte[] picture = call.files.get("upload_pic1");
        String type = imageType(picture);
        if (type == null) {
            return AppServer.err("请上传图片");
        }
        call.user.addProperty("user_icon", dataUrl(type, picture));
        store.save();
        JsonObject data = new JsonObject();
        data.addProperty("user_icon", Views.str(call.user, "user_icon"));
        return AppServer.ok(data);
    }

    /** The image type of a picture (jpeg, png, gif, webp), or null when it is none. */
    static String imageType(byte[] b) {
        if (b == null || b.length < 12) {
            return null;
        }
        if ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "jpeg";
        }
        if ((b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "gif";
        }
        if (b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "webp";
        }
        return null;
    }

    static String dataUrl(String type, byte[] picture) {
        return "data:image/" + type + ";base64," + Base64.getEncoder().encodeToString(picture);
    }

    /** Closes the account: the user (uid must be the caller's) and what is kept for them only. */
    private JsonObject destroy(AppServer.Call call) {
        if (!call.param("uid").trim().equals(String.valueOf(Views.num(call.user, "uid")))) {
            return AppServer.err("只能注销自己的账号");
        }
        String username = Views.str(call.user, "username");
        remove("users", u -> u == call.user);
        for (String list : new String[]{"favorites", "reserves", "user_cards", "user_coupons"}) {
            remove(list, o -> Views.str(o, "username").equalsIgnoreCase(username));
        }
        store.save();
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "账号已注销");
        return answer;
    }

    private void remove(String list, java.util.function.Predicate<JsonObject> test) {
        JsonArray array = store.list(list);
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                it.remove();
            }
        }
    }

    /** The newest version of the app (the data's app_version). */
    private JsonObject appVersion(AppServer.Call call) {
        JsonObject version = store.object("app_version");
        JsonObject data = new JsonObject();
        data.addProperty("vercode", Views.num(version, "vercode"));
        data.addProperty("vername", Views.str(version, "vername"));
        data.addProperty("update_content", Views.str(version, "update_content"));
        data.addProperty("isforce", Views.num(version, "isforce"));
        data.addProperty("url", Views.str(version, "url"));
        return AppServer.ok(data);
    }

    /** The user's invite link (the page "invite") and how many users they invited (invite_uid) and of those paid 50 or more. */
    private JsonObject inviteInfo(AppServer.Call call) {
        long uid = Views.num(call.user, "uid");
        int invited = 0;
        int paid = 0;
        for (JsonObject u : Views.where(store, "users", u -> Views.num(u, "invite_uid") == uid)) {
            invited++;
            if (Views.dbl(u, "chongzhi") >= 50) {
                paid++;
            }
        }
        String page = Views.pageUrl(server, store, "invite");
        JsonObject info = new JsonObject();
        info.addProperty("invite_count", String.valueOf(invited));
        info.addProperty("pay_count_50", String.valueOf(paid));
        JsonObject data = new JsonObject();
        data.addProperty("share_url", page.isEmpty() ? "" : page + "?uid=" + uid);
        data.addProperty("share_intro", Views.str(store.object("invite"), "share_intro"));
        data.add("invite_info", info);
        return AppServer.ok(data);
    }
}
