package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Store-mode (audit path) game calls of the server replacement (see AppServer), from the same
 * data as the normal screens: news, the store's recommend page (sections by type: 1 the menu of
 * the data's market_menu, 2 the most played games, 3 game types and genres, 4 the latest
 * comments, 5 news), the game circle, the game type home pages, the game list and game
 * collections (the data's game_lists).
 */
class MarketCalls {

    private static final String[] TYPE_NAMES = {"", "BT游戏", "折扣游戏", "H5游戏", "单机游戏"};
    private static final String[] INDEX_APIS = {"", "bt_index_page_v3", "zk_index_page_v3", "h5_index_page_v3", "dj_index_page_v3"};

    private final AppServer server;
    private final Store store;

    private MarketCalls(AppServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        MarketCalls calls = new MarketCalls(server, store);
        server.on("market_game_news_qq", false, calls::news);
        server.on("market_group_page", false, calls::groupPage);
        server.on("market_recommend_page", false, calls::recommendPage);
        for (int type = 1; type < INDEX_APIS.length; type++) {
            int gameType = type;
            server.on(INDEX_APIS[type], false, call -> calls.indexPage(call, gameType));
        }
        server.on("gamelist_v3", false, calls::gameList);
        server.on("game_container", false, calls::container);
    }

    /** News (all, or of class typeid), newest first, as InformationVo and AuditNewsVo; url is the news' page. */
    private JsonObject news(AppServer.Call call) {
        int typeId = Views.intParam(call, "typeid", 0);
        List<JsonObject> news = Views.where(store, "news", n -> typeId == 0 || Views.num(n, "classid") == typeId);
        news.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "newstime")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject n : Views.page(news, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            JsonObject game = Views.game(store, Views.num(n, "game_id"));
            String url = Views.pageUrl(server, store, Views.str(n, "page"));
            JsonObject vo = new JsonObject();
            vo.addProperty("id", Views.str(n, "id"));
            vo.addProperty("classid", Views.str(n, "classid"));
            vo.addProperty("class_name", Views.str(n, "class_name"));
            vo.addProperty("title", Views.str(n, "title"));
            vo.addProperty("smalltext", Views.str(n, "smalltext"));
            vo.addProperty("pic", Views.str(n, "titlepic"));
            vo.addProperty("titlepic", Views.str(n, "titlepic"));
            vo.addProperty("url", url);
            vo.addProperty("titleurl", url);
            vo.addProperty("newstime", Views.str(n, "newstime"));
            vo.addProperty("onclick", Views.str(n, "hits").isEmpty() ? "0" : Views.str(n, "hits"));
            vo.addProperty("game_id", Views.str(n, "game_id"));
            vo.addProperty("titlegame", Views.str(game, "gamename"));
            vo.addProperty("activity_starttime", Views.str(n, "starttime"));
            vo.addProperty("activity_endtime", Views.str(n, "endtime"));
            vo.addProperty("tag_color", "");
            data.add(vo);
        }
        return AppServer.ok(data);
    }

    /** The game types and the genres that have games out (ReGameCircleVo). */
    private JsonObject circle() {
        List<JsonObject> games = HomeCalls.onlineGames(store, Views.HOT);
        JsonArray types = new JsonArray();
        for (int type = 1; type < TYPE_NAMES.length; type++) {
            int t = type;
            if (games.stream().anyMatch(g -> Views.num(g, "game_type") == t)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("game_type", type);
                vo.addProperty("game_type_name", TYPE_NAMES[type]);
                vo.addProperty("icon", "game_type_" + type);
                types.add(vo);
            }
        }
        JsonArray genres = new JsonArray();
        for (JsonElement e : store.list("genres")) {
            JsonObject g = e.getAsJsonObject();
            if (games.stream().anyMatch(game -> Views.has(game.getAsJsonArray("genre_ids"), Views.num(g, "genre_id")))) {
                JsonObject vo = new JsonObject();
                vo.addProperty("ganere_id", Views.str(g, "genre_id"));
                vo.addProperty("genre_name", Views.str(g, "genre_name"));
                vo.addProperty("icon", Views.str(g, "icon"));
                genres.add(vo);
            }
        }
        JsonObject circle = new JsonObject();
        circle.add("game_type_data", types);
        circle.add("genre_data", genres);
        return circle;
    }

    private JsonObject groupPage(AppServer.Call call) {
        return AppServer.ok(circle());
    }

    private static JsonObject section(String type, JsonElement subData) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.add("sub_data", subData);
        return section;
    }

    private JsonObject recommendPage(AppServer.Call call) {
        JsonArray data = new JsonArray();
        JsonArray menu = new JsonArray();
        for (JsonElement m : store.list("market_menu")) {
            menu.add(m.deepCopy());
        }
        data.add(section("1", menu));
        JsonArray watching = new JsonArray();
        for (JsonObject game : Views.page(HomeCalls.onlineGames(store, Views.HOT), 1, 5)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("gamename", Views.str(game, "gamename"));
            JsonArray shots = HomeCalls.arrayOf(game, "screenshot");
            vo.addProperty("pic", shots.size() > 0 ? shots.get(0).getAsString() : Views.str(game, "gameicon"));
            JsonArray genres = new JsonArray();
            for (String genre : Views.str(game, "genre_str").split(" ")) {
                if (!genre.isEmpty()) {
                    genres.add(genre);
                }
            }
            vo.add("genre_list", genres);
            vo.addProperty("page_type", "game_detail");
            vo.add("param", HomeCalls.gameParam(game));
            watching.add(vo);
        }
        data.add(section("2", watching));
        data.add(section("3", circle()));
        List<JsonObject> comments = Views.where(store, "comments", c -> Views.game(store, Views.num(c, "gameid")) != null);
        comments.sort(Comparator.comparingLong((JsonObject c) -> Views.num(c, "release_time")).reversed());
        JsonArray wall = new JsonArray();
        for (JsonObject c : comments.subList(0, Math.min(5, comments.size()))) {
            JsonObject game = Views.game(store, Views.num(c, "gameid"));
            JsonObject vo = HomeCalls.gameHead(game);
            vo.addProperty("genre_name_str", Views.str(game, "genre_str"));
            vo.addProperty("content", Views.str(c, "content"));
            wall.add(vo);
        }
        data.add(section("4", wall));
        JsonArray newsIds = new JsonArray();
        for (JsonElement n : store.list("news")) {
            newsIds.add(Views.num(n.getAsJsonObject(), "id"));
        }
        data.add(section("5", newsIds));
        return AppServer.ok(data);
    }

    private JsonArray auditGames(List<JsonObject> games, JsonObject user) {
        return Views.gameInfos(store, games, user);
    }

    /**
     * A game type's store home: its banners, boutique games (the discount games for type 2),
     * the first hot and newest games, and the first page of its list (gamelist_v3 goes on from
     * page 2 with the same page size).
     */
    private JsonObject indexPage(AppServer.Call call, int type) {
        List<JsonObject> hot = HomeCalls.ofType(HomeCalls.onlineGames(store, Views.HOT), type);
        List<JsonObject> newest = HomeCalls.ofType(HomeCalls.onlineGames(store, Views.NEWEST), type);
        JsonObject data = new JsonObject();
        data.addProperty("max_gameid", hot.stream().mapToLong(g -> Views.num(g, "gameid")).max().orElse(0));
        data.add("slider_list", HomeCalls.banners(store, type));
        data.add("recommend_list", auditGames(hot.stream().filter(g -> !Views.str(g, "benefit_content").isEmpty()).limit(4)
                .collect(Collectors.toList()), call.user));
        data.add("fuli_list", auditGames(hot.stream().filter(g -> Views.shownDiscount(g) > 0 && Views.shownDiscount(g) < 10).limit(4)
                .collect(Collectors.toList()), call.user));
        data.add("hot_list", auditGames(Views.page(hot, 1, 10), call.user));
        data.add("newest_list", auditGames(Views.page(newest, 1, 10), call.user));
        data.add("selected_list", auditGames(Views.page(hot, Views.intParam(call, "page", 1), 10), call.user));
        return AppServer.ok(data);
    }

    /** Games out (of game_type, genre_id when set), order hot or newest, a page of them. */
    private JsonObject gameList(AppServer.Call call) {
        int genre = Views.intParam(call, "genre_id", 0);
        List<JsonObject> games = HomeCalls.ofType(HomeCalls.onlineGames(store, "newest".equals(call.param("order")) ? Views.NEWEST : Views.HOT),
                Views.intParam(call, "game_type", 0)).stream()
                .filter(g -> genre <= 0 || Views.has(g.getAsJsonArray("genre_ids"), genre)).collect(Collectors.toList());
        return AppServer.ok(auditGames(Views.page(games, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12)), call.user));
    }

    /** A game collection (game_lists of the data): title, description and its games. */
    private JsonObject container(AppServer.Call call) {
        String id = call.param("id").trim();
        JsonObject list = Views.first(store, "game_lists", l -> Views.str(l, "id").equals(id));
        if (list == null) {
            return AppServer.err("合集不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", Views.str(list, "title"));
        data.addProperty("description", Views.str(list, "description"));
        data.add("list", auditGames(HomeCalls.gameList(store, id), call.user));
        return AppServer.ok(data);
    }
}
