package com.xs.dcm.shop.uitl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码加密 (与服务端约定): AES/ECB/PKCS5Padding, 密钥为 key 字符串 (UTF-8) 的 MD5 摘要 16 字节,
 * 明文按 UTF-8 加密, 结果为 Base64 (NO_WRAP) 文本.
 */
public class XAESHelper {

    public static String Encrypt(String data, String key) {
        try {
            byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(raw, "AES"));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e(e);
            return null;
        }
    }
}
