/*
 * Read-only holder of a public id; the class has no constructor or setter for it.
 */
package com.valberia.app.models;

public class CloudinaryResult {
    private String publicId;

    public String getPublicId() {
        return publicId;
    }
}
