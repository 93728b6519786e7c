package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * PLUS membership and lottery calls of the server replacement (see AppServer); the prices,
 * rates and rewards are the seed's "plus" and "lottery":
 *   user_vip_tester        -                               BaseVo: the free trial (amount_arr[0]), once per user
 *   user_vip_center_v2     -                               PlusPageVo: the user's PLUS, the cards, pay channels, rates,
 *                                                          today's coins claimed, how many users joined
 *   user_vip_pay_order_v2  vip_level, paytype, currency_code   an unpaid order (PayInfoVo / PayUrlVo data);
 *                                                          state "empty_idcard" when the user has no ID card on file
 *   user_vip_record        -                               PlusRecordVo (the user's PLUS periods)
 *   user_vip_get_ptb       -                               BaseVo: the daily platform coins of an active PLUS
 *   community_lottery_page -                               LotteryPageVo (wheel picture, latest wins of all users)
 *   community_lottery_do   -                               LotteryDoVo: costs the seed's points, gives a reward
 *   user_lottery_record    -                               LotteryHistoryVo (the user's spins)
 */
class PlusCalls {

    private final AppServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    private PlusCalls(AppServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        PlusCalls calls = new PlusCalls(server, store);
        server.on("user_vip_tester", true, calls::tester);
        server.on("user_vip_center_v2", false, calls::center);
        server.on("user_vip_pay_order_v2", true, calls::payOrder);
        server.on("user_vip_record", true, calls::record);
        server.on("user_vip_get_ptb", true, calls::getPtb);
        server.on("community_lottery_page", false, calls::lotteryPage);
        server.on("community_lottery_do", true, calls::lotteryDo);
        server.on("user_lottery_record", true, calls::lotteryRecord);
    }

    private JsonArray cards() {
        JsonElement cards = store.object("plus").get("amount_arr");
        return cards != null && cards.isJsonArray() ? cards.getAsJsonArray() : new JsonArray();
    }

    private JsonObject tester(AppServer.Call call) {
        synchronized (store) {
            if (!Ledger.find(store, "plus_periods", p -> Ledger.str(p, "username").equalsIgnoreCase(Ledger.username(call.user))
                    && Ledger.str(p, "source").equals("tester")).isEmpty()) {
                return AppServer.err("您已领取过PLUS会员体验");
            }
            if (cards().size() == 0) {
                return AppServer.err("暂无体验名额");
            }
            JsonObject trial = cards().get(0).getAsJsonObject();
            Ledger.addPlus(store, call.user, Ledger.num(trial, "vip_level"), Ledger.num(trial, "expiry_time"), "tester");
            store.save();
            return AppServer.ok(null);
        }
    }

    private JsonObject center(AppServer.Call call) {
        synchronized (store) {
            JsonObject plus = store.object("plus");
            JsonObject data = new JsonObject();
            if (call.user != null && !Ledger.plusPeriods(store, call.user).isEmpty()) {
                Ledger.refreshVipLevel(store, call.user);
                long end = Ledger.plusEnd(store, call.user);
                JsonObject vip = new JsonObject();
                vip.addProperty("vip_level", Ledger.plusLevel(store, call.user));
                vip.addProperty("endtime_vip", end);
                vip.addProperty("endtime", end);
                data.add("user_vip", vip);
            } else {
                data.add("user_vip", null);
            }
            data.add("amount_arr", cards().deepCopy());
            data.add("pay_sort", plus.has("pay_sort") ? plus.get("pay_sort").deepCopy() : new JsonArray());
            data.add("rate_arr", plus.has("rate_arr") ? plus.get("rate_arr").deepCopy() : new JsonObject());
            data.addProperty("get_ptb", call.user != null && ptbClaimedToday(call.user) ? 1 : 0);
            Set<String> members = new HashSet<>();
            for (JsonObject p : Ledger.find(store, "plus_periods", p -> true)) {
                members.add(Ledger.str(p, "username").toLowerCase());
            }
            data.addProperty("vip_count", Ledger.num(plus, "vip_count_base") + members.size());
            return AppServer.ok(data);
        }
    }

    private JsonObject payOrder(AppServer.Call call) {
        synchronized (store) {
            int level = Ledger.param(call, "vip_level", -1);
            JsonObject card = null;
            for (JsonElement e : cards()) {
                if (Ledger.num(e.getAsJsonObject(), "vip_level") == level && Ledger.num(e.getAsJsonObject(), "total") > 0) {
                    card = e.getAsJsonObject();
                }
            }
            if (card == null) {
                return AppServer.err("没有这种PLUS会员卡");
            }
            if (Ledger.str(call.user, "idcard").isEmpty()) {
                JsonObject answer = AppServer.err("请先完成实名认证");
                answer.addProperty("state", "empty_idcard");
                return answer;
            }
            int paytype = Ledger.param(call, "paytype", 0);
            String currency = call.param("currency_code").trim().isEmpty() ? "CNY" : call.param("currency_code").trim().toUpperCase();
            int total = Ledger.num(card, "total");
            String amount;
            if (currency.equals("CNY")) {
                amount = String.valueOf(total);
            } else {
                JsonObject rates = store.object("plus").has("rate_arr") ? store.object("plus").getAsJsonObject("rate_arr") : new JsonObject();
                JsonElement rate = rates.get(currency + "_CNY");
                if (rate == null || rate.getAsDouble() <= 0) {
                    return AppServer.err("不支持该币种：" + currency);
                }
                amount = String.valueOf((int) Math.ceil(total / rate.getAsDouble()));
            }
            JsonObject order = Ledger.newOrder(store, call.user, "plus", "PLUS会员" + Ledger.num(card, "expiry_time") + "天", amount, currency, paytype);
            order.addProperty("vip_level", level);
            JsonObject data = Ledger.payData(server, store, order, paytype == 6 || paytype == 301);
            store.save();
            return AppServer.ok(data);
        }
    }

    private JsonObject record(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> periods = Ledger.plusPeriods(store, call.user);
            JsonArray list = new JsonArray();
            for (int i = periods.size() - 1; i >= 0; i--) {
                JsonObject p = periods.get(i);
                JsonObject bean = new JsonObject();
                bean.addProperty("vip_level", Ledger.num(p, "vip_level"));
                bean.addProperty("expiry_time", Ledger.num(p, "expiry_time"));
                bean.addProperty("addtime", Ledger.lng(p, "addtime"));
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }

    private boolean ptbClaimedToday(JsonObject user) {
        String today = Ledger.today();
        return !Ledger.find(store, "ptb_records", r -> Ledger.str(r, "username").equalsIgnoreCase(Ledger.username(user))
                && Ledger.str(r, "source").equals("plus_daily") && Ledger.day(Ledger.lng(r, "add_time")).equals(today)).isEmpty();
    }

    private JsonObject getPtb(AppServer.Call call) {
        synchronized (store) {
            if (Ledger.plusLevel(store, call.user) == 0) {
                return AppServer.err("开通PLUS会员后才可领取");
            }
            if (ptbClaimedToday(call.user)) {
                return AppServer.err("今日已领取");
            }
            int coins = Math.max(1, Ledger.num(store.object("plus"), "daily_ptb"));
            Ledger.addPtb(store, call.user, coins, 3, "PLUS会员每日领取", "plus_daily");
            store.save();
            return AppServer.ok(null);
        }
    }

    // ---- lottery ----

    private JsonObject lotteryPage(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> wins = Ledger.find(store, "lottery_records", r -> !Ledger.str(r, "type").equals("thanks"));
            Ledger.newestFirst(wins, "addtime");
            JsonArray list = new JsonArray();
            for (int i = 0; i < wins.size() && i < 20; i++) {
                JsonObject r = wins.get(i);
                JsonObject u = store.user(Ledger.str(r, "username"));
                JsonObject bean = new JsonObject();
                bean.addProperty("user_nickname", u != null ? Ledger.str(u, "user_nickname") : r.has("user_nickname") ? Ledger.str(r, "user_nickname") : Ledger.str(r, "username"));
                bean.addProperty("remarks", Ledger.str(r, "remarks"));
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.addProperty("lottery_pic", Ledger.str(store.object("lottery"), "lottery_pic"));
            data.add("record_list", list);
            return AppServer.ok(data);
        }
    }

    private JsonObject lotteryDo(AppServer.Call call) {
        synchronized (store) {
            JsonObject lottery = store.object("lottery");
            int cost = Ledger.num(lottery, "cost");
            if (Ledger.integral(call.user) < cost) {
                return AppServer.err("积分不足");
            }
            JsonElement rewards = lottery.get("rewards");
            if (rewards == null || !rewards.isJsonArray() || rewards.getAsJsonArray().size() == 0) {
                return AppServer.err("活动未开始");
            }
            int weights = 0;
            for (JsonElement e : rewards.getAsJsonArray()) {
                weights += Math.max(0, Ledger.num(e.getAsJsonObject(), "weight"));
            }
            int pick = random.nextInt(Math.max(weights, 1));
            JsonObject reward = rewards.getAsJsonArray().get(0).getAsJsonObject();
            for (JsonElement e : rewards.getAsJsonArray()) {
                pick -= Math.max(0, Ledger.num(e.getAsJsonObject(), "weight"));
                if (pick < 0) {
                    reward = e.getAsJsonObject();
                    break;
                }
            }
            String type = Ledger.str(reward, "type");
            int amount = Ledger.num(reward, "amount");
            Ledger.addIntegral(store, call.user, -cost, "幸运转盘抽奖");
            if (type.equals("integral")) {
                Ledger.addIntegral(store, call.user, amount, "幸运转盘奖励");
            } else if (type.equals("coupon")) {
                JsonObject coupon = Ledger.coupon(store, Ledger.str(reward, "coupon_id"));
                if (coupon != null) {
                    Ledger.giveCoupon(store, call.user, coupon, "lottery");
                }
            } else if (type.equals("vip")) {
                Ledger.addPlus(store, call.user, Math.max(1, Ledger.num(reward, "vip_level")), amount, "lottery");
            }
            JsonObject record = new JsonObject();
            record.addProperty("username", Ledger.username(call.user));
            record.addProperty("reward_id", Ledger.num(reward, "reward_id"));
            record.addProperty("type", type);
            record.addProperty("amount", amount);
            record.addProperty("remarks", Ledger.str(reward, "remarks"));
            record.addProperty("addtime", Ledger.now());
            store.list("lottery_records").add(record);
            store.save();
            JsonObject data = new JsonObject();
            data.addProperty("reward_id", Ledger.num(reward, "reward_id"));
            data.addProperty("type", type);
            data.addProperty("amount", amount);
            return AppServer.ok(data);
        }
    }

    private JsonObject lotteryRecord(AppServer.Call call) {
        synchronized (store) {
            List<JsonObject> mine = Ledger.mine(store, "lottery_records", call.user);
            Ledger.newestFirst(mine, "addtime");
            JsonArray list = new JsonArray();
            for (JsonObject r : mine) {
                JsonObject bean = new JsonObject();
                bean.addProperty("addtime", Ledger.lng(r, "addtime"));
                bean.addProperty("remarks", Ledger.str(r, "remarks"));
                list.add(bean);
            }
            return AppServer.ok(list);
        }
    }
}
