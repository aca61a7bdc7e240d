// Part of the shop server stand-in (see ShopServer): accounts. Passwords come encrypted as the app
// sends them (XAESHelper with AppRequest.MD5_KEY) and are kept and compared in that form.
package shopserver;

import com.google.gson.JsonObject;

import java.util.Random;

class Accounts {
    /** Fields of a user that only the server keeps. */
    static final String[] PRIVATE = {"loginPwd", "payPwd", "signalLoginPwd", "balance", "store"};
    static final Random random = new Random();

    static void register(ShopServer server) {
        server.on("getUserInfo", call -> open(call.user()));
        // The audit of the user's shop application: store is absent until the user applies.
        server.on("getUserAuditMessage", call -> {
            JsonObject audit = new JsonObject();
            JsonObject user = call.user();
            if (user.has("store")) {
                audit.add("store", user.get("store"));
            }
            return audit;
        });
        // sceneId "1" registers a new phone; the others (the resets) need a registered one.
        server.on("getSceneSmsCode", call -> {
            String phone = call.get("mobilePhone");
            boolean known = byPhone(server, phone) != null;
            if (call.get("sceneId").equals("1") && known) {
                throw new ShopServer.Refusal("1002", "该手机号已注册");
            } else if (!call.get("sceneId").equals("1") && !known) {
                throw new ShopServer.Refusal("1003", "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            server.smsCodes.put(phone, code);
            System.out.println("[shop server] SMS to " + phone + ": " + code);
            JsonObject answer = new JsonObject();
            answer.addProperty("smsCheckCode", code);
            return answer;
        });
        server.on("register", call -> {
            String phone = call.get("mobilePhone");
            if (byPhone(server, phone) != null) {
                throw new ShopServer.Refusal("1002", "该手机号已注册");
            }
            checkCode(server, phone, call.get("smsCheckCode"));
            JsonObject user = new JsonObject();
            user.addProperty("userId", server.newId());
            user.addProperty("phone", phone);
            user.addProperty("nickName", phone);
            user.addProperty("userImgUrl", "");
            user.addProperty("serviceType", "[0]");
            for (String flag : new String[]{"areaAgentFlag", "shopFlag", "payFlag", "signalFlag"}) {
                user.addProperty(flag, "0");
            }
            user.addProperty("userKeyMd5", "");
            user.addProperty("loginPwd", call.get("loginPwd"));
            user.addProperty("balance", "0.00");
            server.users.put(user.get("userId").getAsString(), user);
            return open(user);
        });
        server.on("login", call -> {
            JsonObject user = byPhone(server, call.get("mobilePhone"));
            if (user == null) {
                throw new ShopServer.Refusal("1003", "该手机号未注册");
            }
            checkPassword(user, "loginPwd", call.get("loginPwd"), "密码错误");
            return open(user);
        });
        server.on("resetLoginPwd", call -> {
            JsonObject user = byPhone(server, call.get("mobilePhone"));
            if (user == null) {
                throw new ShopServer.Refusal("1003", "该手机号未注册");
            }
            checkCode(server, call.get("mobilePhone"), call.get("smsCheckCode"));
            user.addProperty("loginPwd", call.get("newLoginPwd"));
            return null;
        });
        server.on("modifyLoginPwd", call -> {
            JsonObject user = call.user();
            checkPassword(user, "loginPwd", call.get("oldLoginPwd"), "原密码错误");
            user.addProperty("loginPwd", call.get("newLoginPwd"));
            return null;
        });
        server.on("setPayPwd", call -> {
            JsonObject user = call.user();
            checkCode(server, user.get("phone").getAsString(), call.get("smsCheckCode"));
            user.addProperty("payPwd", call.get("payPwd"));
            user.addProperty("payFlag", "1");
            return null;
        });
        server.on("modifyPayPwd", call -> {
            JsonObject user = call.user();
            checkPassword(user, "payPwd", call.get("oldPayPwd"), "原支付密码错误");
            checkCode(server, user.get("phone").getAsString(), call.get("smsCheckCode"));
            user.addProperty("payPwd", call.get("newPayPwd"));
            return null;
        });
        server.on("resetPayPwd", call -> {
            JsonObject user = call.user();
            checkPassword(user, "loginPwd", call.get("loginPwd"), "登录密码错误");
            checkCode(server, user.get("phone").getAsString(), call.get("smsCheckCode"));
            user.addProperty("payPwd", call.get("newPayPwd"));
            user.addProperty("payFlag", "1");
            return null;
        });
        server.on("setSignalLoginPwd", call -> {
            JsonObject user = call.user();
            user.addProperty("signalLoginPwd", call.get("signalLoginPwd"));
            user.addProperty("signalFlag", "1");
            return null;
        });
        server.on("modifySignalLoginPwd", call -> {
            JsonObject user = call.user();
            checkPassword(user, "signalLoginPwd", call.get("oldSignalLoginPwd"), "原手势密码错误");
            user.addProperty("signalLoginPwd", call.get("newSignalLoginPwd"));
            return null;
        });
        server.on("resetSignalPwd", call -> {
            JsonObject user = call.user();
            checkPassword(user, "loginPwd", call.get("loginPwd"), "登录密码错误");
            user.addProperty("signalLoginPwd", call.get("newSignalLoginPwd"));
            user.addProperty("signalFlag", "1");
            return null;
        });
        server.on("getUserBalance", call -> {
            JsonObject balance = new JsonObject();
            balance.addProperty("surplus", call.user().get("balance").getAsString());
            return balance;
        });
        // An empty field keeps what the user has; the picture is one uploaded to /cmfile.
        server.on("modifyUserInfo", call -> {
            JsonObject user = call.user();
            String image = call.get("userImgAttachId");
            if (!image.isEmpty()) {
                if (!server.files.containsKey(image)) {
                    throw new ShopServer.Refusal("1005", "图片不存在");
                }
                user.addProperty("userImgUrl", "http://127.0.0.1:" + ShopServer.PORT + "/cmfile/" + image);
            }
            if (!call.get("nickName").isEmpty()) {
                user.addProperty("nickName", call.get("nickName"));
            }
            return null;
        });
    }

    /** The user as the app sees it: without the fields only the server keeps. */
    static JsonObject open(JsonObject user) {
        JsonObject open = user.deepCopy();
        for (String field : PRIVATE) {
            open.remove(field);
        }
        return open;
    }

    static JsonObject byPhone(ShopServer server, String phone) {
        for (JsonObject user : server.users.values()) {
            if (user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The code last sent to the phone must be the one given; it is used up. */
    static void checkCode(ShopServer server, String phone, String code) {
        if (code.isEmpty() || !code.equals(server.smsCodes.get(phone))) {
            throw new ShopServer.Refusal("1004", "验证码错误");
        }
        server.smsCodes.remove(phone);
    }

    static void checkPassword(JsonObject user, String field, String given, String refusal) {
        if (!user.has(field) || !user.get(field).getAsString().equals(given)) {
            throw new ShopServer.Refusal("1006", refusal);
        }
    }
}
