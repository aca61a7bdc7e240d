/*
 * Formats values from the server for display: amounts become fixed two-decimal strings, and the
 * pair of status codes becomes a Chinese order state.
 */
package com.xs.dcm.shop.uitl;

import java.math.BigDecimal;
import java.math.RoundingMode;

//接口数据的转换: 金额格式, 订单状态文字
public class InterfaceUtil {

    //金额保留两位小数, 例如 "37.5" -> "37.50"; 空或不是数字返回 null
    public static String strToDouble(String str) {
        try {
            // BigDecimal keeps the decimal digits exact, so "1.005" rounds half up to "1.01". A
            // null string or non-numeric text returns null.
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    //payStatus: 0 未支付, -1 未付款取消, 1 已支付; 已支付时 orderStatus: 0 未发货, 1 已发货, 2 已完成
    public static String orderStatus(String orderStatus, String payStatus) {
        switch (payStatus) {
            case "0":
                return "待付款";
            case "-1":
                return "订单已取消";
            case "1":
                switch (orderStatus) {
                    case "0":
                        return "待发货";
                    case "1":
                        return "待收货";
                    case "2":
                        return "交易成功";
                }
                break;
        }
        // Any unknown pay status, or a paid order whose order status is not 0, 1 or 2, ends here.
        return "未知";
    }
}
