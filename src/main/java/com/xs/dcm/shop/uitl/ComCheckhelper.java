package com.xs.dcm.shop.uitl;

import java.util.Locale;

//距离显示
public class ComCheckhelper {

    //distance 单位为米: 不足 1000 米显示 "xxxm", 否则显示 "x.xkm"
    public static String getBetweenKmStr(double distance) {
        if (distance < 1000) {
            return Math.round(distance) + "m";
        }
        return String.format(Locale.US, "%.1fkm", distance / 1000);
    }
}
