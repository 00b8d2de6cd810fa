// Stand-in for the Hippy JS engine SDK: the list passed between scripts and native modules.
package com.tencent.mtt.hippy.common;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HippyArray {
    private final List<Object> mDatas = new ArrayList<>();

    public int size() {
        return mDatas.size();
    }

    public Object get(int index) {
        return mDatas.get(index);
    }

    public String getString(int index) {
        Object value = mDatas.get(index);
        return value == null ? null : value.toString();
    }

    public int getInt(int index) {
        Object value = mDatas.get(index);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(int index) {
        Object value = mDatas.get(index);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    public double getDouble(int index) {
        Object value = mDatas.get(index);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(int index) {
        Object value = mDatas.get(index);
        return value instanceof Boolean && (Boolean) value;
    }

    public HippyMap getMap(int index) {
        Object value = mDatas.get(index);
        return value instanceof HippyMap ? (HippyMap) value : null;
    }

    public HippyArray getArray(int index) {
        Object value = mDatas.get(index);
        return value instanceof HippyArray ? (HippyArray) value : null;
    }

    public void pushNull() {
        mDatas.add(null);
    }

    public void pushString(String value) {
        mDatas.add(value);
    }

    public void pushInt(int value) {
        mDatas.add(value);
    }

    public void pushLong(long value) {
        mDatas.add(value);
    }

    public void pushDouble(double value) {
        mDatas.add(value);
    }

    public void pushBoolean(boolean value) {
        mDatas.add(value);
    }

    public void pushMap(HippyMap value) {
        mDatas.add(value);
    }

    public void pushArray(HippyArray value) {
        mDatas.add(value);
    }

    public void pushObject(Object value) {
        mDatas.add(value);
    }

    public JSONArray toJSONArray() {
        JSONArray json = new JSONArray();
        for (Object value : mDatas) {
            json.put(toJson(value));
        }
        return json;
    }

    @Override
    public String toString() {
        return toJSONArray().toString();
    }

    static Object toJson(Object value) {
        if (value instanceof HippyMap) {
            return ((HippyMap) value).toJSONObject();
        }
        if (value instanceof HippyArray) {
            return ((HippyArray) value).toJSONArray();
        }
        return value == null ? JSONObject.NULL : value;
    }

    static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            HippyMap map = new HippyMap();
            map.pushJSONObject((JSONObject) value);
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            HippyArray array = new HippyArray();
            for (int i = 0; i < json.length(); i++) {
                array.pushObject(fromJson(json.opt(i)));
            }
            return array;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
