// Stand-in for React Native: the JavaScript type of a bridge value.
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
