// Stand-in for React Native: a bridge array that is a plain Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * React Native's JavaOnlyArray wraps a private list; this one is itself an ArrayList.
 */
public class JavaOnlyArray extends ArrayList<Object> implements WritableArray {

    @Override
    public ReadableType getType(int index) {
        return JavaOnlyMap.typeOf(get(index));
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) get(index)).doubleValue();
    }

    @Override
    public String getString(int index) {
        return (String) get(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) get(index);
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) get(index);
    }

    @Override
    public void pushMap(ReadableMap map) {
        add(map);
    }
}
