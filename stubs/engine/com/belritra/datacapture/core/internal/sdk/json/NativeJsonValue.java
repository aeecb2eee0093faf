// Stand-in for the native engine's parsed JSON value: parses JSON text with org.json and keeps the
// parsed tree (object, array, string, number, boolean or null) in memory.
package com.belritra.datacapture.core.internal.sdk.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NativeJsonValue {
    private final Object value;

    private NativeJsonValue(Object value) {
        this.value = value;
    }

    /** Parses json; throws IllegalArgumentException when it is not valid JSON. */
    public static NativeJsonValue fromString(String json) {
        try {
            return new NativeJsonValue(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON: " + json, e);
        }
    }

    /** True when this is an object that has key. */
    public boolean contains(String key) {
        return value instanceof JSONObject && ((JSONObject) value).has(key);
    }

    /** The value under key; throws IllegalArgumentException when this object lacks it. */
    public NativeJsonValue getByKey(String key) {
        if (!contains(key)) {
            throw new IllegalArgumentException("JSON has no key '" + key + "'");
        }
        return new NativeJsonValue(((JSONObject) value).opt(key));
    }

    /** The keys of an object, in document order; empty for any other value. */
    public List<String> getKeys() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            Iterator<String> it = ((JSONObject) value).keys();
            while (it.hasNext()) keys.add(it.next());
        }
        return keys;
    }

    /** The elements of an array; throws IllegalArgumentException for any other value. */
    public List<NativeJsonValue> asArray() {
        if (!(value instanceof JSONArray)) {
            throw new IllegalArgumentException("JSON value is not an array: " + jsonString());
        }
        JSONArray array = (JSONArray) value;
        List<NativeJsonValue> items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            items.add(new NativeJsonValue(array.opt(i)));
        }
        return items;
    }

    public String asString() {
        if (!(value instanceof String)) {
            throw new IllegalArgumentException("JSON value is not a string: " + jsonString());
        }
        return (String) value;
    }

    public boolean asBool() {
        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException("JSON value is not a boolean: " + jsonString());
        }
        return (Boolean) value;
    }

    public int asInt() {
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException("JSON value is not a number: " + jsonString());
        }
        return ((Number) value).intValue();
    }

    /** This value written back as JSON text. */
    public String jsonString() {
        if (value == null || value == JSONObject.NULL) return "null";
        if (value instanceof String) return JSONObject.quote((String) value);
        return value.toString();
    }
}
