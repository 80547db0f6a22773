package com.sky.marslive.rehttp.security;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts POST bodies and stored login passwords: DES/CBC/PKCS5Padding as in DesEncrypt beside it, with
 * the first 8 bytes of the key (zero-padded when shorter) as both key and IV. Returns null when the
 * cipher fails, and callers then keep the plain value.
 */
public class Encrypt {
    private static final Encrypt INSTANCE = new Encrypt();

    public static Encrypt getInstance() {
        return INSTANCE;
    }

    public byte[] encrypt(byte[] key, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, key, data);
    }

    public byte[] encrypt(byte[] key, String text) {
        return text == null ? null : encrypt(key, text.getBytes(StandardCharsets.UTF_8));
    }

    public String decrypt(byte[] key, byte[] data) {
        byte[] plain = run(Cipher.DECRYPT_MODE, key, data);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] key, byte[] data) {
        if (key == null || data == null) return null;
        try {
            byte[] k = Arrays.copyOf(key, 8);
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(k));
            Cipher cipher = Cipher.getInstance(DesEncrypt.ALGORITHM_DES);
            cipher.init(mode, secretKey, new IvParameterSpec(k));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
