package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Platform coin recharge calls of the server replacement (see AppServer); amounts, currencies,
 * rates and pay channels are the seed's "recharge". Nothing is ever paid: an order is recorded
 * unpaid and its answer carries what the app's pay paths read (PayInfoVo out_trade_no, pay_str,
 * version for the SDK pay; pay_url for the H5 / browser pay, a page of this server saying the
 * order is not paid; for GASH, pay_url is the form the app posts to that page).
 *   recharge_store  -                                                    StoreDataVo (payRecommendArr: the user's last channel, never paid)
 *   user_recharge   paytype, amount[, paytype_code, currency_code, wx_pay_type, ali_pay_type]   PayInfoVo / PayUrlVo data;
 *                   state "empty_idcard" when the user has no ID card on file
 */
class PayCalls {

    /** GASH channels: pay types 6 and 301, and the GASH sub-channel codes. */
    private static final int[] GASH_CODES = {201, 202, 206, 208, 211, 212, 213, 301};

    private final AppServer server;
    private final Store store;

    private PayCalls(AppServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        PayCalls calls = new PayCalls(server, store);
        server.on("recharge_store", true, calls::rechargeStore);
        server.on("user_recharge", true, calls::recharge);
    }

    private JsonObject rechargeStore(AppServer.Call call) {
        synchronized (store) {
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> e : store.object("recharge").entrySet()) {
                data.add(e.getKey(), e.getValue().deepCopy());
            }
            List<JsonObject> orders = Ledger.find(store, "orders", o -> Ledger.str(o, "username").equalsIgnoreCase(Ledger.username(call.user))
                    && Ledger.str(o, "kind").equals("recharge"));
            Ledger.newestFirst(orders, "add_time");
            JsonArray recommend = new JsonArray();
            if (!orders.isEmpty()) {
                JsonObject last = orders.get(0);
                JsonObject r = new JsonObject();
                r.addProperty("paytype", Ledger.num(last, "paytype"));
                r.addProperty("paytypeCodeId", Ledger.num(last, "paytype_code"));
                r.addProperty("isSuccessPay", Ledger.str(last, "status").equals("paid") ? 1 : 0);
                recommend.add(r);
            }
            data.add("payRecommendArr", recommend);
            return AppServer.ok(data);
        }
    }

    private JsonObject recharge(AppServer.Call call) {
        int paytype = Ledger.param(call, "paytype", 0);
        int code = Ledger.param(call, "paytype_code", 0);
        String currency = call.param("currency_code").trim().isEmpty() ? "CNY" : call.param("currency_code").trim().toUpperCase();
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("amount").trim());
        } catch (NumberFormatException e) {
            return AppServer.err("请输入充值金额");
        }
        if (amount.signum() <= 0 && code != 301) {
            return AppServer.err("请输入充值金额");
        }
        if (paytype <= 0) {
            return AppServer.err("请选择支付方式");
        }
        if (Ledger.str(call.user, "idcard").isEmpty()) {
            JsonObject answer = AppServer.err("请先完成实名认证");
            answer.addProperty("state", "empty_idcard");
            return answer;
        }
        synchronized (store) {
            double rate = 1;
            if (!currency.equals("CNY")) {
                JsonElement rates = store.object("recharge").get("rateArr");
                JsonElement r = rates != null && rates.isJsonObject() ? rates.getAsJsonObject().get(currency + "CNY") : null;
                if (r == null || r.getAsDouble() <= 0) {
                    return AppServer.err("不支持该币种：" + currency);
                }
                rate = r.getAsDouble();
            }
            long coins = Math.round(amount.doubleValue() * rate);
            JsonObject order = Ledger.newOrder(store, call.user, "recharge", "充值平台币 " + coins, amount.stripTrailingZeros().toPlainString(), currency, paytype);
            order.addProperty("paytype_code", code);
            order.addProperty("ptb", coins);
            boolean gash = paytype == 6 || paytype == 301;
            for (int g : GASH_CODES) {
                gash |= code == g;
            }
            JsonObject data = Ledger.payData(server, store, order, gash);
            store.save();
            return AppServer.ok(data);
        }
    }
}
