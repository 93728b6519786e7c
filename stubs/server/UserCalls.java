package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * "Me" page calls of the server replacement (see AppServer):
 *   user_coupon_count     -                      CouponNumVo: count_v, the user's usable coupons
 *   user_extends          -                      ExtendsVo: user_banner, the seed's "user_banners" for this user
 *                                                (show_to all | plus | non_plus)
 *   exchange_code         code                   ExchangeVo: what the code gave (code_type vip|coupon|integral, desc);
 *                                                codes are the seed's "exchange_codes", once per user, up to limit_total uses
 *   exchange_list         -                      ExchangeListVo: the user's exchanges (remarks, addtime)
 *   currency_record_list  type, page, pagecount  CurrencyListVo: platform coin records, 1 recharge, 2 spent, 3 obtained
 *   community_user_info   user_id                CommunityUserVo: a user's public page (nickname, icon, vip_level,
 *                                                comments written, likes on them, answers given)
 */
class UserCalls {

    private final Store store;

    private UserCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        UserCalls calls = new UserCalls(store);
        server.on("user_coupon_count", true, calls::couponCount);
        server.on("user_extends", false, calls::userExtends);
        server.on("exchange_code", true, calls::exchangeCode);
        server.on("exchange_list", true, calls::exchangeList);
        server.on("currency_record_list", true, calls::currencyRecords);
        server.on("community_user_info", false, calls::communityUser);
    }

    private JsonObject couponCount(AppServer.Call call) {
        synchronized (store) {
            long usable = Ledger.mine(store, "user_coupons", call.user).stream().filter(h -> Ledger.heldStatus(h) == 0).count();
            JsonObject data = new JsonObject();
            data.addProperty("count_v", String.valueOf(usable));
            return AppServer.ok(data);
        }
    }

    private JsonObject userExtends(AppServer.Call call) {
        synchronized (store) {
            boolean plus = Ledger.plusLevel(store, call.user) > 0;
            JsonArray banners = new JsonArray();
            for (JsonElement e : store.list("user_banners")) {
                JsonObject b = e.getAsJsonObject();
                String showTo = Ledger.str(b, "show_to");
                if (showTo.equals("plus") && !plus || showTo.equals("non_plus") && plus) {
                    continue;
                }
                JsonObject banner = new JsonObject();
                banner.addProperty("pic", Ledger.str(b, "pic"));
                banner.addProperty("page_type", Ledger.str(b, "page_type"));
                banner.add("param", b.has("param") ? b.get("param").deepCopy() : new JsonObject());
                banners.add(banner);
            }
            JsonObject data = new JsonObject();
            data.add("user_banner", banners);
            return AppServer.ok(data);
        }
    }

    private JsonObject exchangeCode(AppServer.Call call) {
        String code = call.param("code").trim();
        synchronized (store) {
            JsonObject entry = Ledger.first(store, "exchange_codes", c -> Ledger.str(c, "code").equalsIgnoreCase(code));
            if (code.isEmpty() || entry == null) {
                return AppServer.err("兑换码无效");
            }
            long expires = Ledger.lng(entry, "endtime");
            if (expires > 0 && expires < Ledger.now()) {
                return AppServer.err("兑换码已过期");
            }
            String canonical = Ledger.str(entry, "code");
            List<JsonObject> uses = Ledger.find(store, "code_uses", u -> Ledger.str(u, "code").equalsIgnoreCase(canonical));
            if (uses.stream().anyMatch(u -> Ledger.str(u, "username").equalsIgnoreCase(Ledger.username(call.user)))) {
                return AppServer.err("您已使用过该兑换码");
            }
            int limit = Ledger.num(entry, "limit_total");
            if (limit > 0 && uses.size() >= limit) {
                return AppServer.err("兑换码已被领完");
            }
            JsonArray given = new JsonArray();
            StringBuilder remarks = new StringBuilder();
            JsonElement items = entry.get("items");
            for (JsonElement e : items == null || !items.isJsonArray() ? new JsonArray() : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String type = Ledger.str(item, "code_type");
                String desc = Ledger.str(item, "desc");
                if (type.equals("vip")) {
                    Ledger.addPlus(store, call.user, Math.max(1, Ledger.num(item, "vip_level")), Ledger.num(item, "days"), "code");
                } else if (type.equals("coupon")) {
                    JsonObject coupon = Ledger.coupon(store, Ledger.str(item, "coupon_id"));
                    if (coupon == null) {
                        continue;
                    }
                    Ledger.giveCoupon(store, call.user, coupon, "code");
                } else if (type.equals("integral")) {
                    Ledger.addIntegral(store, call.user, Ledger.num(item, "integral"), "兑换码 " + canonical);
                } else {
                    continue;
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("code_type", type);
                vo.addProperty("desc", desc);
                given.add(vo);
                remarks.append(remarks.length() == 0 ? "" : "、").append(desc);
            }
            JsonObject use = new JsonObject();
            use.addProperty("username", Ledger.username(call.user));
            use.addProperty("code", canonical);
            use.addProperty("remarks", "兑换码 " + canonical + "：" + remarks);
            use.addProperty("addtime", Ledger.now());
            store.list("code_uses").add(use);
            store.save();
            return AppServer.ok(given);
        }
    }

    private JsonObject exchangeList(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> uses = Ledger.mine(store, "code_uses", call.user);
            Ledger.newestFirst(uses, "addtime");
            JsonArray list = new JsonArray();
            for (JsonObject u : uses) {
                JsonObject item = new JsonObject();
                item.addProperty("remarks", Ledger.str(u, "remarks"));
                item.addProperty("addtime", Ledger.lng(u, "addtime"));
                list.add(item);
            }
            return AppServer.ok(list);
        }
    }

    private JsonObject currencyRecords(AppServer.Call call) {
        int type = Ledger.param(call, "type", 1);
        synchronized (store) {
            List<JsonObject> records = Ledger.mine(store, "ptb_records", call.user);
            records.removeIf(r -> Ledger.num(r, "type") != type);
            Ledger.newestFirst(records, "add_time");
            JsonArray list = new JsonArray();
            for (JsonElement e : Ledger.page(records, Ledger.param(call, "page", 1), Ledger.param(call, "pagecount", Ledger.PAGE_COUNT))) {
                JsonObject r = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("description", Ledger.str(r, "description"));
                bean.addProperty("amount", Ledger.str(r, "amount"));
                bean.addProperty("add_time", Ledger.lng(r, "add_time"));
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }

    private JsonObject communityUser(AppServer.Call call) {
        long uid = Ledger.param(call, "user_id", 0);
        synchronized (store) {
            JsonObject user = Ledger.first(store, "users", u -> Ledger.lng(u, "uid") == uid);
            if (user == null) {
                return AppServer.err("用户不存在");
            }
            List<JsonObject> comments = Ledger.find(store, "comments", c -> Ledger.lng(c, "uid") == uid);
            int likes = 0;
            for (JsonObject c : comments) {
                likes += c.has("like_uids") ? c.getAsJsonArray("like_uids").size() : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_id", uid);
            data.addProperty("user_nickname", Ledger.str(user, "user_nickname"));
            data.addProperty("user_icon", Ledger.str(user, "user_icon"));
            data.addProperty("vip_level", Ledger.plusLevel(store, user));
            data.addProperty("comment_count", comments.size());
            data.addProperty("like_count", likes);
            data.addProperty("answer_count", Ledger.find(store, "answers", a -> Ledger.lng(a, "uid") == uid).size());
            return AppServer.ok(data);
        }
    }
}
