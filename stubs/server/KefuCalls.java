/*
 * Registers five handlers on AppServer that answer from the Store's "kefu" object and its
 * "kefu_evaluations" list, each working inside synchronized (store). The info calls copy contact
 * objects and read the phone and email, and the VIP call gives level 2 and vip_qq only while
 * Ledger.plusLevel is positive. kefu_list leaves out the agents the user rated today.
 * kefu_evaluate checks the kid, a type of 1 or -1, content when the type is -1 and the once-a-day
 * rule, then appends a record and saves.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Customer service calls of the server replacement (see AppServer); the contacts and agents are
 * the seed's "kefu":
 *   kefu_info      -                   KefuInfoDataVo: jy_kf (QQ, group), kefu_phone, ts_email
 *   kefu_infov2    -                   KefuInfoVo (store mode): h5_kf, lhh_kf, kefu_phone, ts_email
 *   kefu_vip_info  -                   VipKefuInfoDataVo: level 2 and the VIP QQ with an active PLUS, else level 1
 *   kefu_list      -                   KefuPersionListVo: the agents the user has not rated today
 *   kefu_evaluate  kid, type, content  EvaluationVo: the rating kept (type 1 satisfied, -1 not), type echoed
 */
class KefuCalls {

    private final Store store;

    private KefuCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        KefuCalls calls = new KefuCalls(store);
        server.on("kefu_info", false, calls::info);
        server.on("kefu_infov2", false, calls::infoV2);
        server.on("kefu_vip_info", false, calls::vipInfo);
        server.on("kefu_list", true, calls::list);
        server.on("kefu_evaluate", true, calls::evaluate);
    }

    private JsonObject contact(String name) {
        JsonElement c = store.object("kefu").get(name);
        return c != null && c.isJsonObject() ? c.getAsJsonObject().deepCopy() : null;
    }

    private JsonObject info(AppServer.Call call) {
        synchronized (store) {
            JsonObject kefu = store.object("kefu");
            JsonObject data = new JsonObject();
            data.add("jy_kf", contact("jy_kf"));
            data.addProperty("kefu_phone", Ledger.str(kefu, "kefu_phone"));
            data.addProperty("ts_email", Ledger.str(kefu, "ts_email"));
            return AppServer.ok(data);
        }
    }

    private JsonObject infoV2(AppServer.Call call) {
        synchronized (store) {
            JsonObject kefu = store.object("kefu");
            JsonObject data = new JsonObject();
            data.add("h5_kf", contact("h5_kf"));
            data.addProperty("kefu_phone", Ledger.str(kefu, "kefu_phone"));
            data.add("lhh_kf", contact("lhh_kf"));
            data.addProperty("ts_email", Ledger.str(kefu, "ts_email"));
            return AppServer.ok(data);
        }
    }

    private JsonObject vipInfo(AppServer.Call call) {
        synchronized (store) {
            boolean plus = Ledger.plusLevel(store, call.user) > 0;
            JsonObject data = new JsonObject();
            data.addProperty("show_vip_kefu", call.user != null ? 1 : 0);
            data.addProperty("level", plus ? 2 : 1);
            data.addProperty("vip_qq", plus ? Ledger.str(store.object("kefu"), "vip_qq") : "");
            return AppServer.ok(data);
        }
    }

    private boolean ratedToday(JsonObject user, String kid) {
        String today = Ledger.today();
        return !Ledger.find(store, "kefu_evaluations", r -> Ledger.str(r, "username").equalsIgnoreCase(Ledger.username(user))
                && Ledger.str(r, "kid").equals(kid) && Ledger.day(Ledger.lng(r, "add_time")).equals(today)).isEmpty();
    }

    private JsonArray agents() {
        JsonElement agents = store.object("kefu").get("agents");
        return agents != null && agents.isJsonArray() ? agents.getAsJsonArray() : new JsonArray();
    }

    private JsonObject list(AppServer.Call call) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : agents()) {
                JsonObject a = e.getAsJsonObject();
                if (!ratedToday(call.user, Ledger.str(a, "kid"))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("kid", Ledger.str(a, "kid"));
                    bean.addProperty("name", Ledger.str(a, "name"));
                    bean.addProperty("avatar", Ledger.str(a, "avatar"));
                    list.add(bean);
                }
            }
            return AppServer.ok(list);
        }
    }

    private JsonObject evaluate(AppServer.Call call) {
        String kid = call.param("kid").trim();
        int type = Ledger.param(call, "type", 0);
        String content = call.param("content").trim();
        synchronized (store) {
            boolean known = false;
            for (JsonElement e : agents()) {
                known |= Ledger.str(e.getAsJsonObject(), "kid").equals(kid);
            }
            if (!known) {
                return AppServer.err("客服不存在");
            }
            if (type != 1 && type != -1) {
                return AppServer.err("评价类型错误");
            }
            if (type == -1 && content.isEmpty()) {
                return AppServer.err("请填写您的意见");
            }
            if (ratedToday(call.user, kid)) {
                return AppServer.err("今天已评价过该客服");
            }
            JsonObject r = new JsonObject();
            r.addProperty("username", Ledger.username(call.user));
            r.addProperty("kid", kid);
            r.addProperty("type", type);
            r.addProperty("content", content);
            r.addProperty("add_time", Ledger.now());
            store.list("kefu_evaluations").add(r);
            store.save();
            JsonObject answer = AppServer.ok(null);
            answer.addProperty("type", type);
            return answer;
        }
    }
}
