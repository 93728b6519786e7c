package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Game detail calls of the server replacement (see AppServer): the game with its gift cards,
 * servers, activities and like games; favourites; gift cards (get, "tao" and buy) and the user's
 * cards; share reports; and a game's goods on sale (trade_goods_list, scene normal).
 *
 * A logged-in user's visits to game pages are kept in "footprints" (username, gameid, time);
 * user_footprint_list gives them back, the latest first.
 *
 * Gift cards ("cards") hold their codes; a code given to a user is kept in "user_cards"
 * (username, cardid, gameid, card, time, tao). cardkucun is the codes not given yet.
 */
class GameCalls {

    private final Store store;

    private GameCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        GameCalls calls = new GameCalls(store);
        server.on("gameinfo", false, calls::gameInfo);
        server.on("game_favorite_add", true, calls::favoriteAdd);
        server.on("game_favorite_cancel", true, calls::favoriteCancel);
        server.on("user_favorite_list", true, calls::favoriteList);
        server.on("user_footprint_list", true, calls::footprintList);
        server.on("card_get", true, calls::cardGet);
        server.on("card_tao", true, calls::cardTao);
        server.on("card_buy", true, calls::cardBuy);
        server.on("user_card_list", true, calls::userCardList);
        server.on("share_report", false, calls::shareReport);
    }

    // ---- the game ----

    /** The codes of a card given to users so far (each once). */
    private Set<String> givenCodes(JsonObject card) {
        Set<String> given = new LinkedHashSet<>();
        for (JsonObject c : Views.where(store, "user_cards", c -> Views.num(c, "cardid") == Views.num(card, "cardid"))) {
            given.add(Views.str(c, "card"));
        }
        return given;
    }

    private List<String> freeCodes(JsonObject card) {
        Set<String> given = givenCodes(card);
        List<String> free = new ArrayList<>();
        for (JsonElement code : HomeCalls.arrayOf(card, "codes")) {
            if (!given.contains(code.getAsString())) {
                free.add(code.getAsString());
            }
        }
        return free;
    }

    private JsonObject cardItem(JsonObject card) {
        JsonObject vo = new JsonObject();
        vo.addProperty("cardid", Views.num(card, "cardid"));
        vo.addProperty("cardname", Views.str(card, "cardname"));
        vo.addProperty("cardkucun", freeCodes(card).size());
        vo.addProperty("cardcontent", Views.str(card, "cardcontent"));
        vo.addProperty("cardusage", Views.str(card, "cardusage"));
        vo.addProperty("youxiaoqi", Views.str(card, "youxiaoqi"));
        vo.addProperty("card_type", Views.num(card, "card_type"));
        vo.addProperty("label", Views.str(card, "label"));
        return vo;
    }

    /**
     * A game with what its page shows: gift cards, servers (from a week ago on), activities and
     * up to four games of the same genres (GameInfoVo; AuditGameInfoVo in store mode).
     */
    private JsonObject gameInfo(AppServer.Call call) {
        long gameid = Views.intParam(call, "gameid", 0);
        JsonObject game = Views.game(store, gameid);
        if (game == null || Views.num(game, "offline") == 1) {
            return AppServer.err("游戏不存在或已下架");
        }
        if (call.user != null) {
            footprint(call.user, gameid);
        }
        JsonObject vo = Views.gameInfo(store, game, call.user);
        JsonArray cards = new JsonArray();
        for (JsonObject card : Views.where(store, "cards", c -> Views.num(c, "gameid") == gameid)) {
            cards.add(cardItem(card));
        }
        vo.add("cardlist", cards);
        List<JsonObject> servers = Views.where(store, "servers", s -> Views.num(s, "gameid") == gameid
                && Views.serverBegin(s) >= Views.dayStart(-7));
        servers.sort(Comparator.comparingLong(Views::serverBegin));
        JsonArray serverList = new JsonArray();
        for (JsonObject s : servers) {
            JsonObject item = new JsonObject();
            item.addProperty("servername", Views.str(s, "servername"));
            item.addProperty("begintime", String.valueOf(Views.serverBegin(s)));
            serverList.add(item);
        }
        vo.add("serverlist", serverList);
        List<JsonObject> news = Views.where(store, "news", n -> Views.num(n, "classid") == 2 && Views.num(n, "game_id") == gameid);
        news.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "newstime")).reversed());
        JsonArray activities = new JsonArray();
        for (JsonObject n : news) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Views.str(n, "id"));
            item.addProperty("title", Views.str(n, "title"));
            item.addProperty("fabutime", Views.num(n, "newstime"));
            activities.add(item);
        }
        vo.add("activity", activities);
        JsonArray genres = game.getAsJsonArray("genre_ids");
        List<JsonObject> like = Views.games(store).stream()
                .filter(g -> Views.num(g, "gameid") != gameid && Views.online(g))
                .filter(g -> {
                    for (JsonElement id : HomeCalls.arrayOf(g, "genre_ids")) {
                        if (Views.has(genres, id.getAsLong())) {
                            return true;
                        }
                    }
                    return false;
                })
                .sorted(Views.HOT).limit(4).collect(Collectors.toList());
        vo.add("like_game_list", Views.gameInfos(store, like, call.user));
        vo.add("trial_info", null);
        return AppServer.ok(vo);
    }

    // ---- favourites ----

    private JsonObject favorite(JsonObject user, long gameid) {
        return Views.first(store, "favorites", f -> Views.num(f, "gameid") == gameid
                && Views.str(f, "username").equalsIgnoreCase(Views.str(user, "username")));
    }

    private JsonObject favoriteAdd(AppServer.Call call) {
        long gameid = Views.intParam(call, "gameid", 0);
        if (Views.game(store, gameid) == null) {
            return AppServer.err("游戏不存在");
        }
        synchronized (store) {
            if (favorite(call.user, gameid) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("username", Views.str(call.user, "username"));
                f.addProperty("gameid", gameid);
                f.addProperty("type", Views.intParam(call, "type", 1));
                f.addProperty("time", Views.now());
                store.list("favorites").add(f);
                store.save();
            }
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "收藏成功");
        return answer;
    }

    private JsonObject favoriteCancel(AppServer.Call call) {
        synchronized (store) {
            JsonObject f = favorite(call.user, Views.intParam(call, "gameid", 0));
            if (f != null) {
                store.list("favorites").remove(f);
                store.save();
            }
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "已取消收藏");
        return answer;
    }

    /** The user's favourite games, latest first. */
    private JsonObject favoriteList(AppServer.Call call) {
        List<JsonObject> mine = Views.where(store, "favorites", f -> Views.str(f, "username").equalsIgnoreCase(Views.str(call.user, "username")));
        mine.sort(Comparator.comparingLong((JsonObject f) -> Views.num(f, "time")).reversed());
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject f : mine) {
            JsonObject game = Views.game(store, Views.num(f, "gameid"));
            if (game != null && Views.num(game, "offline") == 0) {
                games.add(game);
            }
        }
        return AppServer.ok(Views.gameInfos(store, Views.page(games, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12)), call.user));
    }

    // ---- footprints ----

    private void footprint(JsonObject user, long gameid) {
        synchronized (store) {
            JsonObject f = Views.first(store, "footprints", o -> Views.num(o, "gameid") == gameid
                    && Views.str(o, "username").equalsIgnoreCase(Views.str(user, "username")));
            if (f == null) {
                f = new JsonObject();
                f.addProperty("username", Views.str(user, "username"));
                f.addProperty("gameid", gameid);
            }
            // The list stays in visit order: a visit again moves the game to the end.
            store.list("footprints").remove(f);
            store.list("footprints").add(f);
            f.addProperty("time", Views.now());
            store.save();
        }
    }

    /** The games whose pages the user opened, latest first (taken-down ones too: the list shows them as such). */
    private JsonObject footprintList(AppServer.Call call) {
        List<JsonObject> mine = Views.footprints(store, call.user);
        Collections.reverse(mine);
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject f : mine) {
            JsonObject game = Views.game(store, Views.num(f, "gameid"));
            if (game != null) {
                games.add(game);
            }
        }
        return AppServer.ok(Views.gameInfos(store, Views.page(games, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12)), call.user));
    }

    // ---- gift cards ----

    private JsonObject card(AppServer.Call call) {
        long cardid = Views.intParam(call, "cardid", 0);
        return Views.first(store, "cards", c -> Views.num(c, "cardid") == cardid);
    }

    private JsonObject cardData(String code) {
        JsonObject data = new JsonObject();
        data.addProperty("card", code);
        return data;
    }

    private void give(JsonObject user, JsonObject card, String code, boolean tao) {
        JsonObject c = new JsonObject();
        c.addProperty("username", Views.str(user, "username"));
        c.addProperty("cardid", Views.num(card, "cardid"));
        c.addProperty("gameid", Views.num(card, "gameid"));
        c.addProperty("card", code);
        c.addProperty("time", Views.now());
        c.addProperty("tao", tao ? 1 : 0);
        store.list("user_cards").add(c);
        store.save();
    }

    private JsonObject mineOf(JsonObject user, JsonObject card, boolean tao) {
        return Views.first(store, "user_cards", c -> Views.num(c, "cardid") == Views.num(card, "cardid")
                && Views.str(c, "username").equalsIgnoreCase(Views.str(user, "username")) && Views.num(c, "tao") == (tao ? 1 : 0));
    }

    /** A free card: the user's code when they have one, else the next code not given. */
    private JsonObject cardGet(AppServer.Call call) {
        JsonObject card = card(call);
        if (card == null || Views.num(card, "gameid") != Views.intParam(call, "gameid", 0)) {
            return AppServer.err("礼包不存在");
        }
        if (Views.num(card, "card_type") == 2) {
            return AppServer.err("该礼包需要购买");
        }
        synchronized (store) {
            JsonObject mine = mineOf(call.user, card, false);
            if (mine != null) {
                return AppServer.ok(cardData(Views.str(mine, "card")));
            }
            List<String> free = freeCodes(card);
            if (free.isEmpty()) {
                return AppServer.err("礼包已领完，可以试试淘号");
            }
            give(call.user, card, free.get(0), false);
            return AppServer.ok(cardData(free.get(0)));
        }
    }

    /** "Tao": a code of the card already given to someone (it may have been used). */
    private JsonObject cardTao(AppServer.Call call) {
        JsonObject card = card(call);
        if (card == null || Views.num(card, "gameid") != Views.intParam(call, "gameid", 0)) {
            return AppServer.err("礼包不存在");
        }
        synchronized (store) {
            List<String> given = new ArrayList<>(givenCodes(card));
            if (given.isEmpty()) {
                return AppServer.err("暂无可淘的礼包码");
            }
            String code = given.get((int) (Math.random() * given.size()));
            if (mineOf(call.user, card, true) == null) {
                give(call.user, card, code, true);
            }
            return AppServer.ok(cardData(code));
        }
    }

    /** A card for sale: there is no payment here, so it stays unpaid. */
    private JsonObject cardBuy(AppServer.Call call) {
        JsonObject card = card(call);
        if (card == null) {
            return AppServer.err("礼包不存在");
        }
        if (Views.num(card, "card_type") != 2) {
            return AppServer.err("该礼包可免费领取");
        }
        if (freeCodes(card).isEmpty()) {
            return AppServer.err("礼包已售完");
        }
        return AppServer.err("支付未完成，礼包未购买");
    }

    /** The user's card codes, latest first. */
    private JsonObject userCardList(AppServer.Call call) {
        List<JsonObject> mine = Views.where(store, "user_cards", c -> Views.str(c, "username").equalsIgnoreCase(Views.str(call.user, "username")));
        mine.sort(Comparator.comparingLong((JsonObject c) -> Views.num(c, "time")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject c : Views.page(mine, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            JsonObject card = Views.first(store, "cards", k -> Views.num(k, "cardid") == Views.num(c, "cardid"));
            JsonObject game = Views.game(store, Views.num(c, "gameid"));
            JsonObject vo = new JsonObject();
            vo.addProperty("gameid", Views.num(c, "gameid"));
            vo.addProperty("game_type", Views.num(game, "game_type"));
            vo.addProperty("gamename", Views.str(game, "gamename"));
            vo.addProperty("cardname", Views.str(card, "cardname"));
            vo.addProperty("cardcontent", Views.str(card, "cardcontent"));
            vo.addProperty("cardusage", Views.str(card, "cardusage"));
            vo.addProperty("youxiaoqi", Views.str(card, "youxiaoqi"));
            vo.addProperty("card", Views.str(c, "card"));
            data.add(vo);
        }
        return AppServer.ok(data);
    }

    /** A share is recorded ("shares": username, type, time). */
    private JsonObject shareReport(AppServer.Call call) {
        synchronized (store) {
            JsonObject share = new JsonObject();
            share.addProperty("username", call.user == null ? "" : Views.str(call.user, "username"));
            share.addProperty("type", call.param("type"));
            share.addProperty("time", Views.now());
            store.list("shares").add(share);
            store.save();
        }
        return AppServer.ok(null);
    }

    // ---- goods on sale ----

    /**
     * Goods on sale (goods_status 1 of "trade_goods") that pass the test, latest first, as
     * TradeGoodInfoVo / AuditTradeGoodInfoVo items.
     */
    static JsonArray tradeGoods(Store store, Predicate<JsonObject> test, int page, int pageCount) {
        List<JsonObject> goods = Views.where(store, "trade_goods", t -> Views.num(t, "goods_status") == 1 && !t.has("deleted") && test.test(t));
        goods.sort(Comparator.comparingLong((JsonObject t) -> Math.max(Views.num(t, "show_time"), Views.num(t, "verify_time"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject t : Views.page(goods, page, pageCount)) {
            JsonObject game = Views.game(store, Views.num(t, "gameid"));
            JsonObject vo = new JsonObject();
            vo.addProperty("gid", Views.str(t, "gid"));
            vo.addProperty("gameid", Views.str(t, "gameid"));
            vo.addProperty("gamename", Views.str(game, "gamename"));
            vo.addProperty("gameicon", Views.str(game, "gameicon"));
            String pic = Views.str(t, "goods_pic");
            JsonArray pics = HomeCalls.arrayOf(t, "pic_list");
            if (pic.isEmpty() && pics.size() > 0) {
                JsonElement first = pics.get(0);
                pic = first.isJsonObject() ? Views.str(first.getAsJsonObject(), "pic_path") : first.getAsString();
            }
            vo.addProperty("goods_pic", pic);
            vo.addProperty("goods_title", Views.str(t, "goods_title"));
            vo.addProperty("goods_price", Views.str(t, "goods_price"));
            vo.addProperty("goods_status", Views.num(t, "goods_status"));
            vo.addProperty("show_time", Math.max(Views.num(t, "show_time"), Views.num(t, "verify_time")));
            vo.addProperty("cdays", Views.str(t, "cdays"));
            vo.addProperty("xh_pay_total", Views.str(t, "xh_pay_total"));
            vo.addProperty("isSelled", 1);
            vo.addProperty("count_down", 0);
            list.add(vo);
        }
        return list;
    }
}
