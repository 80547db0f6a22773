/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the key string's
 * bytes both to build the DES key and as the initialization vector. encode encrypts the string's
 * default-charset bytes and renders the ciphertext as uppercase hex through bytesToHex; decode
 * parses that hex back with hexToBytes and decrypts it, so a value round-trips only with the same
 * key. Both methods return null for null input and return the input unchanged when any step
 * throws.
 */
package com.sky.marslive.rehttp.security;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesEncrypt {
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";


    /**
     * 将二进制转换成16进制
     */
    private static String bytesToHex(byte[] buf) {
        StringBuilder strbuf = new StringBuilder();
        for (int i = 0; buf != null && i < buf.length; i++) {
            // Masking with 0xff maps the signed byte to 0–255, so -1 becomes "ff" rather than a
            // sign-extended value; one-digit results such as "a" are padded to "0a".
            String hex = Integer.toHexString(buf[i] & 0xff);
            if (hex.length() == 1) {
                strbuf.append('0');
            }
            strbuf.append(hex);
        }
        return strbuf.toString().toUpperCase(Locale.CHINA);
    }

    private static byte[] hexToBytes(byte[] b) {
        // Every output byte takes two hex characters, so an odd length is rejected; inside decode
        // this exception is caught and the hex input is returned.
        if ((b.length % 2) != 0)
            throw new IllegalArgumentException();
        byte b2[] = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    /**
     * 解密
     *
     * @param sEncrypt 解密的字符串
     * @return String 返回解密的字符串
     */
    public static String decode(String strKey, String sEncrypt) {
        if (null == sEncrypt) return null;
        try {
            // DESKeySpec reads the first 8 bytes of the key and throws when fewer are given, which
            // the catch below turns into returning the input.
            DESKeySpec desKeySpec = new DESKeySpec(strKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(strKey.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            return new String(cipher.doFinal(hexToBytes(sEncrypt.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a short key, non-hex or odd-length text or bad padding, gives
            // back the encrypted text as it came in.
            return sEncrypt;
        }
    }


    /**
     * 加密
     *
     * @param encryptString 加密的字符串
     * @return 返回加密的字符串
     */
    public static String encode(String strKey, String encryptString) {
        if (null == encryptString) return null;
        try {
            DESKeySpec desKeySpec = new DESKeySpec(strKey.getBytes());
            //创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(strKey.getBytes());
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            return bytesToHex(cipher.doFinal(encryptString.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return encryptString;
        }
    }
}
