// Stand-in for the Hippy JS engine SDK: the key/value object passed between scripts and native modules.
package com.tencent.mtt.hippy.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HippyMap {
    private final Map<String, Object> mDatas = new LinkedHashMap<>();

    public int size() {
        return mDatas.size();
    }

    public boolean containsKey(String key) {
        return mDatas.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return mDatas.containsValue(value);
    }

    public Set<String> keySet() {
        return mDatas.keySet();
    }

    public Set<Map.Entry<String, Object>> entrySet() {
        return mDatas.entrySet();
    }

    public Object get(String key) {
        return mDatas.get(key);
    }

    public Object remove(String key) {
        return mDatas.remove(key);
    }

    public void clear() {
        mDatas.clear();
    }

    public void pushNull(String key) {
        mDatas.put(key, null);
    }

    public void pushString(String key, String value) {
        mDatas.put(key, value);
    }

    public void pushInt(String key, int value) {
        mDatas.put(key, value);
    }

    public void pushLong(String key, long value) {
        mDatas.put(key, value);
    }

    public void pushDouble(String key, double value) {
        mDatas.put(key, value);
    }

    public void pushBoolean(String key, boolean value) {
        mDatas.put(key, value);
    }

    public void pushMap(String key, HippyMap value) {
        mDatas.put(key, value);
    }

    public void pushArray(String key, HippyArray value) {
        mDatas.put(key, value);
    }

    public void pushObject(String key, Object value) {
        mDatas.put(key, value);
    }

    public void pushJSONObject(JSONObject json) {
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            mDatas.put(key, HippyArray.fromJson(json.opt(key)));
        }
    }

    public String getString(String key) {
        Object value = mDatas.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) {
        Object value = mDatas.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(String key) {
        Object value = mDatas.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    public double getDouble(String key) {
        Object value = mDatas.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(String key) {
        Object value = mDatas.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public HippyMap getMap(String key) {
        Object value = mDatas.get(key);
        return value instanceof HippyMap ? (HippyMap) value : null;
    }

    public HippyArray getArray(String key) {
        Object value = mDatas.get(key);
        return value instanceof HippyArray ? (HippyArray) value : null;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : mDatas.entrySet()) {
            try {
                json.put(entry.getKey(), HippyArray.toJson(entry.getValue()));
            } catch (JSONException ignored) {
                // keys are never null here
            }
        }
        return json;
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(mDatas);
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
