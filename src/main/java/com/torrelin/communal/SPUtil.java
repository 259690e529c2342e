/*
 * Typed wrapper over one private SharedPreferences file, behind ISharedPreferences. putData
 * chooses the editor method by the value's runtime type, and getData chooses the getter by
 * defValue's type, so a key must be read with a default of the same type it was written with.
 * Lists and maps go through Gson as JSON strings and are read back element by element as the
 * requested class. Every write uses commit, which blocks until the file is written and reports
 * success.
 */
package com.torrelin.communal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torrelin.benben.utils.sp.ISharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One SharedPreferences file. Values are stored by their type (the type of defValue on reading);
 * lists and maps are stored as JSON strings.
 */
public class SPUtil implements ISharedPreferences {
    private final SharedPreferences sp;
    /**
     * Shared by all list and map calls; Gson instances are thread-safe.
     */
    private final Gson gson = new Gson();

    public SPUtil(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, such as Double or Short, is stored as its toString text; a null
            // string makes SharedPreferences remove the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        return editor.commit();
    }

    @Override
    public Object getData(String key, Object defValue) {
        // Reading a key with a default of another type than it was stored with makes
        // SharedPreferences throw ClassCastException, e.g. a Long read with an Integer default.
        if (defValue instanceof Integer) return sp.getInt(key, (Integer) defValue);
        if (defValue instanceof Long) return sp.getLong(key, (Long) defValue);
        if (defValue instanceof Float) return sp.getFloat(key, (Float) defValue);
        if (defValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defValue);
        // A null or non-primitive default reads the key as a String, so a Double stored earlier
        // comes back as its text.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    @Override
    public <T> boolean putListData(String key, List<T> list) {
        return sp.edit().putString(key, gson.toJson(list)).commit();
    }

    @Override
    public <T> List<T> getListData(String key, Class<T> clz) {
        // A missing key gives an empty list, never null.
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json != null) {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                // Elements are parsed one at a time because a List<T> type cannot be rebuilt from
                // the erased Class alone.
                list.add(gson.fromJson(element, clz));
            }
        }
        return list;
    }

    @Override
    public <K, V> boolean putHashMapData(String key, Map<K, V> map) {
        return sp.edit().putString(key, gson.toJson(map)).commit();
    }

    @Override
    public <V> HashMap<String, V> getHashMapData(String key, Class<V> clz) {
        HashMap<String, V> map = new HashMap<>();
        String json = sp.getString(key, null);
        if (json != null) {
            // Keys come back as the JSON object's string keys, so a map written with Integer key 1
            // returns it as "1".
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), gson.fromJson(entry.getValue(), clz));
            }
        }
        return map;
    }
}
