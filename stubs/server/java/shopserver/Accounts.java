// Part of the shop server stand-in (see ShopServer): accounts.
package shopserver;

import com.google.gson.JsonObject;

class Accounts {
    /** Fields of a user that only the server keeps. */
    static final String[] PRIVATE = {"loginPwd", "payPwd", "signalLoginPwd", "balance", "store"};

    static void register(ShopServer server) {
        server.on("getUserInfo", call -> {
            JsonObject user = call.user().deepCopy();
            for (String field : PRIVATE) {
                user.remove(field);
            }
            return user;
        });
        // The audit of the user's shop application: store is absent until the user applies.
        server.on("getUserAuditMessage", call -> {
            JsonObject audit = new JsonObject();
            JsonObject user = call.user();
            if (user.has("store")) {
                audit.add("store", user.get("store"));
            }
            return audit;
        });
    }
}
