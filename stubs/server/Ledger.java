/*
 * Static helpers over the Store's JSON lists that read fields leniently: str, num and lng turn
 * absent, null or unparsable fields into "" or 0, and num rounds decimals. find filters a list by
 * a predicate, usernames match ignoring case, nextId is one past the largest value, and page
 * slices 1-based pages of PAGE_COUNT by default. Points and coins change the user object and
 * append a record. Coupon claims check existence, start time, PLUS level, stock, the per-user
 * limit and points, in that order, before charging and giving a coupon valid for expiry_days. PLUS
 * periods are sorted by addtime and chained, each starting at the later of its addtime and the
 * previous end; the level is the last period's, at least 1. Orders get an out_trade_no from the
 * kind's first letter, the time and the next id. payData writes a page that shows the order as
 * unpaid and builds the pay string and URL or form. Nothing here calls store.save().
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * What the server replacement (see AppServer) keeps per user in the Store, for the handlers of
 * the welfare, PLUS, pay and trade calls: points and their records ("integral_records"), platform
 * coins and their records ("ptb_records"), the coupons a user holds ("user_coupons"), PLUS periods
 * ("plus_periods") and orders ("orders"). Days are counted in the time zone of Views (sign-ins, daily tasks).
 * Callers change the data inside synchronized (store) and call store.save() after a change.
 */
final class Ledger {

    static final ZoneId ZONE = Views.ZONE;
    static final int PAGE_COUNT = 12;

    private Ledger() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The day (yyyy-MM-dd, in ZONE) of a time in seconds. */
    static String day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate().toString();
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    static String date(long seconds) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(Instant.ofEpochSecond(seconds).atZone(ZONE));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (int) Math.round(Double.parseDouble(e.getAsString().trim()));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** A call param as a number; fallback when absent or not a number. */
    static int param(AppServer.Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String username(JsonObject user) {
        return str(user, "username");
    }

    /** The objects of a list that match. */
    static List<JsonObject> find(Store store, String list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonObject first(Store store, String list, Predicate<JsonObject> test) {
        List<JsonObject> found = find(store, list, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The user's objects of a list (field "username"). */
    static List<JsonObject> mine(Store store, String list, JsonObject user) {
        String name = username(user);
        return find(store, list, o -> str(o, "username").equalsIgnoreCase(name));
    }

    /** The next id of a list: one more than the largest value of the field. */
    static int nextId(Store store, String list, String field) {
        int max = 0;
        for (JsonElement e : store.list(list)) {
            if (e.isJsonObject()) {
                max = Math.max(max, num(e.getAsJsonObject(), field));
            }
        }
        return max + 1;
    }

    /** Sorts by a time field, newest first; of equal times the one added later comes first. */
    static void newestFirst(List<JsonObject> list, String field) {
        Collections.reverse(list);
        list.sort(Comparator.comparingLong((JsonObject o) -> lng(o, field)).reversed());
    }

    /** One page (1-based) of a list. */
    static JsonArray page(List<JsonObject> all, int page, int pageCount) {
        JsonArray out = new JsonArray();
        int size = pageCount > 0 ? pageCount : PAGE_COUNT;
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject game(Store store, int gameid) {
        return first(store, "games", g -> num(g, "gameid") == gameid);
    }

    // ---- points ----

    static int integral(JsonObject user) {
        return num(user, "integral");
    }

    /** Adds (or with a negative delta takes) points and records it. */
    static void addIntegral(Store store, JsonObject user, int delta, String description) {
        user.addProperty("integral", integral(user) + delta);
        JsonObject record = new JsonObject();
        record.addProperty("username", username(user));
        record.addProperty("integral", delta);
        record.addProperty("description", description);
        record.addProperty("add_time", now());
        store.list("integral_records").add(record);
    }

    // ---- platform coins ----

    /** Adds platform coins and records it: type 1 recharge, 2 spent, 3 obtained; source says what gave them. */
    static void addPtb(Store store, JsonObject user, int delta, int type, String description, String source) {
        user.addProperty("pingtaibi", String.valueOf(num(user, "pingtaibi") + delta));
        JsonObject record = new JsonObject();
        record.addProperty("username", username(user));
        record.addProperty("type", type);
        record.addProperty("description", description);
        record.addProperty("amount", (delta >= 0 ? "+" : "") + delta);
        record.addProperty("source", source);
        record.addProperty("add_time", now());
        store.list("ptb_records").add(record);
    }

    // ---- coupons ----

    static JsonObject coupon(Store store, String couponId) {
        return first(store, "coupons", c -> str(c, "coupon_id").equals(couponId.trim()));
    }

    /** How many of the coupon were given out: the seed's get_count plus the users' claims. */
    static int couponGot(Store store, JsonObject coupon) {
        String id = str(coupon, "coupon_id");
        return num(coupon, "get_count") + find(store, "user_coupons", c -> str(c, "coupon_id").equals(id)).size();
    }

    static int couponHeld(Store store, JsonObject user, JsonObject coupon) {
        String id = str(coupon, "coupon_id");
        String name = username(user);
        return find(store, "user_coupons", c -> str(c, "coupon_id").equals(id) && str(c, "username").equalsIgnoreCase(name)).size();
    }

    static boolean couponSoldOut(Store store, JsonObject coupon) {
        int total = num(coupon, "total_count");
        return total > 0 && couponGot(store, coupon) >= total;
    }

    static boolean couponLimitReached(Store store, JsonObject user, JsonObject coupon) {
        int limit = num(coupon, "user_limit_count");
        return user != null && limit > 0 && couponHeld(store, user, coupon) >= limit;
    }

    /** Where the coupon can be used. */
    static String couponRange(Store store, JsonObject coupon) {
        JsonObject game = game(store, num(coupon, "gameid"));
        return game == null ? "全平台游戏通用" : "仅限《" + str(game, "gamename") + "》使用";
    }

    /** Gives the user a coupon, valid expiry_days (default 30) from now. */
    static void giveCoupon(Store store, JsonObject user, JsonObject coupon, String source) {
        int days = coupon.has("expiry_days") ? num(coupon, "expiry_days") : 30;
        JsonObject held = new JsonObject();
        held.addProperty("id", nextId(store, "user_coupons", "id"));
        held.addProperty("username", username(user));
        held.addProperty("coupon_id", str(coupon, "coupon_id"));
        held.addProperty("source", source);
        held.addProperty("add_time", now());
        held.addProperty("expiry_time", now() + days * 86400L);
        held.addProperty("used_time", 0);
        store.list("user_coupons").add(held);
    }

    /**
     * Claims a coupon of the coupon centre (coupon_get) or the points mall: "normal" coupons as
     * they are, "vip" coupons with an active PLUS membership, "mall" coupons for their points.
     * Returns null when given, else the reason.
     */
    static String claimCoupon(Store store, JsonObject user, String couponId) {
        JsonObject coupon = coupon(store, couponId);
        if (coupon == null) {
            return "代金券不存在";
        }
        long begin = lng(coupon, "begintime");
        if (begin > now()) {
            return "代金券尚未开始领取";
        }
        String type = str(coupon, "coupon_type");
        if (type.equals("vip") && plusLevel(store, user) < num(coupon, "vip_level")) {
            return "开通PLUS会员后才可领取";
        }
        if (couponSoldOut(store, coupon)) {
            return "代金券已领完";
        }
        if (couponLimitReached(store, user, coupon)) {
            return type.equals("mall") ? "已达到兑换次数上限" : "您已领取过该代金券";
        }
        int cost = type.equals("mall") ? num(coupon, "integral") : 0;
        if (cost > integral(user)) {
            return "积分不足";
        }
        if (cost > 0) {
            addIntegral(store, user, -cost, "兑换" + str(coupon, "coupon_name"));
        }
        giveCoupon(store, user, coupon, type.equals("mall") ? "integral" : "get");
        return null;
    }

    /** A held coupon's status: 0 usable, 1 used, 2 expired. */
    static int heldStatus(JsonObject held) {
        if (lng(held, "used_time") > 0) {
            return 1;
        }
        return lng(held, "expiry_time") < now() ? 2 : 0;
    }

    // ---- PLUS ----

    /** The user's PLUS periods in the order given, each with its start and end (seconds). */
    static List<JsonObject> plusPeriods(Store store, JsonObject user) {
        List<JsonObject> periods = mine(store, "plus_periods", user);
        periods.sort((a, b) -> Long.compare(lng(a, "addtime"), lng(b, "addtime")));
        return periods;
    }

    /** When the user's PLUS ends: periods follow one another from when each was given. */
    static long plusEnd(Store store, JsonObject user) {
        long end = 0;
        for (JsonObject p : plusPeriods(store, user)) {
            end = Math.max(end, lng(p, "addtime")) + num(p, "expiry_time") * 86400L;
        }
        return end;
    }

    /** The level of the active PLUS membership (the latest period's), 0 when none. */
    static int plusLevel(Store store, JsonObject user) {
        if (user == null || plusEnd(store, user) <= now()) {
            return 0;
        }
        List<JsonObject> periods = plusPeriods(store, user);
        return Math.max(1, num(periods.get(periods.size() - 1), "vip_level"));
    }

    /** Adds a PLUS period (days) and keeps the user's vip_level in step. */
    static void addPlus(Store store, JsonObject user, int level, int days, String source) {
        JsonObject period = new JsonObject();
        period.addProperty("username", username(user));
        period.addProperty("vip_level", level);
        period.addProperty("expiry_time", days);
        period.addProperty("addtime", now());
        period.addProperty("source", source);
        store.list("plus_periods").add(period);
        refreshVipLevel(store, user);
    }

    /** Sets the user's vip_level (as get_userinfo shows it) from the PLUS periods. */
    static void refreshVipLevel(Store store, JsonObject user) {
        if (user != null) {
            user.addProperty("vip_level", plusLevel(store, user));
        }
    }

    // ---- orders ----

    /** A new unpaid order of the user: kind recharge, plus or trade. */
    static JsonObject newOrder(Store store, JsonObject user, String kind, String subject, String amount, String currency, int paytype) {
        JsonObject order = new JsonObject();
        String no = kind.substring(0, 1).toUpperCase() + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochSecond(now()).atZone(ZONE))
                + String.format("%04d", nextId(store, "orders", "id") % 10000);
        order.addProperty("id", nextId(store, "orders", "id"));
        order.addProperty("out_trade_no", no);
        order.addProperty("username", username(user));
        order.addProperty("kind", kind);
        order.addProperty("subject", subject);
        order.addProperty("amount", amount);
        order.addProperty("currency", currency);
        order.addProperty("paytype", paytype);
        order.addProperty("status", "unpaid");
        order.addProperty("add_time", now());
        store.list("orders").add(order);
        return order;
    }

    static JsonObject order(Store store, String outTradeNo) {
        return first(store, "orders", o -> str(o, "out_trade_no").equals(outTradeNo));
    }

    /**
     * The pay data of an unpaid order: out_trade_no, an order string for the pay SDKs (pay_str,
     * version v2; the pay stand-ins answer it "not paid") and pay_url, a page of this server that
     * shows the order as not paid. With gashForm, pay_url is the HTML form the GASH path posts
     * (submit_form, its first field data = the order number) to that page.
     */
    static JsonObject payData(AppServer server, Store store, JsonObject order, boolean gashForm) {
        String no = str(order, "out_trade_no");
        String page = "pay_" + no;
        store.object("pages").addProperty(page, "订单 " + no + "\n" + str(order, "subject") + "\n金额：" + str(order, "amount") + " " + str(order, "currency")
                + "\n状态：未支付\n本服务器不收款，订单保持未支付。");
        String url = server.getBaseUrl() + "/page/" + page;
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", no);
        data.addProperty("pay_str", "out_trade_no=" + no + "&subject=" + str(order, "subject") + "&total_amount=" + str(order, "amount")
                + "&currency=" + str(order, "currency") + "&status=unpaid");
        data.addProperty("version", "v2");
        data.addProperty("pay_url", gashForm
                ? "<form id=\"submit_form\" action=\"" + url + "\" method=\"post\"><input type=\"hidden\" name=\"data\" value=\"" + no + "\"/></form>"
                : url + "?out_trade_no=" + no);
        return data;
    }
}
