// Part of the shop server stand-in (see ShopServer): what buyers browse, cart, order and pay.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Buyers {
    static void register(ShopServer server) {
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
    }

    /** The address of the goods' first picture, or "" when it has none. */
    static String cover(JsonObject goods) {
        JsonArray images = goods.getAsJsonArray("images");
        return images.size() == 0 ? "" : "http://127.0.0.1:" + ShopServer.PORT + "/cmfile/" + images.get(0).getAsString();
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
