package com.sky.marslive.rehttp.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EncryptTest {

    /** A stored login password: encrypted with the sign secret as LoginManager does, read back as AppFirstActivity does. */
    @Test
    public void storedPasswordRoundTrip() {
        byte[] key = "YOUR_SIGN_SECRET".getBytes(StandardCharsets.UTF_8);
        byte[] stored = Encrypt.getInstance().encrypt(key, "pässwort-123");

        assertNotNull(stored);
        assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("123"));
        assertEquals("pässwort-123", Encrypt.getInstance().decrypt(key, stored));
    }

    /** A POST body (ReHttpHelper.encrypt): the same key gives the same bytes, another key cannot read them. */
    @Test
    public void bodyNeedsTheSameKey() {
        byte[] key = "YOUR_DEFAULT_MD5_KEY".getBytes(StandardCharsets.UTF_8);
        byte[] json = "{\"useridx\":100001,\"content\":\"hi\"}".getBytes(StandardCharsets.UTF_8);
        byte[] body = Encrypt.getInstance().encrypt(key, json);

        assertArrayEquals(body, Encrypt.getInstance().encrypt(key, json));
        String other = Encrypt.getInstance().decrypt("ANOTHER_KEY".getBytes(StandardCharsets.UTF_8), body);
        assertFalse(new String(json, StandardCharsets.UTF_8).equals(other));
    }
}
