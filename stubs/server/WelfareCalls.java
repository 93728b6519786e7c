/*
 * Answers the coupon, points, task and sign-in calls from one shared Store: install builds a
 * single instance and registers each handler with the AppServer. Each handler that touches store
 * holds the lock on it for its whole run, so that other handlers of this class cannot run between
 * a handler's checks and the writes they guard, such as a claim, an exchange or a sign-in. Only
 * the handlers that change data call store.save, as their last step. Coupon and task statuses are
 * never stored: each call works them out again from the Ledger helpers and from lists such as
 * task_claims, signins and plus_periods, so the record that claim or sign appends is what makes a
 * later read show the reward as claimed. Sign-in points depend on a streak, counted backwards over
 * the day strings the user has signed. The day being signed counts as one more than the streak
 * that ends yesterday.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Coupon, points mall, task and sign-in calls of the server replacement (see AppServer):
 *   coupon_list               gameid?            CouponListVo: coupon_list (normal, or the game's), coupon_list_vip, coupon_list_mall,
 *                                                status per user as the holders read it: 1 can claim; normal and vip 10 claimed,
 *                                                -1 sold out (vip: or no PLUS); mall -1 exchanged up to the limit, 10 sold out
 *   user_coupon_list          page, type (unused|used|expired)   MyCouponsListVo
 *   user_integral             -                  UserIntegralVo
 *   integral_mall             -                  IntegralMallListVo: the points, PLUS days (seed "integral_goods") and mall coupons
 *   integral_coupon_exchange  coupon_id          BaseVo (points go down, the coupon is the user's)
 *   integral_vip_exchange     g_id               BaseVo (points go down, a PLUS period is added)
 *   integral_detail           page, pagecount    IntegralDetailListVo (newest first)
 *   task_center               -                  TaskCenterVo
 *   task_daily_list / task_newbie_list  -        TaskItemVo (task_status 0 to do, 1 reward waiting, 10 claimed)
 *   task_reward               tid                BaseVo (a finished task's points)
 *   task_know                 tid                BaseVo (a "know" task: finished and rewarded at once)
 *   community_sign_page       -                  TaskSignInfoVo (five days around today)
 *   community_sign            -                  BaseVo; a second sign-in the same day is refused
 * Tasks come from the seed ("tasks": tid, task_type newbie|daily|reserve, done_when); what a task
 * needs is read from the data: the user's nickname, mobile, real name, today's sign-in or lottery
 * spin, and a comment or a game reservation of today in the lists other calls keep.
 */
class WelfareCalls {

    private final Store store;

    private WelfareCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        WelfareCalls calls = new WelfareCalls(store);
        server.on("coupon_list", false, calls::couponList);
        server.on("user_coupon_list", true, calls::userCouponList);
        server.on("user_integral", true, calls::userIntegral);
        server.on("integral_mall", false, calls::integralMall);
        server.on("integral_coupon_exchange", true, calls::integralCouponExchange);
        server.on("integral_vip_exchange", true, calls::integralVipExchange);
        server.on("integral_detail", true, calls::integralDetail);
        server.on("task_center", false, calls::taskCenter);
        server.on("task_daily_list", false, call -> calls.taskList(call, "daily"));
        server.on("task_newbie_list", false, call -> calls.taskList(call, "newbie"));
        server.on("task_reward", true, calls::taskReward);
        server.on("task_know", true, calls::taskKnow);
        server.on("community_sign_page", false, calls::signPage);
        server.on("community_sign", true, calls::sign);
    }

    // ---- coupons ----

    private JsonObject couponList(AppServer.Call call) {
        synchronized (store) {
            Ledger.refreshVipLevel(store, call.user);
            String gameid = call.param("gameid").trim();
            JsonArray normal = new JsonArray();
            JsonArray vip = new JsonArray();
            JsonArray mall = new JsonArray();
            for (JsonElement e : store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                String type = Ledger.str(c, "coupon_type");
                if (!gameid.isEmpty()) {
                    if (type.equals("normal") && Ledger.str(c, "gameid").equals(gameid)) {
                        normal.add(couponBean(c, call.user));
                    }
                } else if (type.equals("vip")) {
                    vip.add(couponBean(c, call.user));
                } else if (type.equals("mall")) {
                    mall.add(couponBean(c, call.user));
                } else {
                    normal.add(couponBean(c, call.user));
                }
            }
            JsonObject data = new JsonObject();
            data.add("coupon_list", normal);
            data.add("coupon_list_vip", vip);
            data.add("coupon_list_mall", mall);
            return AppServer.ok(data);
        }
    }

    /** CouponListVo.DataBean with the user's status. */
    private JsonObject couponBean(JsonObject c, JsonObject user) {
        String type = Ledger.str(c, "coupon_type");
        boolean soldOut = Ledger.couponSoldOut(store, c);
        boolean limit = Ledger.couponLimitReached(store, user, c);
        int status;
        if (type.equals("mall")) {
            status = soldOut ? 10 : limit ? -1 : 1;
        } else if (type.equals("vip")) {
            status = limit ? 10 : soldOut || (user != null && Ledger.plusLevel(store, user) < Ledger.num(c, "vip_level")) ? -1 : 1;
        } else {
            status = limit ? 10 : soldOut ? -1 : 1;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("coupon_id", Ledger.str(c, "coupon_id"));
        bean.addProperty("coupon_name", Ledger.str(c, "coupon_name"));
        bean.addProperty("amount", Ledger.str(c, "amount"));
        bean.addProperty("use_cdt", Ledger.str(c, "use_cdt"));
        bean.addProperty("range", Ledger.couponRange(store, c));
        bean.addProperty("status", status);
        bean.addProperty("begintime", Ledger.lng(c, "begintime"));
        bean.addProperty("total_count", Ledger.num(c, "total_count"));
        bean.addProperty("get_count", Ledger.couponGot(store, c));
        bean.addProperty("user_limit_count", Ledger.num(c, "user_limit_count"));
        bean.addProperty("integral", Ledger.num(c, "integral"));
        return bean;
    }

    private JsonObject userCouponList(AppServer.Call call) {
        String type = call.param("type");
        int wanted = type.equals("used") ? 1 : type.equals("expired") ? 2 : 0;
        synchronized (store) {
            List<JsonObject> held = Ledger.mine(store, "user_coupons", call.user);
            held.removeIf(h -> Ledger.heldStatus(h) != wanted);
            Ledger.newestFirst(held, "add_time");
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(held, Ledger.param(call, "page", 1), Ledger.param(call, "pagecount", Ledger.PAGE_COUNT))) {
                JsonObject h = e.getAsJsonObject();
                JsonObject c = Ledger.coupon(store, Ledger.str(h, "coupon_id"));
                JsonObject bean = new JsonObject();
                bean.addProperty("coupon_name", Ledger.str(c, "coupon_name"));
                bean.addProperty("amount", Ledger.str(c, "amount"));
                bean.addProperty("use_cdt", Ledger.str(c, "use_cdt"));
                bean.addProperty("range", c == null ? "" : Ledger.couponRange(store, c));
                bean.addProperty("expiry", "有效期至 " + Ledger.date(Ledger.lng(h, "expiry_time")));
                bean.addProperty("status", Ledger.heldStatus(h));
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }

    // ---- points mall ----

    private JsonObject userIntegral(AppServer.Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("integral", Ledger.integral(call.user));
        return AppServer.ok(data);
    }

    private JsonObject integralMall(AppServer.Call call) {
        synchronized (store) {
            JsonArray vip = new JsonArray();
            for (JsonElement e : store.list("integral_goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("g_id", Ledger.num(g, "g_id"));
                bean.addProperty("days", Ledger.num(g, "days"));
                bean.addProperty("integral", Ledger.num(g, "integral"));
                bean.addProperty("goods_pic", Ledger.str(g, "goods_pic"));
                bean.addProperty("total_count", Ledger.num(g, "total_count"));
                bean.addProperty("get_count", goodsGot(g));
                vip.add(bean);
            }
            JsonArray coupons = new JsonArray();
            for (JsonElement e : store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!Ledger.str(c, "coupon_type").equals("mall")) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("coupon_id", Ledger.num(c, "coupon_id"));
                bean.addProperty("coupon_name", Ledger.str(c, "coupon_name"));
                bean.addProperty("goods_type", Ledger.num(c, "gameid") > 0 ? 1 : 2);
                bean.addProperty("goods_pic", Ledger.str(c, "goods_pic"));
                bean.addProperty("integral", Ledger.num(c, "integral"));
                bean.addProperty("use_cdt", Ledger.str(c, "use_cdt"));
                bean.addProperty("expiry", "领取后" + (c.has("expiry_days") ? Ledger.num(c, "expiry_days") : 30) + "天内有效");
                bean.addProperty("range", Ledger.couponRange(store, c));
                bean.addProperty("user_limit_count", Ledger.num(c, "user_limit_count"));
                bean.addProperty("total_count", Ledger.num(c, "total_count"));
                bean.addProperty("get_count", Ledger.couponGot(store, c));
                coupons.add(bean);
            }
            JsonObject data = new JsonObject();
            data.addProperty("integral", call.user == null ? 0 : Ledger.integral(call.user));
            data.add("vip_list", vip);
            data.add("coupon_list", coupons);
            return AppServer.ok(data);
        }
    }

    /** How many of a PLUS goods were exchanged: the seed's get_count plus the users' exchanges. */
    private int goodsGot(JsonObject g) {
        int id = Ledger.num(g, "g_id");
        return Ledger.num(g, "get_count") + Ledger.find(store, "plus_periods", p -> Ledger.str(p, "source").equals("integral_goods_" + id)).size();
    }

    private JsonObject integralCouponExchange(AppServer.Call call) {
        synchronized (store) {
            JsonObject coupon = Ledger.coupon(store, call.param("coupon_id"));
            if (coupon == null || !Ledger.str(coupon, "coupon_type").equals("mall")) {
                return AppServer.err("该代金券不能用积分兑换");
            }
            String refused = Ledger.claimCoupon(store, call.user, call.param("coupon_id"));
            if (refused != null) {
                return AppServer.err(refused);
            }
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject integralVipExchange(AppServer.Call call) {
        synchronized (store) {
            int id = Ledger.param(call, "g_id", -1);
            JsonObject g = Ledger.first(store, "integral_goods", o -> Ledger.num(o, "g_id") == id);
            if (g == null) {
                return AppServer.err("兑换商品不存在");
            }
            int total = Ledger.num(g, "total_count");
            if (total > 0 && goodsGot(g) >= total) {
                return AppServer.err("已抢光");
            }
            int cost = Ledger.num(g, "integral");
            if (cost > Ledger.integral(call.user)) {
                return AppServer.err("积分不足");
            }
            int days = Ledger.num(g, "days");
            Ledger.addIntegral(store, call.user, -cost, "兑换PLUS会员" + days + "天");
            Ledger.addPlus(store, call.user, Math.max(1, Ledger.num(g, "vip_level")), days, "integral_goods_" + id);
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject integralDetail(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> records = Ledger.mine(store, "integral_records", call.user);
            Ledger.newestFirst(records, "add_time");
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(records, Ledger.param(call, "page", 1), Ledger.param(call, "pagecount", Ledger.PAGE_COUNT))) {
                JsonObject r = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("integral", Ledger.num(r, "integral"));
                bean.addProperty("description", Ledger.str(r, "description"));
                bean.addProperty("add_time", Ledger.lng(r, "add_time"));
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }

    // ---- tasks ----

    private JsonObject taskCenter(AppServer.Call call) {
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.addProperty("sign_status", call.user != null && signedOn(call.user, Ledger.today()) ? 1 : 0);
            data.addProperty("newbie_task_status", allClaimed(call.user, "newbie") ? 1 : 0);
            data.addProperty("daily_task_status", allClaimed(call.user, "daily") ? 1 : 0);
            JsonObject reserve = Ledger.first(store, "tasks", t -> Ledger.str(t, "task_type").equals("reserve"));
            data.add("daily_task_reserver", reserve == null ? null : taskBean(reserve, call.user));
            return AppServer.ok(data);
        }
    }

    private JsonObject taskList(AppServer.Call call, String type) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonObject t : Ledger.find(store, "tasks", t -> Ledger.str(t, "task_type").equals(type))) {
                list.add(taskBean(t, call.user));
            }
            return AppServer.ok(list);
        }
    }

    private JsonObject taskBean(JsonObject t, JsonObject user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("tid", Ledger.num(t, "tid"));
        bean.addProperty("task_name", Ledger.str(t, "task_name"));
        bean.addProperty("task_icon", Ledger.str(t, "task_icon"));
        bean.addProperty("description", Ledger.str(t, "description"));
        bean.addProperty("reward_integral", Ledger.num(t, "reward_integral"));
        bean.addProperty("task_status", taskStatus(t, user));
        return bean;
    }

    /** 10 when the reward was claimed (today, for a daily task), 1 when done, else 0. */
    private int taskStatus(JsonObject t, JsonObject user) {
        if (user == null) {
            return 0;
        }
        if (claimed(t, user)) {
            return 10;
        }
        return done(t, user) ? 1 : 0;
    }

    private boolean daily(JsonObject t) {
        return !Ledger.str(t, "task_type").equals("newbie");
    }

    private boolean claimed(JsonObject t, JsonObject user) {
        int tid = Ledger.num(t, "tid");
        String today = Ledger.today();
        return !Ledger.find(store, "task_claims", c -> Ledger.str(c, "username").equalsIgnoreCase(Ledger.username(user))
                && Ledger.num(c, "tid") == tid && (!daily(t) || Ledger.str(c, "day").equals(today))).isEmpty();
    }

    private boolean done(JsonObject t, JsonObject user) {
        String today = Ledger.today();
        switch (Ledger.str(t, "done_when")) {
            case "nickname":
                String nickname = Ledger.str(user, "user_nickname").trim();
                return !nickname.isEmpty() && !nickname.equals(Ledger.username(user));
            case "mobile":
                return !Ledger.str(user, "mobile").isEmpty();
            case "real_name":
                return !Ledger.str(user, "real_name").isEmpty();
            case "sign":
                return signedOn(user, today);
            case "lottery":
                return !Ledger.find(store, "lottery_records", r -> Ledger.str(r, "username").equalsIgnoreCase(Ledger.username(user))
                        && Ledger.day(Ledger.lng(r, "addtime")).equals(today)).isEmpty();
            case "comment":
                return didToday(user, "comments");
            case "reserve":
                return didToday(user, "reserves");
            default:
                return false;
        }
    }

    /**
     * Whether one of the lists holds an entry of the user (username, or uid) made today
     * (release_time, time, add_time or addtime).
     */
    private boolean didToday(JsonObject user, String... lists) {
        String today = Ledger.today();
        for (String list : lists) {
            for (JsonElement e : store.list(list)) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject o = e.getAsJsonObject();
                boolean mine = o.has("username") ? Ledger.str(o, "username").equalsIgnoreCase(Ledger.username(user))
                        : o.has("uid") && Ledger.num(o, "uid") == Ledger.num(user, "uid");
                long time = 0;
                for (String field : new String[]{"release_time", "time", "add_time", "addtime"}) {
                    time = Math.max(time, Ledger.lng(o, field));
                }
                if (mine && time > 0 && Ledger.day(time).equals(today)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean allClaimed(JsonObject user, String type) {
        for (JsonObject t : Ledger.find(store, "tasks", t -> Ledger.str(t, "task_type").equals(type))) {
            if (user == null || !claimed(t, user)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject taskReward(AppServer.Call call) {
        synchronized (store) {
            JsonObject t = task(call);
            if (t == null) {
                return AppServer.err("任务不存在");
            }
            int status = taskStatus(t, call.user);
            if (status == 10) {
                return AppServer.err("奖励已领取");
            }
            if (status != 1) {
                return AppServer.err("任务尚未完成");
            }
            claim(t, call.user);
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject taskKnow(AppServer.Call call) {
        synchronized (store) {
            JsonObject t = task(call);
            if (t == null || !Ledger.str(t, "done_when").equals("know")) {
                return AppServer.err("任务不存在");
            }
            if (claimed(t, call.user)) {
                return AppServer.err("奖励已领取");
            }
            claim(t, call.user);
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject task(AppServer.Call call) {
        int tid = Ledger.param(call, "tid", -1);
        return Ledger.first(store, "tasks", t -> Ledger.num(t, "tid") == tid);
    }

    private void claim(JsonObject t, JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("username", Ledger.username(user));
        c.addProperty("tid", Ledger.num(t, "tid"));
        c.addProperty("day", Ledger.today());
        c.addProperty("add_time", Ledger.now());
        store.list("task_claims").add(c);
        Ledger.addIntegral(store, user, Ledger.num(t, "reward_integral"), "任务奖励：" + Ledger.str(t, "task_name"));
    }

    // ---- sign-in ----

    private boolean signedOn(JsonObject user, String day) {
        return !Ledger.find(store, "signins", s -> Ledger.str(s, "username").equalsIgnoreCase(Ledger.username(user))
                && Ledger.str(s, "day").equals(day)).isEmpty();
    }

    private Set<String> signedDays(JsonObject user) {
        Set<String> days = new HashSet<>();
        if (user != null) {
            for (JsonObject s : Ledger.mine(store, "signins", user)) {
                days.add(Ledger.str(s, "day"));
            }
        }
        return days;
    }

    /** Days signed in a row up to the day (that day included when signed). */
    private static int streak(Set<String> days, LocalDate upTo) {
        int n = 0;
        LocalDate d = upTo;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** The points of the n-th day in a row (seed "welfare".sign_rewards, by day of a 7-day cycle). */
    private int signReward(int nthDay) {
        JsonElement rewards = store.object("welfare").get("sign_rewards");
        if (rewards == null || !rewards.isJsonArray() || rewards.getAsJsonArray().size() == 0) {
            return 5;
        }
        JsonArray r = rewards.getAsJsonArray();
        return r.get((Math.max(nthDay, 1) - 1) % r.size()).getAsInt();
    }

    private JsonObject signPage(AppServer.Call call) {
        synchronized (store) {
            Set<String> days = signedDays(call.user);
            LocalDate today = LocalDate.now(Ledger.ZONE);
            boolean signedToday = days.contains(today.toString());
            int continued = signedToday ? streak(days, today) : streak(days, today.minusDays(1));
            JsonArray list = new JsonArray();
            for (int offset = -2; offset <= 2; offset++) {
                LocalDate d = today.plusDays(offset);
                JsonObject item = new JsonObject();
                item.addProperty("day_time", offset == 0 ? "今天" : String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()));
                int nth;
                if (offset < 0 || (offset == 0 && signedToday)) {
                    nth = streak(days, d);
                } else {
                    nth = continued + offset + (signedToday ? 0 : 1);
                }
                item.addProperty("integral", signReward(nth));
                item.addProperty("is_sign", days.contains(d.toString()) ? 1 : offset < 0 ? -1 : 0);
                item.addProperty("is_today", offset == 0 ? 1 : offset > 0 ? 2 : 0);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("continued_days", continued);
            data.addProperty("signed_days", days.size());
            data.add("sign_list", list);
            return AppServer.ok(data);
        }
    }

    private JsonObject sign(AppServer.Call call) {
        synchronized (store) {
            String today = Ledger.today();
            if (signedOn(call.user, today)) {
                return AppServer.err("今日已签到，明天再来吧");
            }
            int nth = streak(signedDays(call.user), LocalDate.now(Ledger.ZONE).minusDays(1)) + 1;
            int reward = signReward(nth);
            JsonObject s = new JsonObject();
            s.addProperty("username", Ledger.username(call.user));
            s.addProperty("day", today);
            s.addProperty("integral", reward);
            s.addProperty("add_time", Ledger.now());
            store.list("signins").add(s);
            Ledger.addIntegral(store, call.user, reward, "签到奖励（连续第" + nth + "天）");
            store.save();
            JsonObject data = new JsonObject();
            data.addProperty("integral", reward);
            data.addProperty("continued_days", nth);
            return AppServer.ok(data);
        }
    }
}
