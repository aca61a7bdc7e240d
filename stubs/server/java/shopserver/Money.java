// Part of the shop server stand-in (see ShopServer): the balance's withdrawals.
package shopserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

class Money {

    static void register(ShopServer server) {
        // A withdrawal application (money, channelAccount, channel): the amount leaves the balance
        // at once and waits for the audit; it answers done with nothing to return.
        server.on("cashAdvanceAudit", call -> {
            JsonObject user = call.user();
            BigDecimal balance = new BigDecimal(user.get("balance").getAsString());
            String amount = call.get("money").trim();
            BigDecimal money = amount.matches("\\d+(\\.\\d{1,2})?")
                    ? new BigDecimal(amount) : BigDecimal.ZERO;
            if (money.signum() <= 0) {
                throw new ShopServer.Refusal("2001", "提现金额有误");
            }
            if (money.compareTo(balance) > 0) {
                throw new ShopServer.Refusal("2002", "余额不足");
            }
            user.addProperty("balance", balance.subtract(money).setScale(2).toPlainString());
            return null;
        });
    }
}
