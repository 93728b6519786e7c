package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.TreeSet;

/**
 * Calls of the server replacement (see AppServer) that the app's start needs: the splash, the
 * app init with the home tab frame, and the market status with the store's modules.
 */
class StartCalls {

    private final Store store;

    private StartCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        StartCalls calls = new StartCalls(store);
        server.on("splash", false, calls::splash);
        server.on("app_init", false, calls::appInit);
        server.on("market_init", false, calls::marketInit);
    }

    /** The first splash of the seed whose time window (begintime..endtime, seconds, 0 = open) holds now. */
    private JsonObject splash(AppServer.Call call) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement item : store.list("splash")) {
            JsonObject splash = item.getAsJsonObject();
            long begin = splash.has("begintime") ? splash.get("begintime").getAsLong() : 0;
            long end = splash.has("endtime") ? splash.get("endtime").getAsLong() : 0;
            if ((begin == 0 || begin <= now) && (end == 0 || now <= end)) {
                return AppServer.ok(splash.deepCopy());
            }
        }
        return AppServer.ok(null);
    }

    /** The app settings, and the home tabs: 1234 (recommend) and each game type 1-3 that has games. */
    private JsonObject appInit(AppServer.Call call) {
        JsonObject app = store.object("app");
        JsonObject data = new JsonObject();
        data.add("wx_control", app.get("wx_control"));
        data.add("is_cn_ip", app.get("is_cn_ip"));
        data.add("theme", app.get("theme"));
        TreeSet<Integer> types = new TreeSet<>();
        for (JsonElement game : store.list("games")) {
            int type = game.getAsJsonObject().get("game_type").getAsInt();
            if (type >= 1 && type <= 3) {
                types.add(type);
            }
        }
        JsonArray frame = new JsonArray();
        frame.add(1234);
        for (int type : types) {
            frame.add(type);
        }
        data.add("frame", frame);
        return AppServer.ok(data);
    }

    /** The market status (1 normal, 0 store mode), what the store allows, and its modules. */
    private JsonObject marketInit(AppServer.Call call) {
        return AppServer.ok(store.object("market").deepCopy());
    }
}
