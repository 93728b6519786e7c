/*
 * Registers trading, small-account recycling and rebate handlers on an AppServer and answers them
 * from JSON lists kept in the Store, locking the store around each read or change and calling
 * store.save after changes. The listing reads, operate, buy and the small-account list first call
 * settle, which puts listings whose verify_time has passed from -2 on sale and ends lapsed holds
 * (status 4) by closing the unpaid order and releasing the listing. sell creates a listing under
 * review with verify_time set to now plus the trade setting review_seconds. buy holds a listing
 * for one buyer with an unpaid order and a hold_until 900 seconds ahead when hold_seconds is not
 * positive. operate, buyCancel and settle free it again through release, and none of these
 * handlers sets status 10. Ransoming a recycle record adds a new xh_accounts entry, only ransomed
 * records can be flagged deleted, and rebate applications start pending and can be revoked only
 * while pending.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Trading, small-account recycling and rebate calls of the server replacement (see AppServer).
 * Listings are the seed's "trade_goods" plus what users sell; small accounts (xh) are
 * "xh_accounts", recycled ones "xh_recycles"; rebate applications "rebate_applies".
 * A listing's goods_status: -2 under review (it passes at verify_time), -1 refused, 1 on sale,
 * 3 taken off, 4 held for a buyer until hold_until (an unpaid order; the hold lapses then),
 * 10 sold (5 to the buyer). Nothing is ever paid, so nothing here sells. An empty list of
 * listings or small accounts answers no data, which the app's lists take as "nothing (more)".
 *   trade_goods_list         scene normal|trends (gameid?, orderby price_up|price_down, r_time; msg = the list's time)
 *                            or user_all|user_buy|user_selling|user_sold (login)  TradeGoodInfoListVo / AuditTradeGoodInfoListVo
 *   trade_recommend_list     page, pagecount, scene                      TradeGoodListVo (recommend_list)
 *   trade_goods_detail       gid, scene?                                  AuditTradeGoodDetailInfoVo
 *   trade_goods_sell         gameid, xh_username, server_info, goods_price, goods_title, goods_description?, xh_passwd?,
 *                            files upload_pic1..n                         BaseVo (a listing under review)
 *   trade_goods_operate      gid                                          BaseVo: the seller takes a listing off (or removes an
 *                                                                         off one); the buyer drops a held order
 *   trade_goods_buy          gid, paytype                                 PayBeanVo: an unpaid order, the listing held (the
 *                                                                         buyer's own earlier unpaid order of it is cancelled)
 *   trade_goods_buy_cancel   out_trade_no                                 BaseVo: the order cancelled, the listing on sale again
 *   trade_game_xh_list       gameid                                       AuditGameXhInfoVo: the user's small accounts free to sell
 *   xh_recycle_record_list   page, pagecount                              XhRecycleRecordListVo
 *   xh_recycle_ransom        rid                                          BaseVo: the small account is the user's again
 *   xh_recycle_record_delete rid                                          BaseVo: a ransomed record leaves the list
 *   rebate_game_list         -                                            RebateListVo (games with a rebate; apply_id of a pending one)
 *   rebate_apply             gameid, game_type, servername, role_name, role_id, amount, remark   BaseVo
 *   rebate_revoke            apply_id                                     BaseVo
 *   rebate_record_list       page, pagecount                              RebateRecordListVo
 */
class TradeCalls {

    private final AppServer server;
    private final Store store;

    private TradeCalls(AppServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        TradeCalls calls = new TradeCalls(server, store);
        server.on("trade_goods_list", false, calls::goodsList);
        server.on("trade_recommend_list", false, calls::recommendList);
        server.on("trade_goods_detail", false, calls::goodsDetail);
        server.on("trade_goods_sell", true, calls::sell);
        server.on("trade_goods_operate", true, calls::operate);
        server.on("trade_goods_buy", true, calls::buy);
        server.on("trade_goods_buy_cancel", true, calls::buyCancel);
        server.on("trade_game_xh_list", true, calls::xhList);
        server.on("xh_recycle_record_list", true, calls::recycleList);
        server.on("xh_recycle_ransom", true, calls::ransom);
        server.on("xh_recycle_record_delete", true, calls::recycleDelete);
        server.on("rebate_game_list", false, calls::rebateGames);
        server.on("rebate_apply", true, calls::rebateApply);
        server.on("rebate_revoke", true, calls::rebateRevoke);
        server.on("rebate_record_list", true, calls::rebateRecords);
    }

    // ---- listings ----

    /** Reviews that are due pass, holds that lapsed end (their orders close). */
    private void settle() {
        long now = Ledger.now();
        boolean changed = false;
        for (JsonElement e : store.list("trade_goods")) {
            JsonObject g = e.getAsJsonObject();
            int status = Ledger.num(g, "goods_status");
            if (status == -2 && Ledger.lng(g, "verify_time") > 0 && Ledger.lng(g, "verify_time") <= now) {
                g.addProperty("goods_status", 1);
                g.addProperty("show_time", Ledger.lng(g, "verify_time"));
                changed = true;
            } else if (status == 4 && Ledger.lng(g, "hold_until") <= now) {
                JsonObject order = Ledger.order(store, Ledger.str(g, "order_no"));
                if (order != null && Ledger.str(order, "status").equals("unpaid")) {
                    order.addProperty("status", "closed");
                }
                release(g);
                changed = true;
            }
        }
        if (changed) {
            store.save();
        }
    }

    private static void release(JsonObject g) {
        g.addProperty("goods_status", 1);
        g.addProperty("buyer", "");
        g.addProperty("order_no", "");
        g.addProperty("hold_until", 0);
    }

    private JsonObject goods(String gid) {
        return Ledger.first(store, "trade_goods", g -> Ledger.str(g, "gid").equals(gid.trim()) && !g.has("deleted"));
    }

    private static boolean is(JsonObject user, JsonObject g, String field) {
        return user != null && Ledger.str(g, field).equalsIgnoreCase(Ledger.username(user));
    }

    /** The status the user sees: a sold listing is "bought" (5) to its buyer. */
    private static int statusFor(JsonObject g, JsonObject user) {
        int status = Ledger.num(g, "goods_status");
        return status == 10 && is(user, g, "buyer") ? 5 : status;
    }

    private JsonObject goodsBean(JsonObject g, JsonObject user) {
        JsonObject game = Ledger.game(store, Ledger.num(g, "gameid"));
        int status = Ledger.num(g, "goods_status");
        JsonObject bean = new JsonObject();
        bean.addProperty("gid", Ledger.str(g, "gid"));
        bean.addProperty("gameid", Ledger.str(g, "gameid"));
        bean.addProperty("gamename", Ledger.str(game, "gamename"));
        JsonArray pics = pics(g);
        bean.addProperty("goods_pic", pics.size() > 0 ? Ledger.str(pics.get(0).getAsJsonObject(), "pic_path") : Ledger.str(game, "gameicon"));
        bean.addProperty("goods_title", Ledger.str(g, "goods_title"));
        bean.addProperty("goods_price", Ledger.str(g, "goods_price"));
        bean.addProperty("show_time", status == 10 ? Ledger.lng(g, "trade_time") : Ledger.lng(g, "show_time"));
        bean.addProperty("cdays", Ledger.str(g, "cdays"));
        bean.addProperty("xh_pay_total", Ledger.str(g, "xh_pay_total"));
        bean.addProperty("isSelled", status == 10 ? 2 : 1);
        bean.addProperty("goods_status", statusFor(g, user));
        bean.addProperty("count_down", status == 4 ? Math.max(0, Ledger.lng(g, "hold_until") - Ledger.now()) : 0);
        return bean;
    }

    private JsonArray pics(JsonObject g) {
        JsonElement pics = g.get("pic_list");
        return pics != null && pics.isJsonArray() ? pics.getAsJsonArray() : new JsonArray();
    }

    private JsonObject goodsList(AppServer.Call call) {
        String scene = call.param("scene").isEmpty() ? "normal" : call.param("scene");
        int page = Ledger.param(call, "page", 1);
        int pageCount = Ledger.param(call, "pagecount", Ledger.PAGE_COUNT);
        synchronized (store) {
            settle();
            List<JsonObject> found;
            JsonObject user = call.user;
            String listTime = "";
            if (scene.startsWith("user_")) {
                if (user == null) {
                    return AppServer.noLogin();
                }
                switch (scene) {
                    case "user_buy":
                        found = Ledger.find(store, "trade_goods", g -> !g.has("deleted") && is(user, g, "buyer"));
                        break;
                    case "user_selling":
                        found = Ledger.find(store, "trade_goods", g -> !g.has("deleted") && is(user, g, "seller") && Ledger.num(g, "goods_status") != 10);
                        break;
                    case "user_sold":
                        found = Ledger.find(store, "trade_goods", g -> !g.has("deleted") && is(user, g, "seller") && Ledger.num(g, "goods_status") == 10);
                        break;
                    default:
                        found = Ledger.find(store, "trade_goods", g -> !g.has("deleted") && (is(user, g, "seller") || is(user, g, "buyer")));
                        break;
                }
                found.sort(Comparator.comparingLong((JsonObject g) -> Math.max(Ledger.lng(g, "add_time"), Ledger.lng(g, "trade_time"))).reversed());
            } else {
                boolean sold = scene.equals("trends");
                String gameid = call.param("gameid").trim();
                long rTime;
                try {
                    rTime = Long.parseLong(call.param("r_time").trim());
                } catch (NumberFormatException e) {
                    rTime = 0;
                }
                long until = page > 1 && rTime > 0 ? rTime : Ledger.now();
                listTime = String.valueOf(until);
                found = Ledger.find(store, "trade_goods", g -> !g.has("deleted")
                        && Ledger.num(g, "goods_status") == (sold ? 10 : 1)
                        && (gameid.isEmpty() || Ledger.str(g, "gameid").equals(gameid))
                        && (sold ? Ledger.lng(g, "trade_time") : Ledger.lng(g, "show_time")) <= until);
                String orderby = call.param("orderby");
                Comparator<JsonObject> order;
                if (orderby.equals("price_up")) {
                    order = Comparator.comparing(g -> price(g));
                } else if (orderby.equals("price_down")) {
                    order = Comparator.comparing((JsonObject g) -> price(g)).reversed();
                } else {
                    order = Comparator.comparingLong((JsonObject g) -> sold ? Ledger.lng(g, "trade_time") : Ledger.lng(g, "show_time")).reversed();
                }
                found.sort(order);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(found, page, pageCount)) {
                list.add(goodsBean(e.getAsJsonObject(), user));
            }
            JsonObject answer = AppServer.ok(list.size() > 0 ? list : null);
            answer.addProperty("msg", listTime);
            return answer;
        }
    }

    private static BigDecimal price(JsonObject g) {
        try {
            return new BigDecimal(Ledger.str(g, "goods_price").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** On sale, best value first: the small account's recharge total per price. */
    private JsonObject recommendList(AppServer.Call call) {
        synchronized (store) {
            settle();
            List<JsonObject> found = Ledger.find(store, "trade_goods", g -> !g.has("deleted") && Ledger.num(g, "goods_status") == 1);
            found.sort(Comparator.comparingDouble((JsonObject g) -> Ledger.num(g, "xh_pay_total") / Math.max(price(g).doubleValue(), 1)).reversed());
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(found, Ledger.param(call, "page", 1), Ledger.param(call, "pagecount", Ledger.PAGE_COUNT))) {
                list.add(goodsBean(e.getAsJsonObject(), call.user));
            }
            JsonObject data = new JsonObject();
            data.add("recommend_list", list);
            return AppServer.ok(data);
        }
    }

    private JsonObject goodsDetail(AppServer.Call call) {
        synchronized (store) {
            settle();
            JsonObject g = goods(call.param("gid"));
            JsonObject user = call.user;
            boolean seller = g != null && is(user, g, "seller");
            boolean buyer = g != null && is(user, g, "buyer");
            int status = g == null ? 0 : Ledger.num(g, "goods_status");
            if (g == null || !(seller || buyer || status == 1 || status == 4 || status == 10)) {
                return AppServer.err("商品不存在或已下架");
            }
            JsonObject game = Ledger.game(store, Ledger.num(g, "gameid"));
            JsonObject data = new JsonObject();
            data.addProperty("gid", Ledger.str(g, "gid"));
            data.addProperty("gameid", Ledger.str(g, "gameid"));
            data.addProperty("game_type", Ledger.str(game, "game_type"));
            data.addProperty("gamename", Ledger.str(game, "gamename"));
            data.addProperty("gameicon", Ledger.str(game, "gameicon"));
            data.addProperty("package_size", size(Ledger.str(game, "client_size")));
            data.addProperty("genre_list", Ledger.str(game, "genre_str"));
            data.addProperty("client_type", Ledger.num(game, "game_type") == 3 ? 2 : 1);
            data.addProperty("game_is_close", Ledger.num(game, "is_deny"));
            data.addProperty("goods_title", Ledger.str(g, "goods_title"));
            data.addProperty("goods_description", Ledger.str(g, "goods_description"));
            data.addProperty("goods_price", Ledger.str(g, "goods_price"));
            data.addProperty("goods_status", statusFor(g, user));
            data.add("pic_list", pics(g).deepCopy());
            data.addProperty("xh_showname", Ledger.str(g, "xh_showname"));
            data.addProperty("server_info", Ledger.str(g, "server_info"));
            data.addProperty("cdays", Ledger.str(g, "cdays"));
            data.addProperty("xh_pay_total", Ledger.str(g, "xh_pay_total"));
            data.addProperty("has_xh_passwd", Ledger.str(g, "xh_passwd").isEmpty() ? 0 : 1);
            data.addProperty("xh_passwd", seller || (buyer && status == 10) ? Ledger.str(g, "xh_passwd") : "");
            data.addProperty("is_seller", seller ? 1 : 0);
            data.addProperty("fail_reason", Ledger.str(g, "fail_reason"));
            data.addProperty("verify_time", Ledger.lng(g, "verify_time"));
            data.addProperty("trade_time", Ledger.lng(g, "trade_time"));
            return AppServer.ok(data);
        }
    }

    /** "512M" / "1.2G" as megabytes. */
    private static float size(String text) {
        String t = text.trim().toUpperCase();
        try {
            if (t.endsWith("G")) {
                return Float.parseFloat(t.substring(0, t.length() - 1)) * 1024;
            }
            return t.isEmpty() ? 0 : Float.parseFloat(t.endsWith("M") ? t.substring(0, t.length() - 1) : t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean listed(JsonObject xh) {
        return !Ledger.find(store, "trade_goods", g -> !g.has("deleted") && Ledger.str(g, "seller").equalsIgnoreCase(Ledger.str(xh, "username"))
                && Ledger.str(g, "xh_username").equals(Ledger.str(xh, "xh_username"))
                && Ledger.num(g, "goods_status") != 3 && Ledger.num(g, "goods_status") != -1).isEmpty();
    }

    private JsonObject sell(AppServer.Call call) {
        String gameid = call.param("gameid").trim();
        String xhName = call.param("xh_username").trim();
        String title = call.param("goods_title").trim();
        BigDecimal price;
        try {
            price = new BigDecimal(call.param("goods_price").trim());
        } catch (NumberFormatException e) {
            return AppServer.err("请填写售价");
        }
        int minPrice = Math.max(1, Ledger.num(store.object("trade"), "min_price"));
        if (price.compareTo(BigDecimal.valueOf(minPrice)) < 0) {
            return AppServer.err("售价不能低于" + minPrice + "元");
        }
        if (title.isEmpty()) {
            return AppServer.err("请填写标题");
        }
        if (call.param("server_info").trim().isEmpty()) {
            return AppServer.err("请填写区服信息");
        }
        TreeMap<String, byte[]> pictures = new TreeMap<>();
        for (Map.Entry<String, byte[]> f : call.files.entrySet()) {
            if (f.getKey().startsWith("upload_pic") && f.getValue().length > 0) {
                pictures.put(f.getKey(), f.getValue());
            }
        }
        if (pictures.isEmpty()) {
            return AppServer.err("请上传游戏截图");
        }
        JsonArray pics = new JsonArray();
        for (byte[] bytes : pictures.values()) {
            JsonObject pic = picture(bytes);
            if (pic == null) {
                return AppServer.err("截图格式不支持");
            }
            pics.add(pic);
        }
        synchronized (store) {
            JsonObject xh = Ledger.first(store, "xh_accounts", x -> Ledger.str(x, "username").equalsIgnoreCase(Ledger.username(call.user))
                    && Ledger.str(x, "gameid").equals(gameid) && Ledger.str(x, "xh_username").equals(xhName));
            if (xh == null) {
                return AppServer.err("该小号不属于您");
            }
            if (listed(xh)) {
                return AppServer.err("该小号已在出售中");
            }
            long now = Ledger.now();
            JsonObject g = new JsonObject();
            g.addProperty("gid", String.valueOf(Ledger.nextId(store, "trade_goods", "gid")));
            g.addProperty("gameid", Ledger.num(xh, "gameid"));
            g.addProperty("seller", Ledger.username(call.user));
            g.addProperty("xh_username", xhName);
            g.addProperty("xh_showname", Ledger.str(xh, "xh_showname"));
            g.addProperty("server_info", call.param("server_info").trim());
            g.addProperty("goods_title", title);
            g.addProperty("goods_description", call.param("goods_description").trim());
            g.addProperty("goods_price", price.stripTrailingZeros().toPlainString());
            g.addProperty("xh_passwd", call.param("xh_passwd").trim());
            g.add("pic_list", pics);
            g.addProperty("cdays", String.valueOf(Math.max(1, (now - Ledger.lng(xh, "add_time")) / 86400)));
            g.addProperty("xh_pay_total", Ledger.str(xh, "total"));
            g.addProperty("goods_status", -2);
            g.addProperty("add_time", now);
            g.addProperty("verify_time", now + Math.max(0, Ledger.num(store.object("trade"), "review_seconds")));
            g.addProperty("show_time", 0);
            g.addProperty("trade_time", 0);
            g.addProperty("buyer", "");
            g.addProperty("fail_reason", "");
            store.list("trade_goods").add(g);
            store.save();
            return AppServer.ok(null);
        }
    }

    /** A screenshot kept as a data URL, with its size; null when it is not an image. */
    private static JsonObject picture(byte[] bytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) {
                return null;
            }
            String type = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png" : "jpeg";
            JsonObject pic = new JsonObject();
            pic.addProperty("pic_path", "data:image/" + type + ";base64," + Base64.getEncoder().encodeToString(bytes));
            pic.addProperty("pic_width", image.getWidth());
            pic.addProperty("pic_height", image.getHeight());
            return pic;
        } catch (IOException e) {
            return null;
        }
    }

    private JsonObject operate(AppServer.Call call) {
        synchronized (store) {
            settle();
            JsonObject g = goods(call.param("gid"));
            if (g == null) {
                return AppServer.err("商品不存在");
            }
            int status = Ledger.num(g, "goods_status");
            if (is(call.user, g, "seller")) {
                if (status == -2 || status == -1 || status == 1) {
                    g.addProperty("goods_status", 3);
                } else if (status == 3) {
                    g.addProperty("deleted", true);
                } else if (status == 4) {
                    return AppServer.err("买家正在付款，暂不能下架");
                } else {
                    return AppServer.err("已成交的商品不能操作");
                }
            } else if (is(call.user, g, "buyer") && status == 4) {
                JsonObject order = Ledger.order(store, Ledger.str(g, "order_no"));
                if (order != null) {
                    order.addProperty("status", "cancelled");
                }
                release(g);
            } else {
                return AppServer.err("无权操作该商品");
            }
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject buy(AppServer.Call call) {
        synchronized (store) {
            settle();
            JsonObject g = goods(call.param("gid"));
            if (g != null && Ledger.num(g, "goods_status") == 4 && is(call.user, g, "buyer")) {
                // The buyer's own unpaid order gives way to this one.
                JsonObject old = Ledger.order(store, Ledger.str(g, "order_no"));
                if (old != null) {
                    old.addProperty("status", "cancelled");
                }
                release(g);
            }
            if (g == null || Ledger.num(g, "goods_status") != 1) {
                return AppServer.err(g != null && Ledger.num(g, "goods_status") == 4 ? "该商品正在被其他用户购买" : "商品已下架或已售出");
            }
            if (is(call.user, g, "seller")) {
                return AppServer.err("不能购买自己的商品");
            }
            if (Ledger.num(Ledger.game(store, Ledger.num(g, "gameid")), "is_deny") == 1) {
                return AppServer.err("该游戏已关服");
            }
            int paytype = Ledger.param(call, "paytype", 0);
            JsonObject order = Ledger.newOrder(store, call.user, "trade", "购买小号：" + Ledger.str(g, "goods_title"), Ledger.str(g, "goods_price"), "CNY", paytype);
            order.addProperty("gid", Ledger.str(g, "gid"));
            int hold = Ledger.num(store.object("trade"), "hold_seconds");
            g.addProperty("goods_status", 4);
            g.addProperty("buyer", Ledger.username(call.user));
            g.addProperty("order_no", Ledger.str(order, "out_trade_no"));
            g.addProperty("hold_until", Ledger.now() + (hold > 0 ? hold : 900));
            JsonObject data = Ledger.payData(server, store, order, false);
            store.save();
            return AppServer.ok(data);
        }
    }

    private JsonObject buyCancel(AppServer.Call call) {
        synchronized (store) {
            JsonObject order = Ledger.order(store, call.param("out_trade_no").trim());
            if (order == null || !Ledger.str(order, "username").equalsIgnoreCase(Ledger.username(call.user))
                    || !Ledger.str(order, "kind").equals("trade")) {
                return AppServer.err("订单不存在");
            }
            if (!Ledger.str(order, "status").equals("unpaid")) {
                return AppServer.err("订单已关闭");
            }
            order.addProperty("status", "cancelled");
            JsonObject g = goods(Ledger.str(order, "gid"));
            if (g != null && Ledger.str(g, "order_no").equals(Ledger.str(order, "out_trade_no"))) {
                release(g);
            }
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject xhList(AppServer.Call call) {
        String gameid = call.param("gameid").trim();
        synchronized (store) {
            settle();
            JsonArray list = new JsonArray();
            for (JsonObject xh : Ledger.mine(store, "xh_accounts", call.user)) {
                if (Ledger.str(xh, "gameid").equals(gameid) && !listed(xh)) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("id", Ledger.num(xh, "id"));
                    bean.addProperty("xh_username", Ledger.str(xh, "xh_username"));
                    bean.addProperty("xh_showname", Ledger.str(xh, "xh_showname"));
                    bean.addProperty("total", Ledger.num(xh, "total"));
                    list.add(bean);
                }
            }
            return AppServer.ok(list.size() > 0 ? list : null);
        }
    }

    // ---- recycling ----

    private JsonObject recycle(AppServer.Call call) {
        int rid = Ledger.param(call, "rid", -1);
        return Ledger.first(store, "xh_recycles", r -> Ledger.num(r, "rid") == rid && !r.has("deleted")
                && Ledger.str(r, "username").equalsIgnoreCase(Ledger.username(call.user)));
    }

    private JsonObject recycleList(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> records = Ledger.mine(store, "xh_recycles", call.user);
            records.removeIf(r -> r.has("deleted"));
            Ledger.newestFirst(records, "add_time");
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(records, Ledger.param(call, "page", 1), Ledger.param(call, "pagecount", Ledger.PAGE_COUNT))) {
                JsonObject r = e.getAsJsonObject();
                JsonObject game = Ledger.game(store, Ledger.num(r, "gameid"));
                JsonObject bean = new JsonObject();
                bean.addProperty("rid", Ledger.num(r, "rid"));
                bean.addProperty("gameicon", Ledger.str(game, "gameicon"));
                bean.addProperty("gamename", Ledger.str(game, "gamename"));
                bean.addProperty("xh_showname", Ledger.str(r, "xh_showname"));
                bean.addProperty("add_time", Ledger.lng(r, "add_time"));
                bean.addProperty("rmb_total", Ledger.str(r, "rmb_total"));
                bean.addProperty("hs_gold_total", Ledger.str(r, "hs_gold_total"));
                bean.addProperty("can_ransom", r.has("ransom_time") ? 0 : 1);
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }

    private JsonObject ransom(AppServer.Call call) {
        synchronized (store) {
            JsonObject r = recycle(call);
            if (r == null) {
                return AppServer.err("回收记录不存在");
            }
            if (r.has("ransom_time")) {
                return AppServer.err("该小号已赎回");
            }
            r.addProperty("ransom_time", Ledger.now());
            JsonObject xh = new JsonObject();
            xh.addProperty("id", Ledger.nextId(store, "xh_accounts", "id"));
            xh.addProperty("username", Ledger.username(call.user));
            xh.addProperty("gameid", Ledger.num(r, "gameid"));
            xh.addProperty("xh_username", Ledger.str(r, "xh_username"));
            xh.addProperty("xh_showname", Ledger.str(r, "xh_showname"));
            xh.addProperty("total", Ledger.num(r, "total"));
            xh.addProperty("add_time", Ledger.lng(r, "xh_add_time"));
            store.list("xh_accounts").add(xh);
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject recycleDelete(AppServer.Call call) {
        synchronized (store) {
            JsonObject r = recycle(call);
            if (r == null) {
                return AppServer.err("回收记录不存在");
            }
            if (!r.has("ransom_time")) {
                return AppServer.err("可赎回的记录不能删除");
            }
            r.addProperty("deleted", true);
            store.save();
            return AppServer.ok(null);
        }
    }

    // ---- rebates ----

    private List<JsonObject> rebateGames() {
        return Ledger.find(store, "games", g -> !Ledger.str(g, "max_rate").isEmpty() && !Ledger.str(g, "rebate_content").isEmpty());
    }

    private JsonObject rebateGames(AppServer.Call call) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonObject g : rebateGames()) {
                int gameid = Ledger.num(g, "gameid");
                List<JsonObject> pending = call.user == null ? new ArrayList<>() : Ledger.find(store, "rebate_applies",
                        a -> Ledger.str(a, "username").equalsIgnoreCase(Ledger.username(call.user)) && Ledger.num(a, "gameid") == gameid
                                && Ledger.str(a, "status").equals("pending"));
                JsonObject bean = new JsonObject();
                bean.addProperty("gameid", gameid);
                bean.addProperty("gameicon", Ledger.str(g, "gameicon"));
                bean.addProperty("gamename", Ledger.str(g, "gamename"));
                bean.addProperty("game_type", Ledger.num(g, "game_type"));
                bean.addProperty("max_rate", Ledger.str(g, "max_rate"));
                bean.addProperty("apply_id", pending.isEmpty() ? 0 : Ledger.num(pending.get(pending.size() - 1), "apply_id"));
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }

    private JsonObject rebateApply(AppServer.Call call) {
        int gameid = Ledger.param(call, "gameid", -1);
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("amount").trim());
        } catch (NumberFormatException e) {
            return AppServer.err("请填写充值金额");
        }
        if (amount.signum() <= 0) {
            return AppServer.err("请填写充值金额");
        }
        for (String field : new String[]{"servername", "role_name", "role_id"}) {
            if (call.param(field).trim().isEmpty()) {
                return AppServer.err("请填写区服、角色名和角色ID");
            }
        }
        synchronized (store) {
            JsonObject game = null;
            for (JsonObject g : rebateGames()) {
                if (Ledger.num(g, "gameid") == gameid) {
                    game = g;
                }
            }
            if (game == null) {
                return AppServer.err("该游戏没有返利活动");
            }
            JsonObject a = new JsonObject();
            a.addProperty("apply_id", Ledger.nextId(store, "rebate_applies", "apply_id"));
            a.addProperty("username", Ledger.username(call.user));
            a.addProperty("gameid", gameid);
            a.addProperty("game_type", Ledger.num(game, "game_type"));
            a.addProperty("servername", call.param("servername").trim());
            a.addProperty("role_name", call.param("role_name").trim());
            a.addProperty("role_id", call.param("role_id").trim());
            a.addProperty("amount", amount.stripTrailingZeros().toPlainString());
            a.addProperty("remark", call.param("remark").trim());
            a.addProperty("status", "pending");
            a.addProperty("add_time", Ledger.now());
            store.list("rebate_applies").add(a);
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject rebateRevoke(AppServer.Call call) {
        int id = Ledger.param(call, "apply_id", -1);
        synchronized (store) {
            JsonObject a = Ledger.first(store, "rebate_applies", o -> Ledger.num(o, "apply_id") == id
                    && Ledger.str(o, "username").equalsIgnoreCase(Ledger.username(call.user)));
            if (a == null) {
                return AppServer.err("申请不存在");
            }
            if (!Ledger.str(a, "status").equals("pending")) {
                return AppServer.err("该申请不能撤销");
            }
            a.addProperty("status", "revoked");
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject rebateRecords(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> applies = Ledger.mine(store, "rebate_applies", call.user);
            Ledger.newestFirst(applies, "add_time");
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(applies, Ledger.param(call, "page", 1), Ledger.param(call, "pagecount", Ledger.PAGE_COUNT))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject game = Ledger.game(store, Ledger.num(a, "gameid"));
                String status = Ledger.str(a, "status");
                JsonObject bean = new JsonObject();
                bean.addProperty("apply_id", Ledger.num(a, "apply_id"));
                bean.addProperty("gamename", Ledger.str(game, "gamename"));
                bean.addProperty("gameicon", Ledger.str(game, "gameicon"));
                bean.addProperty("amount", Ledger.str(a, "amount"));
                bean.addProperty("add_time", Ledger.lng(a, "add_time"));
                bean.addProperty("status_str", status.equals("pending") ? "审核中" : status.equals("revoked") ? "已撤销"
                        : status.equals("granted") ? "已发放" : "未通过");
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }
}
