// Part of the shop server stand-in (see ShopServer): what buyers browse, cart, order and pay.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Buyers {
    /** Rows of one page of getStoreGoodsList and getUserOrderList. */
    static final int PAGE = 10;

    static void register(ShopServer server) {
        // userId -> the cart's items {id, goodsId, goodsCount}; id -> delivery address (the fields
        // of ManageAddressBean), the data file's to start with; orderId -> token of its payAudit.
        Map<String, List<JsonObject>> carts = new HashMap<>();
        Map<String, JsonObject> addresses = new LinkedHashMap<>();
        Map<String, String> payTokens = new HashMap<>();
        for (JsonElement address : server.data.getAsJsonArray("addresses")) {
            addresses.put(address.getAsJsonObject().get("id").getAsString(), address.getAsJsonObject().deepCopy());
        }

        // Goods on sale nearest to the caller first: goodsType "0" is every kind, else the goods'
        // serviceType; size of them at most.
        server.on("getFirstRecommend", call -> {
            double lat = Double.parseDouble(call.get("latitude"));
            double lon = Double.parseDouble(call.get("longitude"));
            String type = call.get("goodsType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : server.goods.values()) {
                if (goods.get("status").getAsString().equals("onSale")
                        && (type.equals("0") || type.equals(goods.get("serviceType").getAsString()))) {
                    JsonObject store = server.stores.get(goods.get("storeID").getAsString());
                    JsonObject row = new JsonObject();
                    row.addProperty("goodsId", goods.get("goodsId").getAsString());
                    row.addProperty("goodsName", goods.get("goodsName").getAsString());
                    row.addProperty("coverThumbnailUrl", cover(goods));
                    row.addProperty("concessionalPrice", goods.get("concessionalPrice").getAsString());
                    row.addProperty("storeID", store.get("storeID").getAsString());
                    row.addProperty("storeName", store.get("storeName").getAsString());
                    row.addProperty("storeAddress", store.get("storeAddress").getAsString());
                    row.addProperty("storeDist", String.valueOf(Math.round(metres(lat, lon, store))));
                    row.addProperty("contactPhone", store.get("contactPhone").getAsString());
                    found.add(row);
                }
            }
            found.sort(Comparator.comparingLong(row -> Long.parseLong(row.get("storeDist").getAsString())));
            JsonArray answer = new JsonArray();
            for (JsonObject row : found.subList(0, Math.min(found.size(), call.number("size", 5)))) {
                answer.add(row);
            }
            return answer;
        });
        // Goods on sale whose name holds the word, a page at a time, in the order asked for: hot
        // (views), sales, concessionalPrice (sort asc or desc) or storeDist; any other order (score:
        // no scores are kept) leaves them as listed.
        server.on("getStoreGoodsList", call -> {
            double lat = Double.parseDouble(call.get("latitude"));
            double lon = Double.parseDouble(call.get("longitude"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : server.goods.values()) {
                if (goods.get("status").getAsString().equals("onSale")
                        && goods.get("goodsName").getAsString().contains(call.get("name"))) {
                    found.add(goods);
                }
            }
            Comparator<JsonObject> order = null;
            switch (call.get("order")) {
                case "hot":
                    order = Comparator.comparingInt(goods -> -goods.get("goodsPv").getAsInt());
                    break;
                case "sales":
                    order = Comparator.comparingInt(goods -> -goods.get("sales").getAsInt());
                    break;
                case "concessionalPrice":
                    order = Comparator.comparingDouble(goods -> goods.get("concessionalPrice").getAsDouble());
                    order = call.get("sort").equals("desc") ? order.reversed() : order;
                    break;
                case "storeDist":
                    order = Comparator.comparingDouble(goods -> metres(lat, lon, server.stores.get(goods.get("storeID").getAsString())));
                    break;
            }
            if (order != null) {
                found.sort(order);
            }
            JsonArray list = new JsonArray();
            for (JsonObject goods : page(found, call)) {
                JsonObject store = server.stores.get(goods.get("storeID").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("goodsId", goods.get("goodsId").getAsString());
                row.addProperty("goodsName", goods.get("goodsName").getAsString());
                row.addProperty("goodsCoverImgUrl", cover(goods));
                row.addProperty("originalPrice", goods.get("originalPrice").getAsString());
                row.addProperty("goodsPv", goods.get("goodsPv").getAsInt());
                row.addProperty("storeID", store.get("storeID").getAsString());
                row.addProperty("storeName", store.get("storeName").getAsString());
                row.addProperty("storeAddress", store.get("storeAddress").getAsString());
                row.addProperty("storeDist", String.valueOf(Math.round(metres(lat, lon, store))));
                row.addProperty("contactPhone", store.get("contactPhone").getAsString());
                list.add(row);
            }
            return listPage(found.size(), list);
        });
        // One goods (id) as ShopDataBean reads it: its unit's and kind's names, the first picture as
        // the cover, the others as attachments. Goods that don't exist answer empty, as the app
        // expects (ShopDataModel).
        server.on("getGoodsInfo", call -> {
            JsonObject goods = server.goods.get(call.get("id"));
            if (goods == null) {
                return "";
            }
            JsonObject info = new JsonObject();
            for (String field : new String[]{"goodsName", "goodsDesc", "goodsType", "originalPrice", "concessionalPrice",
                    "stockNumber", "goodsPv", "sales", "updateTime"}) {
                info.add(field, goods.get(field));
            }
            info.addProperty("id", goods.get("goodsId").getAsString());
            info.addProperty("storeId", goods.get("storeID").getAsString());
            info.addProperty("priceUnit", label(server.data.getAsJsonArray("goodsUnits"), "value", goods.get("goodsUnit"), "label"));
            for (JsonElement type : server.data.getAsJsonArray("goodsTypes")) {
                String name = label(type.getAsJsonObject().getAsJsonArray("child"), "id", goods.get("goodsType"), "lable");
                if (name != null) {
                    info.addProperty("typeName", name);
                }
            }
            info.addProperty("coverImgUrl", cover(goods));
            info.addProperty("coverThumbnailUrl", cover(goods));
            JsonArray attachments = new JsonArray();
            JsonArray images = goods.getAsJsonArray("images");
            for (int i = 1; i < images.size(); i++) {
                attachments.add(file(images.get(i).getAsString()));
            }
            info.add("attachUrlArray", attachments);
            return info;
        });

        // The cart: count pieces of goodsId are added to the caller's cart.
        server.on("addCartItem", call -> {
            JsonObject goods = onSale(server, call.get("goodsId"));
            int count = call.number("count", 0);
            if (count < 1) {
                throw new ShopServer.Refusal("3003", "商品数量有误");
            }
            List<JsonObject> cart = carts.computeIfAbsent(userId(call), user -> new ArrayList<>());
            JsonObject item = null;
            for (JsonObject each : cart) {
                if (each.get("goodsId").getAsString().equals(goods.get("goodsId").getAsString())) {
                    item = each;
                }
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", server.newId());
                item.addProperty("goodsId", goods.get("goodsId").getAsString());
                item.addProperty("goodsCount", "0");
                cart.add(item);
            }
            item.addProperty("goodsCount", String.valueOf(item.get("goodsCount").getAsInt() + count));
            return only("id", item.get("id").getAsString());
        });
        // The caller's cart by store: [{name, list: [item with the goods' name, cover and prices]}].
        server.on("cartList", call -> {
            Map<String, JsonObject> byStore = new LinkedHashMap<>();
            for (JsonObject item : carts.getOrDefault(userId(call), new ArrayList<>())) {
                JsonObject goods = server.goods.get(item.get("goodsId").getAsString());
                JsonObject store = server.stores.get(goods.get("storeID").getAsString());
                JsonObject group = byStore.computeIfAbsent(store.get("storeID").getAsString(), id -> new JsonObject());
                if (!group.has("list")) {
                    group.addProperty("name", store.get("storeName").getAsString());
                    group.add("list", new JsonArray());
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", item.get("id").getAsString());
                row.addProperty("goodsName", goods.get("goodsName").getAsString());
                row.addProperty("coverThumbnailUrl", cover(goods));
                row.addProperty("concessionalPrice", goods.get("concessionalPrice").getAsString());
                row.addProperty("originalPrice", goods.get("originalPrice").getAsString());
                row.addProperty("goodsCount", item.get("goodsCount").getAsString());
                group.getAsJsonArray("list").add(row);
            }
            JsonArray answer = new JsonArray();
            byStore.values().forEach(answer::add);
            return answer;
        });
        server.on("deleteCartItem", call -> {
            if (!carts.getOrDefault(userId(call), new ArrayList<>()).removeIf(item -> item.get("id").getAsString().equals(call.get("id")))) {
                throw new ShopServer.Refusal("3004", "购物车中没有该商品");
            }
            return only("id", call.get("id"));
        });

        // Delivery addresses of the caller (cmUserId). The form's street is the address line.
        server.on("deliveryAddressList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject address : addresses.values()) {
                if (address.get("cmUserId").getAsString().equals(userId(call))) {
                    list.add(address);
                }
            }
            return list;
        });
        server.on("addDeliveryAddress", call -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", server.newId());
            address.addProperty("cmUserId", userId(call));
            address.addProperty("defaultFlag", "0");
            fill(address, call);
            addresses.put(address.get("id").getAsString(), address);
            return only("id", address.get("id").getAsString());
        });
        server.on("modifyDeliveryAddress", call -> fill(address(addresses, call), call));
        server.on("deleteDeliveryAddress", call -> {
            addresses.remove(address(addresses, call).get("id").getAsString());
            return null;
        });
        // The default address: this one, and none other of the caller's.
        server.on("setPostAddress", call -> {
            String id = address(addresses, call).get("id").getAsString();
            for (JsonObject address : addresses.values()) {
                if (address.get("cmUserId").getAsString().equals(userId(call))) {
                    address.addProperty("defaultFlag", address.get("id").getAsString().equals(id) ? "1" : "0");
                }
            }
            return null;
        });

        // An order of one store's goods (purchaseList [{id, count}]) to one of the caller's
        // addresses, unpaid, at the concessional prices; answers its id.
        server.on("createOrder", call -> {
            JsonObject address = addresses.get(call.get("deliveryId"));
            if (address == null || !address.get("cmUserId").getAsString().equals(userId(call))) {
                throw new ShopServer.Refusal("3005", "请添加收货地址");
            }
            JsonObject store = server.stores.get(call.get("storeId"));
            JsonArray lines = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement purchase : JsonParser.parseString(call.get("purchaseList")).getAsJsonArray()) {
                JsonObject goods = onSale(server, purchase.getAsJsonObject().get("id").getAsString());
                int count = purchase.getAsJsonObject().get("count").getAsInt();
                if (store == null || !goods.get("storeID").getAsString().equals(store.get("storeID").getAsString())) {
                    throw new ShopServer.Refusal("3006", "商品不属于该店铺");
                }
                if (count < 1 || count > goods.get("stockNumber").getAsInt()) {
                    throw new ShopServer.Refusal("3007", "商品库存不足");
                }
                BigDecimal subTotal = goods.get("concessionalPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
                total = total.add(subTotal);
                JsonObject line = new JsonObject();
                for (String field : new String[]{"goodsId", "goodsName", "goodsDesc", "concessionalPrice", "originalPrice"}) {
                    line.add(field, goods.get(field));
                }
                line.addProperty("coverThumbnailUrl", cover(goods));
                line.addProperty("goodsCount", String.valueOf(count));
                line.addProperty("subTotal", subTotal.setScale(2).toPlainString());
                if (!call.get("orderComments").isEmpty()) {
                    line.addProperty("orderGoodsComments", call.get("orderComments"));
                }
                lines.add(line);
            }
            long now = System.currentTimeMillis();
            String id = server.newId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("orderCode", new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + id);
            order.addProperty("userId", userId(call));
            order.addProperty("storeID", store.get("storeID").getAsString());
            order.addProperty("storeName", store.get("storeName").getAsString());
            order.addProperty("orderStatus", "0");
            order.addProperty("payStatus", "0");
            order.addProperty("createTime", now);
            order.addProperty("payExpireTime", now + 30 * 60 * 1000);
            order.addProperty("payDate", 0);
            order.addProperty("deliveryDate", 0);
            order.addProperty("deliveryFinish", 0);
            order.addProperty("payPrice", total.setScale(2).toPlainString());
            order.addProperty("concessionalPrice", total.setScale(2).toPlainString());
            order.addProperty("deliveryName", address.get("contactUserName").getAsString());
            order.addProperty("deliveryPhone", address.get("contactMobilePhone").getAsString());
            for (String field : new String[]{"deliveryProvince", "deliveryCity", "deliveryCounty", "deliveryAddress"}) {
                order.add(field, address.get(field));
            }
            order.add("goods", lines);
            server.orders.put(id, order);
            return only("id", id);
        });
        // Paying an unpaid order of the caller: the parameters for the payment SDK, the price and a
        // token; the payment's result (payResult) comes back with that token and marks it paid.
        server.on("payAudit", call -> {
            JsonObject order = ownOrder(server, call);
            if (!order.get("payStatus").getAsString().equals("0")) {
                throw new ShopServer.Refusal("3009", "订单不能支付");
            }
            String token = UUID.randomUUID().toString();
            payTokens.put(order.get("id").getAsString(), token);
            JsonObject pay = new JsonObject();
            pay.addProperty("payParam", "out_trade_no=" + order.get("orderCode").getAsString()
                    + "&total_amount=" + order.get("payPrice").getAsString() + "&channel=" + call.get("channelId"));
            pay.addProperty("price", order.get("payPrice").getAsString());
            pay.addProperty("token", token);
            return pay;
        });
        server.on("payResult", call -> {
            JsonObject order = ownOrder(server, call);
            if (!call.get("token").equals(payTokens.remove(order.get("id").getAsString()))) {
                throw new ShopServer.Refusal("3010", "支付校验失败");
            }
            order.addProperty("payStatus", "1");
            order.addProperty("payDate", System.currentTimeMillis());
            return null;
        });

        // The caller's orders, newest first, a page at a time; orderPayStatus and orderStatus, when
        // given, pick the orders of that payStatus and orderStatus. Each shows its goods as list.
        server.on("getUserOrderList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : server.orders.values()) {
                if (order.get("userId").getAsString().equals(userId(call))
                        && (call.get("orderPayStatus").isEmpty() || call.get("orderPayStatus").equals(order.get("payStatus").getAsString()))
                        && (call.get("orderStatus").isEmpty() || call.get("orderStatus").equals(order.get("orderStatus").getAsString()))) {
                    found.add(order);
                }
            }
            found.sort(Comparator.comparingLong(order -> -order.get("createTime").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject order : page(found, call)) {
                list.add(shown(order));
            }
            return listPage(found.size(), list);
        });
        // One order, for its buyer or its store's owner.
        server.on("getOrderInfo", call -> {
            JsonObject order = server.orders.get(call.get("orderId"));
            JsonObject store = order == null ? null : server.stores.get(order.get("storeID").getAsString());
            if (order == null || !(order.get("userId").getAsString().equals(userId(call))
                    || store.get("userId").getAsString().equals(userId(call)))) {
                throw new ShopServer.Refusal("3008", "订单不存在");
            }
            return shown(order);
        });
        server.on("cancelOrder", call -> {
            JsonObject order = ownOrder(server, call);
            if (!order.get("payStatus").getAsString().equals("0")) {
                throw new ShopServer.Refusal("3011", "订单不能取消");
            }
            order.addProperty("payStatus", "-1");
            return null;
        });
        server.on("orderDeliveryFinish", call -> {
            JsonObject order = ownOrder(server, call);
            if (!order.get("payStatus").getAsString().equals("1") || !order.get("orderStatus").getAsString().equals("1")) {
                throw new ShopServer.Refusal("3012", "订单未发货");
            }
            order.addProperty("orderStatus", "2");
            order.addProperty("deliveryFinish", System.currentTimeMillis());
            return null;
        });
    }

    static String userId(ShopServer.Call call) {
        return call.user().get("userId").getAsString();
    }

    static JsonObject only(String name, String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty(name, value);
        return answer;
    }

    /** The rows of the page asked for (page, from 1). */
    static <T> List<T> page(List<T> rows, ShopServer.Call call) {
        int from = Math.min(rows.size(), (Math.max(1, call.number("page", 1)) - 1) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /** A page of a list: {count: all rows, list: this page's}. */
    static JsonObject listPage(int count, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", String.valueOf(count));
        answer.add("list", list);
        return answer;
    }

    /** The entry of rows whose key field is value: its name field, or null. */
    static String label(JsonArray rows, String key, JsonElement value, String name) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).equals(value)) {
                return row.getAsJsonObject().get(name).getAsString();
            }
        }
        return null;
    }

    static JsonObject onSale(ShopServer server, String goodsId) {
        JsonObject goods = server.goods.get(goodsId);
        if (goods == null || !goods.get("status").getAsString().equals("onSale")) {
            throw new ShopServer.Refusal("3002", "商品已下架");
        }
        return goods;
    }

    /** The caller's address of the call's id, or a refusal. */
    static JsonObject address(Map<String, JsonObject> addresses, ShopServer.Call call) {
        JsonObject address = addresses.get(call.get("id"));
        if (address == null || !address.get("cmUserId").getAsString().equals(userId(call))) {
            throw new ShopServer.Refusal("3005", "收货地址不存在");
        }
        return address;
    }

    /** The address form's fields, as ManageAddressBean names them. */
    static JsonObject fill(JsonObject address, ShopServer.Call call) {
        address.addProperty("contactUserName", call.get("deliveryName"));
        address.addProperty("contactMobilePhone", call.get("deliveryPhone"));
        address.addProperty("deliveryProvince", call.get("deliveryProvince"));
        address.addProperty("deliveryCity", call.get("deliveryCity"));
        address.addProperty("deliveryCounty", call.get("deliveryCounty"));
        address.addProperty("deliveryStreet", call.get("deliveryStreet"));
        address.addProperty("deliveryAddress", call.get("deliveryStreet"));
        address.addProperty("areaId", call.get("areaID"));
        return address;
    }

    /** The caller's own order of the call's orderId, or a refusal. */
    static JsonObject ownOrder(ShopServer server, ShopServer.Call call) {
        JsonObject order = server.orders.get(call.get("orderId"));
        if (order == null || !order.get("userId").getAsString().equals(userId(call))) {
            throw new ShopServer.Refusal("3008", "订单不存在");
        }
        return order;
    }

    /** An order as the app's beans read it: its goods as list. */
    static JsonObject shown(JsonObject order) {
        JsonObject shown = order.deepCopy();
        shown.add("list", shown.remove("goods"));
        return shown;
    }

    /** The address of the goods' first picture, or "" when it has none. */
    static String cover(JsonObject goods) {
        JsonArray images = goods.getAsJsonArray("images");
        return images.size() == 0 ? "" : file(images.get(0).getAsString());
    }

    /** The address of a kept file. */
    static String file(String id) {
        return "http://127.0.0.1:" + ShopServer.PORT + "/cmfile/" + id;
    }

    /** Distance in metres from (lat, lon) to the store, on a sphere of the earth's radius. */
    static double metres(double lat, double lon, JsonObject store) {
        double lat2 = Math.toRadians(store.get("latitude").getAsDouble());
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(store.get("longitude").getAsDouble() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
