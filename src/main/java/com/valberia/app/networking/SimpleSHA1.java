/*
 * Hex-encodes SHA-1 digests of strings, which ImageUploadService uses to sign its upload
 * parameters.
 */
package com.valberia.app.networking;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SimpleSHA1 {

    /**
     * The SHA-1 digest of the UTF-8 text, as 40 lowercase hex digits.
     */
    public String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %x treats a negative byte as unsigned, so -1 prints ff, and the zero pad keeps
                // 0x0a as 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is rethrown unchecked instead of
            // being declared.
            throw new IllegalStateException(e);
        }
    }
}
