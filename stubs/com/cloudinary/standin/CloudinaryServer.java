// Stand-in for Cloudinary's upload server (an image service that cannot be had here): a
// MockWebServer dispatcher on this machine that stores an uploaded image and answers its
// public_id; an upload without a file, or whose signature does not match the account's secret, is
// refused.
package com.cloudinary.standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class CloudinaryServer extends Dispatcher {
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final String apiSecret;

    public CloudinaryServer(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String contentType = String.valueOf(request.getHeader("Content-Type"));
        if (!"POST".equals(request.getMethod()) || !request.getPath().matches("/v1_1/[^/]+/image/upload")
                || !contentType.contains("boundary=")) {
            return error(404, "Not found");
        }
        Map<String, String> parts = parseForm(request.getBody().readString(StandardCharsets.ISO_8859_1),
                contentType.substring(contentType.indexOf("boundary=") + 9));
        if (!parts.containsKey("file")) {
            return error(400, "Missing required parameter - file");
        }
        // Only the timestamp is signed here and api_key is not checked; Cloudinary requires
        // api_key and signs every other sent parameter too, sorted by name and joined with &,
        // before the secret is appended.
        if (!String.valueOf(parts.get("signature")).equals(sha1("timestamp=" + parts.get("timestamp") + apiSecret))) {
            return error(401, "Invalid Signature");
        }
        String publicId = UUID.randomUUID().toString().replace("-", "");
        images.put(publicId, parts.get("file").getBytes(StandardCharsets.ISO_8859_1));
        // Answers only public_id, where Cloudinary's reply also carries fields such as the image's
        // url, secure_url, width and height.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"public_id\":\"" + publicId + "\"}");
    }

    public byte[] getImage(String publicId) {
        return images.get(publicId);
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse error(int code, String message) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody("{\"error\":{\"message\":\"" + message + "\"}}");
    }

    /**
     * Form fields of a multipart body by name, each value as ISO-8859-1 text of its bytes.
     */
    private static Map<String, String> parseForm(String body, String boundary) {
        Map<String, String> parts = new HashMap<>();
        for (String part : body.split("--" + boundary)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"");
            if (headersEnd < 0 || nameStart < 0 || nameStart > headersEnd) {
                continue;
            }
            String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
            String value = part.substring(headersEnd + 4);
            parts.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }
}
