// Part of the shop server stand-in (see ShopServer): merchant and agent applications, the seller's
// goods and the orders of the seller's store (getGoodsInfo and getOrderInfo, which buyers send too, are
// in Buyers). Lists come in pages of Buyers.PAGE rows.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

class Sellers {
    static void register(ShopServer server) {
        // The real-name data of a merchant application; kept with the user.
        server.on("realNameAuth", call -> {
            JsonObject user = call.user();
            for (String field : new String[]{"userName", "idCard", "icFaceAttachId", "icBackAttachId", "icExpDate"}) {
                user.addProperty(field, call.get(field));
            }
            return null;
        });
        // A merchant application waits for the platform's audit (auditStatus -1), which
        // getUserAuditMessage reports; nobody audits it here.
        server.on("addShopApply", call -> {
            JsonObject user = call.user();
            if (user.has("store")) {
                throw new ShopServer.Refusal("4001", "你已提交过店铺申请");
            }
            JsonObject store = new JsonObject();
            for (String field : new String[]{"storeName", "storeContact", "contactPhone", "address", "areaId", "latitude",
                    "longitude", "serviceType", "storeDesc", "attachIds", "businessType"}) {
                store.addProperty(field, call.get(field));
            }
            store.addProperty("auditStatus", -1);
            user.add("store", store);
            return null;
        });
        server.on("addAgentApply", call -> {
            JsonObject user = call.user();
            if (user.has("agentApply")) {
                throw new ShopServer.Refusal("4002", "你已提交过代理申请,请等待审核");
            }
            if (Buyers.label(server.data.getAsJsonArray("agentAreas"), "id", new JsonPrimitive(call.get("areaId")), "areaName") == null) {
                throw new ShopServer.Refusal("4003", "没有这个代理地区");
            }
            JsonObject apply = new JsonObject();
            for (String field : new String[]{"areaId", "mobilePhone", "agentName"}) {
                apply.addProperty(field, call.get(field));
            }
            user.add("agentApply", apply);
            return null;
        });

        // New goods go to the store room; putOnSale publishes them.
        server.on("addGoods", call -> {
            JsonObject store = storeOf(server, call);
            JsonObject goods = new JsonObject();
            String id = server.newId();
            goods.addProperty("goodsId", id);
            goods.addProperty("storeID", store.get("storeID").getAsString());
            for (String field : new String[]{"goodsName", "goodsType", "originalPrice", "concessionalPrice", "goodsDesc"}) {
                goods.addProperty(field, call.get(field));
            }
            goods.addProperty("goodsUnit", call.get("priceUnit"));
            goods.addProperty("serviceType", "0");
            goods.addProperty("stockNumber", call.number("stockNumber", 0));
            goods.addProperty("sales", 0);
            goods.addProperty("goodsPv", 0);
            JsonArray images = new JsonArray();
            images.add(call.get("coverImgUrl"));
            for (String image : ids(call.get("attachIds"))) {
                images.add(image);
            }
            goods.add("images", images);
            setStatus(goods, "store");
            server.goods.put(id, goods);
            JsonObject answer = new JsonObject();
            answer.addProperty("goodsID", id);
            return answer;
        });
        server.on("putOnSaleGoodsList", call -> goodsPage(server, call, "onSale", goods -> true, "goodPv"));
        server.on("storeGoodsList", call -> goodsPage(server, call, "store", goods -> true, "goodPv"));
        // type 1: goods under the platform's audit, 2: goods it turned down.
        server.on("auditGoodsList", call -> goodsPage(server, call, call.get("type").equals("2") ? "rejected" : "audit", goods -> true, "goodsPv"));
        server.on("searchGoodsList", call -> goodsPage(server, call, "onSale",
                goods -> goods.get("goodsName").getAsString().contains(call.get("goodsName")), "goodsPv"));
        server.on("putOnSale", call -> moveGoods(server, call, "store", "onSale"));
        server.on("pullOffShelves", call -> moveGoods(server, call, "onSale", "store"));
        server.on("deleteGoods", call -> {
            JsonObject goods = ownGoods(server, call, call.get("goodsID").replaceAll("[\\[\\] ]", ""));
            if (goods.get("status").getAsString().equals("onSale")) {
                throw new ShopServer.Refusal("4011", "请先下架该商品");
            }
            server.goods.remove(goods.get("goodsId").getAsString());
            return null;
        });

        // The store's orders by payStatus and orderStatus, newest first.
        server.on("getOrderList", call -> page(call, ownOrders(server, call, order -> order.get("payStatus").getAsString().equals(call.get("orderPayStatus"))
                && order.get("orderStatus").getAsString().equals(call.get("orderStatus"))), Sellers::orderRow));
        // The orders made today (the server's day).
        server.on("toDayOrderList", call -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return page(call, ownOrders(server, call, order -> order.get("createTime").getAsLong() >= today), Sellers::orderRow);
        });
        server.on("orderDelivery", call -> {
            JsonObject order = ownOrder(server, call, call.get("orderId"));
            if (!order.get("payStatus").getAsString().equals("1") || !order.get("orderStatus").getAsString().equals("0")) {
                throw new ShopServer.Refusal("4007", "该订单不能发货");
            }
            order.addProperty("orderStatus", "1");
            order.addProperty("deliveryDate", System.currentTimeMillis());
            return null;
        });
        server.on("modifyOrderPrivce", call -> {
            JsonObject order = ownOrder(server, call, call.get("id"));
            if (!order.get("payStatus").getAsString().equals("0")) {
                throw new ShopServer.Refusal("4008", "只能修改待付款订单的价格");
            }
            String price = call.get("privce").trim();
            if (!price.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(price).signum() <= 0) {
                throw new ShopServer.Refusal("4009", "价格有误");
            }
            order.addProperty("payPrice", new BigDecimal(price).setScale(2).toPlainString());
            return null;
        });
        server.on("sellerCancelOrder", call -> {
            JsonObject order = ownOrder(server, call, call.get("orderId"));
            if (order.get("payStatus").getAsString().equals("-1") || !order.get("orderStatus").getAsString().equals("0")) {
                throw new ShopServer.Refusal("4010", "该订单不能取消");
            }
            order.addProperty("payStatus", "-1");
            return null;
        });
    }

    /** The caller's store, or a refusal. */
    static JsonObject storeOf(ShopServer server, ShopServer.Call call) {
        String userId = call.user().get("userId").getAsString();
        for (JsonObject store : server.stores.values()) {
            if (store.get("userId").getAsString().equals(userId)) {
                return store;
            }
        }
        throw new ShopServer.Refusal("4000", "你还不是商家");
    }

    /** The goods of the caller's store in the given status that also pass the test. */
    static List<JsonObject> ownGoods(ShopServer server, ShopServer.Call call, String status, Predicate<JsonObject> also) {
        String storeId = storeOf(server, call).get("storeID").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : server.goods.values()) {
            if (goods.get("storeID").getAsString().equals(storeId) && goods.get("status").getAsString().equals(status) && also.test(goods)) {
                found.add(goods);
            }
        }
        return found;
    }

    /** One goods of the caller's store, or a refusal. */
    static JsonObject ownGoods(ShopServer server, ShopServer.Call call, String id) {
        JsonObject goods = server.goods.get(id);
        if (goods == null || !goods.get("storeID").getAsString().equals(storeOf(server, call).get("storeID").getAsString())) {
            throw new ShopServer.Refusal("4004", "商品不存在");
        }
        return goods;
    }

    /** A page of the store's goods in the status that pass the test; views under the name the list's bean reads. */
    static JsonObject goodsPage(ShopServer server, ShopServer.Call call, String status, Predicate<JsonObject> also, String views) {
        return page(call, ownGoods(server, call, status, also), goods -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", goods.get("goodsId").getAsString());
            row.addProperty("goodsName", goods.get("goodsName").getAsString());
            row.addProperty("coverImgUrl", Buyers.cover(goods));
            row.addProperty("originalPrice", goods.get("originalPrice").getAsString());
            row.add("sales", goods.get("sales"));
            row.add(views, goods.get("goodsPv"));
            return row;
        });
    }

    /** Moves the goods of goodsIdArray ("[1, 2]") from one status to the other. */
    static Object moveGoods(ShopServer server, ShopServer.Call call, String from, String to) {
        List<JsonObject> moved = new ArrayList<>();
        for (String id : ids(call.get("goodsIdArray"))) {
            JsonObject goods = ownGoods(server, call, id);
            if (!goods.get("status").getAsString().equals(from)) {
                throw new ShopServer.Refusal("4005", "商品" + goods.get("goodsName").getAsString() + "不能" + (to.equals("onSale") ? "上架" : "下架"));
            }
            moved.add(goods);
        }
        for (JsonObject goods : moved) {
            setStatus(goods, to);
        }
        return null;
    }

    static void setStatus(JsonObject goods, String status) {
        goods.addProperty("status", status);
        goods.addProperty("updateTime", System.currentTimeMillis());
    }

    /** The orders of the caller's store that pass the test, newest first. */
    static List<JsonObject> ownOrders(ShopServer server, ShopServer.Call call, Predicate<JsonObject> test) {
        String storeId = storeOf(server, call).get("storeID").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : server.orders.values()) {
            if (order.get("storeID").getAsString().equals(storeId) && test.test(order)) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject order) -> order.get("createTime").getAsLong()).reversed());
        return found;
    }

    /** One order of the caller's store, or a refusal. */
    static JsonObject ownOrder(ShopServer server, ShopServer.Call call, String id) {
        JsonObject order = server.orders.get(id);
        if (order == null || !order.get("storeID").getAsString().equals(storeOf(server, call).get("storeID").getAsString())) {
            throw new ShopServer.Refusal("4006", "订单不存在");
        }
        return order;
    }

    /** An order as the order lists read it: its goods as list, each with its orderId. */
    static JsonObject orderRow(JsonObject order) {
        JsonObject row = Buyers.shown(order);
        for (JsonElement goods : row.getAsJsonArray("list")) {
            goods.getAsJsonObject().add("orderId", order.get("id"));
        }
        return row;
    }

    /** The call's page of the rows, each in the shape of the list's bean: {count, list}. */
    static JsonObject page(ShopServer.Call call, List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Buyers.page(rows, call)) {
            list.add(shape.apply(row));
        }
        return Buyers.listPage(rows.size(), list);
    }

    /** The ids of a list sent as text, such as "[1, 2]". */
    static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text.replaceAll("[\\[\\]]", "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
