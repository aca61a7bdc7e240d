/*
 * Loads the bundled city.json from the classpath next to this class and returns its whole text,
 * decoded as UTF-8, for the caller to parse.
 */
package com.xs.dcm.shop.uitl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

//省市区列表: 读取随代码打包的 city.json (与本类同包), 格式 [{"name":省, "city":[{"name":市, "area":[区县]}]}]
public class CityList {

    //返回 JSON 文本, 读取失败返回 null
    public static String getCity() {
        try (InputStream in = CityList.class.getResourceAsStream("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            LogUtil.e(e);
            return null;
        }
    }
}
