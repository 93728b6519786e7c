package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Shared pieces of the server replacement's handlers (see AppServer): reading the seed's records,
 * paging, times (in this machine's time zone, which the app on it shows them in) and the shapes the
 * app parses for a game (GameInfoVo, and in store mode AuditGameInfoVo, which share their keys), a
 * user in the community (CommunityInfoVo) and a game's coupons (CouponInfoVo).
 */
final class Views {

    static final ZoneId ZONE = ZoneId.systemDefault();

    private static final String[] TYPE_NAMES = {"", "BT版", "折扣版", "H5", "单机"};

    private Views() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The start of the day (in ZONE) that is offset days from today, in seconds. */
    static long dayStart(int offset) {
        return LocalDate.now(ZONE).plusDays(offset).atStartOfDay(ZONE).toEpochSecond();
    }

    static String format(long seconds, String pattern) {
        return seconds <= 0 ? "" : DateTimeFormatter.ofPattern(pattern).withZone(ZONE).format(Instant.ofEpochSecond(seconds));
    }

    /** A link to the page NAME of the data (GET /page/NAME of this server), or "" when there is none. */
    static String pageUrl(AppServer server, Store store, String name) {
        return name == null || name.isEmpty() || store.object("pages").get(name) == null ? "" : server.getBaseUrl() + "/page/" + name;
    }

    static int intParam(AppServer.Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (long) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The user's footprints (username, gameid, time: the game pages they opened), in visit order. */
    static List<JsonObject> footprints(Store store, JsonObject user) {
        return where(store, "footprints", f -> str(f, "username").equalsIgnoreCase(str(user, "username")));
    }

    /** The records of a list of the data that pass the test. */
    static List<JsonObject> where(Store store, String list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonObject first(Store store, String list, Predicate<JsonObject> test) {
        List<JsonObject> found = where(store, list, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest value of key in the list. */
    static int nextId(Store store, String list, String key) {
        long max = 0;
        for (JsonElement e : store.list(list)) {
            if (e.isJsonObject()) {
                max = Math.max(max, num(e.getAsJsonObject(), key));
            }
        }
        return (int) max + 1;
    }

    static boolean has(JsonArray array, long value) {
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonPrimitive() && e.getAsLong() == value) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonArray idsOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray array = new JsonArray();
            o.add(key, array);
            return array;
        }
        return e.getAsJsonArray();
    }

    /** Page page (from 1) of pageCount items. */
    static <T> List<T> page(List<T> items, int page, int pageCount) {
        int size = pageCount > 0 ? pageCount : 12;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    // ---- games ----

    static JsonObject game(Store store, long gameid) {
        return first(store, "games", g -> num(g, "gameid") == gameid);
    }

    /** The games that are listed: not taken down (offline). */
    static List<JsonObject> games(Store store) {
        return where(store, "games", g -> num(g, "offline") == 0);
    }

    static boolean online(JsonObject game) {
        return num(game, "online_time") <= now();
    }

    static final Comparator<JsonObject> HOT = Comparator.comparingLong((JsonObject g) -> num(g, "play_count")).reversed()
            .thenComparingLong(g -> num(g, "gameid"));
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject g) -> num(g, "online_time")).reversed()
            .thenComparing(Comparator.comparingLong((JsonObject g) -> num(g, "gameid")).reversed());

    /** The discount shown: the flash discount while it runs, else the normal one (10 or 0 = none). */
    static double shownDiscount(JsonObject game) {
        return flashRunning(game) ? dbl(game, "flash_discount") : dbl(game, "discount");
    }

    static boolean flashRunning(JsonObject game) {
        long end = num(game, "flash_discount_endtime");
        return num(game, "is_flash") == 1 && dbl(game, "flash_discount") > 0 && (end == 0 || end > now());
    }

    static boolean hasLabel(JsonObject game, String label) {
        JsonElement labels = game.get("game_labels");
        if (labels != null && labels.isJsonArray()) {
            for (JsonElement l : labels.getAsJsonArray()) {
                if (l.isJsonObject() && label.equalsIgnoreCase(str(l.getAsJsonObject(), "label_name"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the keyword is in the game's name, labels, genres or summary. */
    static boolean matches(JsonObject game, String kw) {
        String k = kw.trim().toLowerCase();
        return k.isEmpty() || str(game, "gamename").toLowerCase().contains(k) || hasLabel(game, k)
                || str(game, "genre_str").toLowerCase().contains(k) || str(game, "game_summary").toLowerCase().contains(k);
    }

    /**
     * A game as the lists parse it: GameInfoVo's keys, which AuditGameInfoVo, the plaque and
     * discount items share (numbers where one Vo has a String are read as text by Gson).
     */
    static JsonObject gameInfo(Store store, JsonObject game, JsonObject user) {
        JsonObject vo = new JsonObject();
        long gameid = num(game, "gameid");
        int type = (int) num(game, "game_type");
        vo.addProperty("gameid", gameid);
        vo.addProperty("gamename", str(game, "gamename"));
        vo.addProperty("gameicon", str(game, "gameicon"));
        vo.addProperty("game_type", type);
        vo.addProperty("game_type_name", type >= 1 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "");
        vo.addProperty("genre_str", str(game, "genre_str"));
        vo.addProperty("genre_name", str(game, "genre_str"));
        vo.addProperty("genre_name_str", str(game, "genre_str"));
        vo.addProperty("game_summary", str(game, "game_summary"));
        vo.addProperty("game_intro", str(game, "game_intro"));
        vo.addProperty("game_description", str(game, "game_description"));
        vo.add("screenshot", game.has("screenshot") ? game.get("screenshot").deepCopy() : new JsonArray());
        JsonArray labels = game.has("game_labels") && game.get("game_labels").isJsonArray() ? game.getAsJsonArray("game_labels") : new JsonArray();
        vo.add("game_labels", labels.deepCopy());
        vo.add("top_labels", labels.deepCopy());
        vo.add("first_label", labels.size() > 0 ? labels.get(0).deepCopy() : null);
        String firstName = labels.size() > 0 ? str(labels.get(0).getAsJsonObject(), "label_name") : "";
        vo.addProperty("game_label", firstName);
        vo.addProperty("label_name", firstName);
        vo.addProperty("bottom_label", labels.size() > 1 ? str(labels.get(labels.size() - 1).getAsJsonObject(), "label_name") : "");
        boolean flash = flashRunning(game);
        vo.addProperty("discount", dbl(game, "discount"));
        vo.addProperty("flash_discount", dbl(game, "flash_discount"));
        vo.addProperty("is_flash", flash ? 1 : 0);
        vo.addProperty("flash_type", str(game, "flash_type").isEmpty() ? "1" : str(game, "flash_type"));
        vo.addProperty("flash_discount_endtime", flash ? num(game, "flash_discount_endtime") : 0);
        vo.addProperty("hide_discount_label", 0);
        vo.addProperty("max_rate", num(game, "max_rate"));
        vo.addProperty("client_size", dbl(game, "client_size"));
        vo.addProperty("client_type", num(game, "client_type"));
        vo.addProperty("client_package_name", str(game, "client_package_name"));
        vo.addProperty("client_version_name", str(game, "client_version_name"));
        String apk = str(game, "game_download_url");
        vo.addProperty("game_download_url", apk.startsWith("/") ? store.baseUrl + apk : apk);
        vo.addProperty("game_download_error", online(game) ? "" : "游戏尚未上线，可先预约");
        vo.addProperty("need_split_apk", 0);
        vo.addProperty("is_deny", num(game, "is_deny"));
        vo.addProperty("offline", num(game, "offline"));
        vo.addProperty("is_favorite", user != null && first(store, "favorites",
                f -> num(f, "gameid") == gameid && str(f, "username").equalsIgnoreCase(str(user, "username"))) != null ? 1 : 0);
        vo.addProperty("play_count", num(game, "play_count"));
        vo.addProperty("play_user_count", num(game, "play_count"));
        vo.addProperty("comment_count", where(store, "comments", c -> num(c, "gameid") == gameid).size());
        List<JsonObject> questions = where(store, "questions", q -> num(q, "gameid") == gameid);
        vo.addProperty("question_count", questions.size());
        vo.addProperty("answer_count", where(store, "answers", a -> questions.stream().anyMatch(q -> num(q, "qid") == num(a, "qid"))).size());
        vo.addProperty("goods_count", where(store, "trade_goods", t -> num(t, "gameid") == gameid && num(t, "goods_status") == 1 && !t.has("deleted")).size());
        JsonArray coupons = coupons(store, gameid, user);
        long amount = 0;
        for (JsonElement c : coupons) {
            amount += num(c.getAsJsonObject(), "amount");
        }
        vo.addProperty("has_coupon", coupons.size() > 0 ? 1 : 0);
        vo.addProperty("coupon_num", String.valueOf(coupons.size()));
        vo.addProperty("coupon_amount", amount);
        vo.add("coupon_list", coupons);
        vo.addProperty("online_time", format(num(game, "online_time"), "MM-dd HH:mm"));
        vo.addProperty("benefit_content", str(game, "benefit_content"));
        vo.addProperty("rebate_content", str(game, "rebate_content"));
        vo.addProperty("rebate_flash_content", str(game, "rebate_flash_content"));
        vo.addProperty("gameshort", "");
        vo.addProperty("payrate", num(game, "max_rate") > 0 ? num(game, "max_rate") + "%" : "");
        vo.addProperty("tp_type", 0);
        return vo;
    }

    static JsonArray gameInfos(Store store, List<JsonObject> games, JsonObject user) {
        JsonArray array = new JsonArray();
        for (JsonObject game : games) {
            array.add(gameInfo(store, game, user));
        }
        return array;
    }

    /**
     * A game's coupons (the "normal" coupons of the data with its gameid) as CouponInfoVo /
     * CouponListVo items: status 10 when the user has as many as allowed, 1 while some are
     * left, 0 when all are taken (counts as Ledger keeps them, in "user_coupons").
     */
    static JsonArray coupons(Store store, long gameid, JsonObject user) {
        JsonArray array = new JsonArray();
        for (JsonObject c : where(store, "coupons", c -> num(c, "gameid") == gameid && gameid != 0 && !str(c, "coupon_type").equals("mall"))) {
            array.add(coupon(store, c, user));
        }
        return array;
    }

    static JsonObject coupon(Store store, JsonObject c, JsonObject user) {
        JsonObject vo = new JsonObject();
        int status = Ledger.couponLimitReached(store, user, c) ? 10 : Ledger.couponSoldOut(store, c) ? 0 : 1;
        vo.addProperty("coupon_id", str(c, "coupon_id"));
        vo.addProperty("coupon_name", str(c, "coupon_name"));
        vo.addProperty("amount", String.valueOf(num(c, "amount")));
        vo.addProperty("use_cdt", str(c, "use_cdt"));
        vo.addProperty("use_cdt_2", str(c, "use_cdt"));
        vo.addProperty("range", Ledger.couponRange(store, c));
        vo.addProperty("status", status);
        vo.addProperty("total_count", num(c, "total_count"));
        vo.addProperty("get_count", Ledger.couponGot(store, c));
        vo.addProperty("user_limit_count", num(c, "user_limit_count"));
        vo.addProperty("integral", num(c, "integral"));
        return vo;
    }

    /** When a server opens: begintime, or a day relative to today ("day") at "time" (HH:mm). */
    static long serverBegin(JsonObject server) {
        if (server.has("begintime")) {
            return num(server, "begintime");
        }
        LocalTime at = LocalTime.parse(str(server, "time").isEmpty() ? "10:00" : str(server, "time"));
        return dayStart((int) num(server, "day")) + at.toSecondOfDay();
    }

    // ---- users ----

    static JsonObject userById(Store store, long uid) {
        return first(store, "users", u -> num(u, "uid") == uid);
    }

    static int userLevel(JsonObject user) {
        return 1 + (int) (num(user, "integral") / 500);
    }

    /** A user as the community shows them (CommunityInfoVo); an account that is gone shows as such. */
    static JsonObject communityInfo(Store store, long uid) {
        JsonObject user = userById(store, uid);
        JsonObject vo = new JsonObject();
        vo.addProperty("user_id", uid);
        vo.addProperty("user_nickname", user == null ? "已注销用户" : nickname(user));
        vo.addProperty("user_icon", user == null ? "" : str(user, "user_icon"));
        vo.addProperty("user_level", user == null ? 0 : userLevel(user));
        vo.addProperty("vip_level", Ledger.plusLevel(store, user));
        return vo;
    }

    static String nickname(JsonObject user) {
        String nick = str(user, "user_nickname");
        return nick.isEmpty() ? str(user, "username") : nick;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s == null ? "" : s);
    }
}
