package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Home page and list calls of the server replacement (see AppServer), all computed from the
 * games of the data and its home settings ("home": slider, plaques, sections), news, servers,
 * guides and game lists: the recommend tab, the game type tabs, the game centre, search, ranks,
 * servers, new games, bookings, guides and discount lists, activities, the home coupons, the
 * returning-user reward and the home pop-ups.
 */
class HomeCalls {

    private static final int INDEX_PAGE = 10;

    private final AppServer server;
    private final Store store;

    private HomeCalls(AppServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        HomeCalls calls = new HomeCalls(server, store);
        server.on("recommend_index", false, calls::recommendIndex);
        server.on("index_page", false, calls::indexPage);
        server.on("game_navigation", false, calls::navigation);
        server.on("search_page", false, calls::searchPage);
        server.on("coupon_get", true, calls::couponGet);
        server.on("old_user_back", true, calls::oldUserBack);
        server.on("old_user_back_report", true, calls::oldUserBackReport);
        server.on("main_pop", false, calls::mainPop);
        server.on("activity_list", false, calls::activityList);
        server.on("game_search", false, calls::gameSearch);
        server.on("game_list", false, calls::gameList);
        server.on("rank_list", false, calls::rankList);
        server.on("server_list", false, calls::serverList);
        server.on("game_first_online", false, calls::firstOnline);
        server.on("game_reserve_list", false, calls::reserveList);
        server.on("user_reserve_list", true, calls::userReserveList);
        server.on("game_reserve", true, calls::reserve);
        server.on("game_guide_list", false, calls::guideList);
        server.on("game_guide_info", false, calls::guideInfo);
        server.on("limit_discount_list", false, calls::limitDiscountList);
    }

    // ---- pieces ----

    /** The games that are listed and already out, in the order given. */
    static List<JsonObject> onlineGames(Store store, Comparator<JsonObject> order) {
        return Views.games(store).stream().filter(Views::online).sorted(order).collect(Collectors.toList());
    }

    static List<JsonObject> ofType(List<JsonObject> games, int gameType) {
        return gameType <= 0 ? games : games.stream().filter(g -> Views.num(g, "game_type") == gameType).collect(Collectors.toList());
    }

    /** A jump param (AppBaseJumpInfoBean.ParamBean) for a game. */
    static JsonObject gameParam(JsonObject game) {
        JsonObject param = new JsonObject();
        param.addProperty("gameid", Views.num(game, "gameid"));
        param.addProperty("game_type", Views.num(game, "game_type"));
        return param;
    }

    /** The home slider entries for a tab (game_type 0 = the recommend tab) as BannerVo. */
    static JsonArray banners(Store store, int gameType) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arrayOf(store.object("home"), "slider")) {
            JsonObject s = e.getAsJsonObject();
            if (Views.num(s, "game_type") == gameType) {
                JsonObject vo = new JsonObject();
                vo.addProperty("type", Views.str(s, "page_type"));
                vo.addProperty("pic", Views.str(s, "pic"));
                vo.addProperty("title", Views.str(s, "title"));
                vo.addProperty("jump_target", "");
                vo.addProperty("game_type", String.valueOf(gameType));
                vo.addProperty("lb_sort", String.valueOf(list.size() + 1));
                vo.addProperty("page_type", Views.str(s, "page_type"));
                vo.add("param", s.has("param") ? s.get("param").deepCopy() : new JsonObject());
                list.add(vo);
            }
        }
        return list;
    }

    static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Notices and running activities, newest first, as LunBoGongGao (of games of gameType when it is set). */
    private JsonArray notices(int gameType) {
        JsonArray list = new JsonArray();
        List<JsonObject> news = Views.where(store, "news", n -> {
            int cls = (int) Views.num(n, "classid");
            if (cls != 1 && cls != 2 || (Views.num(n, "endtime") > 0 && Views.num(n, "endtime") < Views.now())) {
                return false;
            }
            JsonObject game = Views.game(store, Views.num(n, "game_id"));
            return gameType <= 0 || (game != null && Views.num(game, "game_type") == gameType);
        });
        news.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "newstime")).reversed());
        for (JsonObject n : news.subList(0, Math.min(5, news.size()))) {
            JsonObject vo = new JsonObject();
            vo.addProperty("pic", Views.str(n, "titlepic"));
            vo.addProperty("title", Views.str(n, "title"));
            vo.addProperty("intro", Views.str(n, "smalltext"));
            JsonObject game = Views.game(store, Views.num(n, "game_id"));
            String url = Views.pageUrl(server, store, Views.str(n, "page"));
            if (game != null) {
                vo.addProperty("page_type", "game_detail");
                vo.add("param", gameParam(game));
            } else {
                JsonObject param = new JsonObject();
                param.addProperty("target_url", url);
                vo.addProperty("page_type", url.isEmpty() ? "" : "inapp_url");
                vo.add("param", param);
            }
            list.add(vo);
        }
        return list;
    }

    static List<JsonObject> gameList(Store store, String id) {
        JsonObject list = Views.first(store, "game_lists", l -> Views.str(l, "id").equals(id.trim()));
        List<JsonObject> games = new ArrayList<>();
        if (list != null) {
            for (JsonElement e : arrayOf(list, "gameids")) {
                JsonObject game = Views.game(store, e.getAsLong());
                if (game != null && Views.num(game, "offline") == 0) {
                    games.add(game);
                }
            }
        }
        return games;
    }

    /** Guides: the news of class 3, newest first. */
    private List<JsonObject> guides() {
        List<JsonObject> guides = Views.where(store, "news", n -> Views.num(n, "classid") == 3);
        guides.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "newstime")).reversed());
        return guides;
    }

    /**
     * A guide as GameGuideItemVo; its text (the news' page, after the title line) as the HTML
     * lines the guide page splits.
     */
    private JsonObject guideItem(JsonObject n, boolean withContent) {
        JsonObject vo = new JsonObject();
        vo.addProperty("news_id", Views.num(n, "id"));
        vo.addProperty("title", Views.str(n, "title"));
        vo.addProperty("title2", Views.str(n, "title2").isEmpty() ? Views.str(n, "smalltext") : Views.str(n, "title2"));
        vo.addProperty("xiaobian", Views.str(n, "xiaobian"));
        vo.addProperty("pic", Views.str(n, "titlepic"));
        vo.addProperty("fabutime", Views.num(n, "newstime"));
        vo.addProperty("hits", Views.num(n, "hits"));
        if (withContent) {
            StringBuilder html = new StringBuilder();
            String text = Views.str(store.object("pages"), Views.str(n, "page"));
            String[] lines = text.split("\n");
            for (String line : java.util.Arrays.copyOfRange(lines, Math.min(1, lines.length), lines.length)) {
                if (!line.trim().isEmpty()) {
                    html.append(html.length() == 0 ? "" : "\r\n").append("<p><font face=\"微软雅黑\">").append(line.trim()).append("</font></p>");
                }
            }
            vo.addProperty("content", html.toString());
        } else {
            vo.addProperty("content", "");
        }
        vo.addProperty("extend_1", Views.str(n, "extend_1"));
        return vo;
    }

    private JsonObject plaque(JsonObject p, JsonObject user) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"background", "labels", "page_type", "title", "title2", "title2_color", "tp_type", "pic"}) {
            vo.addProperty(key, Views.str(p, key));
        }
        JsonObject param = new JsonObject();
        if (p.has("param") && p.get("param").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("param").entrySet()) {
                param.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        vo.add("param", param);
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : arrayOf(p, "gameids")) {
            JsonObject game = Views.game(store, e.getAsLong());
            if (game != null && Views.num(game, "offline") == 0) {
                games.add(game);
            }
        }
        vo.add("game_items", Views.gameInfos(store, games, user));
        return vo;
    }

    private boolean signedToday(JsonObject user) {
        return user != null && Views.first(store, "signins", s -> Views.str(s, "username").equalsIgnoreCase(Views.str(user, "username"))
                && Views.str(s, "day").equals(Ledger.today())) != null;
    }

    // ---- home ----

    private JsonObject recommendIndex(AppServer.Call call) {
        JsonObject home = store.object("home");
        JsonObject data = new JsonObject();
        data.add("slider_list", banners(store, 0));
        data.add("luobogonggao", notices(0));
        JsonObject fresh = new JsonObject();
        fresh.addProperty("title", "新游首发");
        fresh.addProperty("alias", "new");
        fresh.addProperty("style_id", "0");
        fresh.add("list", Views.gameInfos(store, Views.page(onlineGames(store, Views.NEWEST), 1, 10), call.user));
        data.add("index_page_new", fresh);
        JsonObject hot = new JsonObject();
        hot.addProperty("title", "热门推荐");
        JsonObject hotParam = new JsonObject();
        hotParam.addProperty("game_type", 0);
        hot.add("param", hotParam);
        hot.add("list", Views.gameInfos(store, Views.page(onlineGames(store, Views.HOT), 1, 8), call.user));
        data.add("index_page_hot", hot);
        JsonObject plaques = new JsonObject();
        for (JsonElement e : arrayOf(home, "plaques")) {
            JsonObject p = e.getAsJsonObject();
            plaques.add("table_plaque_" + Views.num(p, "slot"), plaque(p, call.user));
        }
        data.add("table_plaque", plaques);
        String limitId = Views.str(home, "limit_list_id");
        if (!limitId.isEmpty() && !gameList(store, limitId).isEmpty()) {
            JsonObject limit = new JsonObject();
            JsonObject param = new JsonObject();
            param.addProperty("game_list_id", limitId);
            limit.add("param", param);
            limit.add("game_items", Views.gameInfos(store, gameList(store, limitId), call.user));
            data.add("content_34", limit);
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : arrayOf(home, "sections")) {
            JsonObject s = e.getAsJsonObject();
            int type = (int) Views.num(s, "game_type");
            List<JsonObject> games = Views.page(ofType(onlineGames(store, Views.HOT), type), 1, 6);
            if (games.isEmpty()) {
                continue;
            }
            JsonObject page = new JsonObject();
            page.addProperty("title", Views.str(s, "title"));
            page.addProperty("alias", Views.str(s, "alias"));
            page.addProperty("style_id", Views.str(s, "style_id"));
            page.add("list", Views.gameInfos(store, games, call.user));
            JsonObject param = new JsonObject();
            param.addProperty("game_type", type);
            page.add("param", param);
            sections.add(page);
        }
        data.add("game_manage_1234", sections);
        JsonArray strategies = new JsonArray();
        for (JsonObject n : Views.page(guides(), 1, 4)) {
            strategies.add(guideItem(n, false));
        }
        data.add("strategy_list", strategies);
        data.add("trade_list", GameCalls.tradeGoods(store, g -> true, 1, 4));
        JsonObject genre = new JsonObject();
        genre.addProperty("title", Views.str(home, "genre_title"));
        JsonArray genres = new JsonArray();
        for (JsonElement e : store.list("genres")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("genre_id", Views.str(g, "genre_id"));
            vo.addProperty("genre_name", Views.str(g, "genre_name"));
            vo.addProperty("bg_color", Views.str(g, "bg_color"));
            genres.add(vo);
        }
        genre.add("list", genres);
        data.add("recommend_genre", genre);
        return AppServer.ok(data);
    }

    /**
     * A game type tab: page 1 has the tab's banners, notices, the user's played games, the boutique
     * games and the first hot and newest games; later pages (order hot or newest) the next games in list.
     */
    private JsonObject indexPage(AppServer.Call call) {
        int type = Views.intParam(call, "game_type", 1);
        int page = Views.intParam(call, "page", 1);
        List<JsonObject> hot = ofType(onlineGames(store, Views.HOT), type);
        List<JsonObject> newest = ofType(onlineGames(store, Views.NEWEST), type);
        JsonObject data = new JsonObject();
        if (page <= 1) {
            data.add("slider_list", banners(store, type));
            data.add("luobogonggao", notices(type));
            data.addProperty("user_today_signed", signedToday(call.user) ? 1 : 0);
            // the tab's games whose pages the user opened (footprints), the latest first
            List<JsonObject> played = new ArrayList<>();
            for (JsonObject f : Views.footprints(store, call.user)) {
                hot.stream().filter(g -> Views.num(g, "gameid") == Views.num(f, "gameid")).findFirst().ifPresent(g -> played.add(0, g));
            }
            data.add("play_list", Views.gameInfos(store, Views.page(played, 1, INDEX_PAGE), call.user));
            List<JsonObject> boutique = hot.stream().filter(g -> !Views.str(g, "benefit_content").isEmpty()).limit(4).collect(Collectors.toList());
            data.add("recommend_list", Views.gameInfos(store, boutique, call.user));
            data.add("hot_list", Views.gameInfos(store, Views.page(hot, 1, INDEX_PAGE), call.user));
            data.add("newest_list", Views.gameInfos(store, Views.page(newest, 1, INDEX_PAGE), call.user));
            long max = hot.stream().mapToLong(g -> Views.num(g, "gameid")).max().orElse(0);
            data.addProperty("max_gameid", String.valueOf(max));
        } else {
            List<JsonObject> list = "newest".equals(call.param("order")) ? newest : hot;
            data.add("list", Views.gameInfos(store, Views.page(list, page, INDEX_PAGE), call.user));
        }
        return AppServer.ok(data);
    }

    /** The genres that have games out, each with the game types (type "1,2") they have games of. */
    private JsonObject navigation(AppServer.Call call) {
        JsonArray data = new JsonArray();
        List<JsonObject> games = onlineGames(store, Views.HOT);
        for (JsonElement e : store.list("genres")) {
            JsonObject g = e.getAsJsonObject();
            long id = Views.num(g, "genre_id");
            TreeSet<Long> types = new TreeSet<>();
            for (JsonObject game : games) {
                if (Views.has(game.getAsJsonArray("genre_ids"), id)) {
                    types.add(Views.num(game, "game_type"));
                }
            }
            if (!types.isEmpty()) {
                JsonObject vo = new JsonObject();
                vo.addProperty("genre_id", id);
                vo.addProperty("genre_name", Views.str(g, "genre_name"));
                vo.addProperty("type", types.stream().map(String::valueOf).collect(Collectors.joining(",")));
                data.add(vo);
            }
        }
        return AppServer.ok(data);
    }

    /**
     * The search page: the most played game as the box's word, the six most played as hot words
     * (t_type 1 the first two, 2 a game out in the last 30 days, 3 a discount game), and the
     * first slider picture as the ad when it has one.
     */
    private JsonObject searchPage(AppServer.Call call) {
        List<JsonObject> hot = onlineGames(store, Views.HOT);
        JsonObject data = new JsonObject();
        String word = hot.isEmpty() ? "" : Views.str(hot.get(0), "gamename");
        data.addProperty("s_best_title", word);
        data.addProperty("s_best_title_show", word.isEmpty() ? "" : "大家都在搜：" + word);
        JsonArray best = new JsonArray();
        for (int i = 0; i < Math.min(6, hot.size()); i++) {
            JsonObject game = hot.get(i);
            JsonObject vo = new JsonObject();
            vo.addProperty("title", Views.str(game, "game_summary"));
            vo.addProperty("title2", Views.str(game, "gamename"));
            vo.addProperty("pic", Views.str(game, "gameicon"));
            double discount = Views.shownDiscount(game);
            vo.addProperty("t_type", i < 2 ? 1 : Views.now() - Views.num(game, "online_time") < 30 * 86400L ? 2 : discount > 0 && discount < 10 ? 3 : 0);
            vo.addProperty("page_type", "game_detail");
            vo.add("param", gameParam(game));
            best.add(vo);
        }
        data.add("s_best", best);
        JsonArray slider = banners(store, 0);
        for (JsonElement e : slider) {
            if (!Views.str(e.getAsJsonObject(), "pic").isEmpty()) {
                data.add("s_best_pic", e);
                break;
            }
        }
        return AppServer.ok(data);
    }

    private JsonObject couponGet(AppServer.Call call) {
        String wrong;
        synchronized (store) {
            wrong = Ledger.claimCoupon(store, call.user, call.param("coupon_id"));
            if (wrong == null) {
                store.save();
            }
        }
        if (wrong != null) {
            return AppServer.err(wrong);
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "领取成功");
        return answer;
    }

    // ---- returning users ----

    private JsonObject oldUserBackRecord(JsonObject user) {
        return Views.first(store, "old_user_back_records", r -> Views.str(r, "username").equalsIgnoreCase(Views.str(user, "username")));
    }

    /**
     * The returning-user reward (the data's old_user_back) for an account older than away_days
     * that has not had it yet; no data otherwise.
     */
    private JsonObject oldUserBack(AppServer.Call call) {
        JsonObject config = store.object("old_user_back");
        long away = Views.num(config, "away_days") * 86400L;
        if (config.entrySet().isEmpty() || Views.now() - Views.num(call.user, "reg_time") < away || oldUserBackRecord(call.user) != null) {
            return AppServer.ok(null);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"content", "tip_explain", "intergral", "intergral_explain", "coupon_explain"}) {
            data.addProperty(key, Views.str(config, key));
        }
        data.add("coupon_names", config.has("coupon_names") ? config.get("coupon_names").deepCopy() : new JsonArray());
        data.addProperty("mt_record_id", "back-" + Views.num(call.user, "uid"));
        return AppServer.ok(data);
    }

    /** The home pop-ups (the home settings' pops) whose time window (begintime..endtime, 0 = open) holds now. */
    private JsonObject mainPop(AppServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arrayOf(store.object("home"), "pops")) {
            JsonObject pop = e.getAsJsonObject();
            long begin = Views.num(pop, "begintime");
            long end = Views.num(pop, "endtime");
            if ((begin == 0 || begin <= Views.now()) && (end == 0 || Views.now() <= end)) {
                JsonObject vo = pop.deepCopy();
                vo.remove("begintime");
                vo.remove("endtime");
                list.add(vo);
            }
        }
        return AppServer.ok(list);
    }

    /** The user took the reward: it is recorded and its points are added. */
    private JsonObject oldUserBackReport(AppServer.Call call) {
        String id = "back-" + Views.num(call.user, "uid");
        if (!id.equals(call.param("mt_record_id"))) {
            return AppServer.err("记录不存在");
        }
        synchronized (store) {
            if (oldUserBackRecord(call.user) != null) {
                return AppServer.err("回归奖励已领取");
            }
            JsonObject record = new JsonObject();
            record.addProperty("username", Views.str(call.user, "username"));
            record.addProperty("mt_record_id", id);
            record.addProperty("time", Views.now());
            store.list("old_user_back_records").add(record);
            int points = (int) Views.num(store.object("old_user_back"), "intergral");
            if (points > 0) {
                Ledger.addIntegral(store, call.user, points, "回归奖励");
            }
            store.save();
        }
        return AppServer.ok(null);
    }

    /** type 1: the activities (news class 2), type 2: the notices (class 1), newest first; each links its page. */
    private JsonObject activityList(AppServer.Call call) {
        int cls = Views.intParam(call, "type", 1) == 2 ? 1 : 2;
        List<JsonObject> news = Views.where(store, "news", n -> Views.num(n, "classid") == cls);
        news.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "newstime")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject n : Views.page(news, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", Views.num(n, "id"));
            vo.addProperty("title", Views.str(n, "title"));
            vo.addProperty("url", Views.pageUrl(server, store, Views.str(n, "page")));
            vo.addProperty("fabutime", Views.num(n, "newstime"));
            data.add(vo);
        }
        return AppServer.ok(data);
    }

    // ---- search and lists ----

    static JsonObject gameHead(JsonObject game) {
        JsonObject vo = new JsonObject();
        vo.addProperty("gameid", Views.num(game, "gameid"));
        vo.addProperty("gamename", Views.str(game, "gamename"));
        vo.addProperty("gameicon", Views.str(game, "gameicon"));
        vo.addProperty("game_type", Views.num(game, "game_type"));
        vo.addProperty("genre_str", Views.str(game, "genre_str"));
        return vo;
    }

    /** Search by kw: search_type game (games), server (their servers), card (their gift cards) or activity (their activities). */
    private JsonObject gameSearch(AppServer.Call call) {
        String kw = call.param("kw");
        int page = Views.intParam(call, "page", 1);
        int count = Views.intParam(call, "pagecount", 12);
        List<JsonObject> games = Views.games(store).stream().filter(g -> Views.matches(g, kw)).sorted(Views.HOT).collect(Collectors.toList());
        List<JsonObject> found = new ArrayList<>();
        switch (call.param("search_type")) {
            case "server":
                List<JsonObject> servers = new ArrayList<>();
                for (JsonObject game : games) {
                    for (JsonObject s : Views.where(store, "servers", s -> Views.num(s, "gameid") == Views.num(game, "gameid"))) {
                        JsonObject vo = gameHead(game);
                        vo.addProperty("servername", Views.str(s, "servername"));
                        vo.addProperty("server_begintime", Views.serverBegin(s));
                        vo.addProperty("begintime", Views.serverBegin(s));
                        servers.add(vo);
                    }
                }
                servers.sort(Comparator.comparingLong((JsonObject s) -> Views.num(s, "server_begintime")).reversed());
                found = servers;
                break;
            case "card":
                for (JsonObject game : games) {
                    int cards = Views.where(store, "cards", c -> Views.num(c, "gameid") == Views.num(game, "gameid")).size();
                    if (cards > 0) {
                        JsonObject vo = gameHead(game);
                        vo.addProperty("card_num", cards);
                        found.add(vo);
                    }
                }
                break;
            case "activity":
                List<JsonObject> news = Views.where(store, "news", n -> Views.num(n, "classid") == 2);
                news.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "newstime")).reversed());
                for (JsonObject n : news) {
                    JsonObject game = Views.game(store, Views.num(n, "game_id"));
                    if (game != null && (games.contains(game) || Views.str(n, "title").contains(kw.trim()))) {
                        JsonObject vo = gameHead(game);
                        vo.addProperty("id", Views.num(n, "id"));
                        vo.addProperty("title", Views.str(n, "title"));
                        vo.addProperty("url", Views.pageUrl(server, store, Views.str(n, "page")));
                        vo.addProperty("begintime", Views.num(n, "starttime") > 0 ? Views.num(n, "starttime") : Views.num(n, "newstime"));
                        vo.addProperty("endtime", Views.num(n, "endtime"));
                        found.add(vo);
                    }
                }
                break;
            default:
                return AppServer.ok(Views.gameInfos(store, Views.page(games, page, count), call.user));
        }
        return AppServer.ok(Views.array(Views.page(found, page, count)));
    }

    private boolean hasActivity(JsonObject game) {
        return Views.first(store, "news", n -> Views.num(n, "classid") == 2 && Views.num(n, "game_id") == Views.num(game, "gameid")
                && (Views.num(n, "endtime") == 0 || Views.num(n, "endtime") >= Views.now())) != null;
    }

    /** The game centre: games out of game_type, filtered by genre_id, kw or has_hd (a running activity), in order hot, newest or discount. */
    private JsonObject gameList(AppServer.Call call) {
        String order = call.param("order");
        Comparator<JsonObject> sort = "newest".equals(order) ? Views.NEWEST
                : "discount".equals(order) ? Comparator.comparingDouble(Views::shownDiscount).thenComparing(Views.HOT) : Views.HOT;
        List<JsonObject> games = ofType(onlineGames(store, sort), Views.intParam(call, "game_type", 0));
        int genre = Views.intParam(call, "genre_id", 0);
        String kw = call.param("kw");
        List<JsonObject> found = games.stream()
                .filter(g -> genre <= 0 || Views.has(g.getAsJsonArray("genre_ids"), genre))
                .filter(g -> kw.isEmpty() || Views.matches(g, kw))
                .filter(g -> !"1".equals(call.param("has_hd")) || hasActivity(g))
                .filter(g -> !"discount".equals(order) || (Views.shownDiscount(g) > 0 && Views.shownDiscount(g) < 10))
                .collect(Collectors.toList());
        return AppServer.ok(Views.gameInfos(store, Views.page(found, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12)), call.user));
    }

    /** Two ranks of the games out: the newest, and the best welfare (rebate rate, then discount). */
    private JsonObject rankList(AppServer.Call call) {
        int page = Views.intParam(call, "page", 1);
        JsonObject fresh = new JsonObject();
        fresh.add("list", Views.gameInfos(store, Views.page(onlineGames(store, Views.NEWEST), page, 20), call.user));
        List<JsonObject> benefits = onlineGames(store, Comparator.comparingLong((JsonObject g) -> Views.num(g, "max_rate")).reversed()
                .thenComparingDouble(g -> Views.shownDiscount(g) > 0 ? Views.shownDiscount(g) : 10).thenComparing(Views.HOT))
                .stream().filter(g -> Views.num(g, "max_rate") > 0 || (Views.shownDiscount(g) > 0 && Views.shownDiscount(g) < 10))
                .collect(Collectors.toList());
        JsonObject best = new JsonObject();
        best.add("list", Views.gameInfos(store, Views.page(benefits, page, 20), call.user));
        JsonObject data = new JsonObject();
        data.add("ranking_new", fresh);
        data.add("ranking_benefits", best);
        return AppServer.ok(data);
    }

    /**
     * Servers opening on day dt: today or tomorrow (by time), lishi the ones already open (latest
     * first); of games of game_type when it is set (store mode).
     */
    private JsonObject serverList(AppServer.Call call) {
        long today = Views.dayStart(0);
        String dt = call.param("dt");
        int type = Views.intParam(call, "game_type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("servers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject game = Views.game(store, Views.num(s, "gameid"));
            long begin = Views.serverBegin(s);
            boolean inDay = "tomorrow".equals(dt) ? begin >= today + 86400 && begin < today + 2 * 86400
                    : "lishi".equals(dt) ? begin < Views.now() : begin >= today && begin < today + 86400;
            if (game != null && Views.num(game, "offline") == 0 && inDay && (type <= 0 || Views.num(game, "game_type") == type)) {
                JsonObject vo = gameHead(game);
                vo.addProperty("servername", Views.str(s, "servername"));
                vo.addProperty("begintime", begin);
                vo.addProperty("server_begintime", begin);
                found.add(vo);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(s -> Views.num(s, "begintime"));
        found.sort("lishi".equals(dt) ? byTime.reversed() : byTime);
        return AppServer.ok(Views.array(Views.page(found, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))));
    }

    /** Games out, newest first, a page of them grouped by their day. */
    private JsonObject firstOnline(AppServer.Call call) {
        List<JsonObject> games = Views.page(onlineGames(store, Views.NEWEST), Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject game : games) {
            days.computeIfAbsent(Views.format(Views.num(game, "online_time"), "MM月dd日"), d -> new JsonArray()).add(Views.gameInfo(store, game, call.user));
        }
        return AppServer.ok(groups(days));
    }

    private static JsonArray groups(Map<String, JsonArray> days) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("time_lable", day.getKey());
            group.add("list", day.getValue());
            data.add(group);
        }
        return data;
    }

    private boolean reserved(JsonObject user, JsonObject game) {
        return user != null && Views.first(store, "reserves", r -> Views.num(r, "gameid") == Views.num(game, "gameid")
                && Views.str(r, "username").equalsIgnoreCase(Views.str(user, "username"))) != null;
    }

    /** A game to book as GameAppointmentListVo.DataBean: status 10 once out, 1 booked by the user, else 0. */
    private JsonObject booking(JsonObject game, JsonObject user) {
        JsonObject vo = gameHead(game);
        vo.addProperty("gameid", Views.str(game, "gameid"));
        vo.addProperty("game_type", Views.str(game, "game_type"));
        vo.addProperty("status", Views.online(game) ? 10 : reserved(user, game) ? 1 : 0);
        vo.addProperty("reserve_count", Views.num(game, "reserve_count")
                + Views.where(store, "reserves", r -> Views.num(r, "gameid") == Views.num(game, "gameid")).size());
        vo.add("pic_arr", game.has("screenshot") ? game.get("screenshot").deepCopy() : new JsonArray());
        JsonArray labels = new JsonArray();
        for (JsonElement l : arrayOf(game, "game_labels")) {
            JsonObject label = new JsonObject();
            label.addProperty("label_name", Views.str(l.getAsJsonObject(), "label_name"));
            labels.add(label);
        }
        vo.add("top_labels", labels);
        vo.add("top_labels_pre", labels.deepCopy());
        vo.addProperty("online_time", Views.format(Views.num(game, "online_time"), "MM-dd HH:mm"));
        vo.addProperty("game_summary", Views.str(game, "game_summary"));
        return vo;
    }

    /** Games still to come out (mine=1: the ones the user booked), soonest first, grouped by their day. */
    private JsonObject reserveList(AppServer.Call call) {
        boolean mine = "1".equals(call.param("mine"));
        if (mine && call.user == null) {
            return AppServer.noLogin();
        }
        List<JsonObject> games = Views.games(store).stream().filter(g -> !Views.online(g)).filter(g -> !mine || reserved(call.user, g))
                .sorted(Comparator.comparingLong(g -> Views.num(g, "online_time"))).collect(Collectors.toList());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject game : Views.page(games, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            days.computeIfAbsent(Views.format(Views.num(game, "online_time"), "MM月dd日"), d -> new JsonArray()).add(booking(game, call.user));
        }
        return AppServer.ok(groups(days));
    }

    /** The games the user booked, latest booking first (out ones with status 10). */
    private JsonObject userReserveList(AppServer.Call call) {
        List<JsonObject> mine = Views.where(store, "reserves", r -> Views.str(r, "username").equalsIgnoreCase(Views.str(call.user, "username")));
        mine.sort(Comparator.comparingLong((JsonObject r) -> Views.num(r, "time")).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : mine) {
            JsonObject game = Views.game(store, Views.num(r, "gameid"));
            if (game != null) {
                list.add(booking(game, call.user));
            }
        }
        return AppServer.ok(Views.array(Views.page(list, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))));
    }

    /**
     * Books a game not yet out, or cancels the user's booking (op reserve / cancel). A game with
     * reserve_coupon_id gives that coupon with the booking.
     */
    private JsonObject reserve(AppServer.Call call) {
        JsonObject game = Views.game(store, Views.intParam(call, "gameid", 0));
        if (game == null) {
            return AppServer.err("游戏不存在");
        }
        if (Views.online(game)) {
            return AppServer.err("游戏已上线，快去下载吧");
        }
        JsonObject data = new JsonObject();
        synchronized (store) {
            JsonObject booked = Views.first(store, "reserves", r -> Views.num(r, "gameid") == Views.num(game, "gameid")
                    && Views.str(r, "username").equalsIgnoreCase(Views.str(call.user, "username")));
            if (booked != null) {
                store.list("reserves").remove(booked);
                data.addProperty("op", "cancel");
            } else {
                JsonObject r = new JsonObject();
                r.addProperty("username", Views.str(call.user, "username"));
                r.addProperty("gameid", Views.num(game, "gameid"));
                r.addProperty("time", Views.now());
                store.list("reserves").add(r);
                data.addProperty("op", "reserve");
                JsonObject coupon = Ledger.coupon(store, Views.str(game, "reserve_coupon_id"));
                if (coupon != null && !Ledger.couponSoldOut(store, coupon) && !Ledger.couponLimitReached(store, call.user, coupon)) {
                    Ledger.giveCoupon(store, call.user, coupon, "reserve");
                    JsonObject info = new JsonObject();
                    info.addProperty("coupon_name", Views.str(coupon, "coupon_name"));
                    data.add("coupon_info", info);
                }
            }
            store.save();
        }
        return AppServer.ok(data);
    }

    // ---- guides and discount lists ----

    /** Guides, newest first (10 a page); page 1 also the three most read as the header. */
    private JsonObject guideList(AppServer.Call call) {
        int page = Views.intParam(call, "page", 1);
        List<JsonObject> guides = guides();
        JsonObject data = new JsonObject();
        if (page <= 1) {
            List<JsonObject> top = new ArrayList<>(guides);
            top.sort(Comparator.comparingLong((JsonObject n) -> Views.num(n, "hits")).reversed());
            JsonArray header = new JsonArray();
            for (JsonObject n : top.subList(0, Math.min(3, top.size()))) {
                JsonObject game = Views.game(store, Views.num(n, "game_id"));
                JsonObject vo = new JsonObject();
                vo.addProperty("pic", Views.str(n, "titlepic"));
                vo.addProperty("page_type", game == null ? "" : "game_detail");
                vo.add("param", game == null ? new JsonObject() : gameParam(game));
                header.add(vo);
            }
            data.add("strategy_recommend", header);
        }
        JsonArray list = new JsonArray();
        for (JsonObject n : Views.page(guides, page, 10)) {
            list.add(guideItem(n, false));
        }
        data.add("list", list);
        return AppServer.ok(data);
    }

    /** One guide with its text and its game; reading it counts a hit. */
    private JsonObject guideInfo(AppServer.Call call) {
        long id = Views.intParam(call, "news_id", 0);
        JsonObject news = Views.first(store, "news", n -> Views.num(n, "id") == id && Views.num(n, "classid") == 3);
        if (news == null) {
            return AppServer.err("攻略不存在");
        }
        synchronized (store) {
            news.addProperty("hits", Views.num(news, "hits") + 1);
            store.save();
        }
        JsonObject data = new JsonObject();
        data.add("info", guideItem(news, true));
        JsonObject game = Views.game(store, Views.num(news, "game_id"));
        data.add("gameinfo", game == null ? null : Views.gameInfo(store, game, call.user));
        return AppServer.ok(data);
    }

    /** A game list of the data (game_lists) with its picture. */
    private JsonObject limitDiscountList(AppServer.Call call) {
        String id = call.param("game_list_id");
        JsonObject list = Views.first(store, "game_lists", l -> Views.str(l, "id").equals(id.trim()));
        if (list == null) {
            return AppServer.err("专题不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pic", Views.str(list, "pic"));
        data.addProperty("title", Views.str(list, "title"));
        data.add("list", Views.gameInfos(store, gameList(store, id), call.user));
        return AppServer.ok(data);
    }
}
