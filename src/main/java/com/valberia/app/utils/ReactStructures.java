/*
 * Walks a ReadableMap by its keys or a ReadableArray by its indexes and switches on each entry's
 * ReadableType. It copies plain values and recurses into nested maps and arrays, with the two
 * methods calling each other. The result has the same shape as the bridge data, and recursion goes
 * one level deeper per nesting level.
 */
package com.valberia.app.utils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns bridge maps and arrays into plain Java maps and lists, nested ones included. JavaScript
 * numbers arrive as doubles.
 */
public class ReactStructures {

    public static HashMap<String, Object> recursivelyDeconstructReadableMap(ReadableMap readableMap) {
        HashMap<String, Object> deconstructedMap = new HashMap<>();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            // Every ReadableType value has a case. A null value is still put under its key, so
            // containsKey stays true for it.
            switch (readableMap.getType(key)) {
                case Null:
                    deconstructedMap.put(key, null);
                    break;
                case Boolean:
                    deconstructedMap.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    // Every number is read with getDouble, so a JavaScript 3 comes back as the
                    // Double 3.0, and callers that need an int must narrow it.
                    deconstructedMap.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    deconstructedMap.put(key, readableMap.getString(key));
                    break;
                case Map:
                    deconstructedMap.put(key, recursivelyDeconstructReadableMap(readableMap.getMap(key)));
                    break;
                case Array:
                    deconstructedMap.put(key, recursivelyDeconstructReadableArray(readableMap.getArray(key)));
                    break;
            }
        }
        return deconstructedMap;
    }

    public static List<Object> recursivelyDeconstructReadableArray(ReadableArray readableArray) {
        // The capacity is the source size. Nested maps and arrays are converted at once, not
        // wrapped.
        List<Object> deconstructedList = new ArrayList<>(readableArray.size());
        for (int i = 0; i < readableArray.size(); i++) {
            switch (readableArray.getType(i)) {
                case Null:
                    // Null entries are added rather than skipped, so the list's indexes and size
                    // match the source array.
                    deconstructedList.add(null);
                    break;
                case Boolean:
                    deconstructedList.add(readableArray.getBoolean(i));
                    break;
                case Number:
                    deconstructedList.add(readableArray.getDouble(i));
                    break;
                case String:
                    deconstructedList.add(readableArray.getString(i));
                    break;
                case Map:
                    deconstructedList.add(recursivelyDeconstructReadableMap(readableArray.getMap(i)));
                    break;
                case Array:
                    deconstructedList.add(recursivelyDeconstructReadableArray(readableArray.getArray(i)));
                    break;
            }
        }
        return deconstructedList;
    }
}
