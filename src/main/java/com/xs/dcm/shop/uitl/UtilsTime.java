/*
 * Formats a millisecond timestamp in the device's default time zone; each call builds its own
 * formatter, so calls share no state.
 */
package com.xs.dcm.shop.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//时间格式化
public class UtilsTime {

    //毫秒时间戳转 "yyyy-MM-dd HH:mm:ss", 没有时间 (0) 返回 null
    public static String getDateTime(long time) {
        if (time <= 0) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
