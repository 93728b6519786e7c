/*
 * Registers login, register and get_userinfo with AppServer, the last needing a valid token;
 * register takes a username, or else a mobile number checked with SecurityCalls.useCode, and
 * refuses duplicates. Login and register answer with userData, a copy of the stored user without
 * its password hash and with a new token.
 */
package server;

import com.google.gson.JsonObject;

/**
 * Account calls of the server replacement (see AppServer): login, register and user info.
 * Users come from the seed and from registrations; a login or registration issues a token.
 */
class AccountCalls {

    private final Store store;

    private AccountCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        AccountCalls calls = new AccountCalls(store);
        server.on("login", false, calls::login);
        server.on("register", false, calls::register);
        server.on("get_userinfo", true, calls::userInfo);
    }

    private JsonObject login(AppServer.Call call) {
        JsonObject user = store.user(call.param("username"));
        if (user == null || !user.get("pwd_hash").getAsString().equals(Store.hash(call.param("password")))) {
            return AppServer.err("用户名或密码错误");
        }
        return AppServer.ok(userData(store, user, store.newToken(user.get("username").getAsString())));
    }

    private JsonObject register(AppServer.Call call) {
        String username = call.param("username").trim();
        String password = call.param("password");
        if ((username.isEmpty() && call.param("mobile").isEmpty()) || password.isEmpty()) {
            return AppServer.err("用户名和密码不能为空");
        }
        if (call.params.containsKey("repassword") && !password.equals(call.param("repassword"))) {
            return AppServer.err("两次输入的密码不一致");
        }
        if (username.isEmpty() && !call.param("mobile").isEmpty()) {
            username = call.param("mobile").trim();
            if (store.user(username) != null || SecurityCalls.userByMobile(store, username) != null) {
                return AppServer.err("该手机号已注册");
            }
            String wrong = SecurityCalls.useCode(store, username, call.param("code"));
            if (wrong != null) {
                return AppServer.err(wrong);
            }
        }
        if (store.user(username) != null) {
            return AppServer.err("用户名已存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("pwd_hash", Store.hash(password));
        user.addProperty("user_nickname", username);
        user.addProperty("user_icon", "");
        user.addProperty("mobile", call.param("mobile"));
        user.addProperty("real_name", "");
        user.addProperty("idcard", "");
        user.addProperty("is_special", 0);
        user.addProperty("integral", 0);
        user.addProperty("pingtaibi", "0");
        user.addProperty("vip_level", 0);
        user.addProperty("tgid", call.param("tgid"));
        user.addProperty("reg_time", System.currentTimeMillis() / 1000);
        store.addUser(user);
        return AppServer.ok(userData(store, user, store.newToken(username)));
    }

    private JsonObject userInfo(AppServer.Call call) {
        return AppServer.ok(userData(store, call.user, call.param("token")));
    }

    /** The user as the app reads it (LhhUserInfoVo / UserInfoVo data): no password, with the token and the PLUS level. */
    static JsonObject userData(Store store, JsonObject user, String token) {
        JsonObject data = user.deepCopy();
        data.remove("pwd_hash");
        data.addProperty("vip_level", Ledger.plusLevel(store, user));
        data.addProperty("token", token);
        data.addProperty("auth", token);
        data.addProperty("mob", user.has("mobile") ? user.get("mobile").getAsString() : "");
        data.addProperty("sfzname", user.has("real_name") ? user.get("real_name").getAsString() : "");
        data.addProperty("sfzid", user.has("idcard") ? user.get("idcard").getAsString() : "");
        return data;
    }
}
