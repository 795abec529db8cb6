/*
 * Dagger Factory for SimpleSHA1: create returns one shared factory, and each get builds a new
 * SimpleSHA1.
 */
package com.valberia.app.networking;

import dagger.internal.Factory;

public final class SimpleSHA1_Factory implements Factory<SimpleSHA1> {
    private static final SimpleSHA1_Factory INSTANCE = new SimpleSHA1_Factory();

    @Override
    public SimpleSHA1 get() {
        return new SimpleSHA1();
    }

    public static Factory<SimpleSHA1> create() {
        return INSTANCE;
    }
}
