package com.torrelin.benben.utils.sp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Key-value storage. getData returns Object, so callers cast it to the type of the defValue they
 * passed.
 */
public interface ISharedPreferences {

    boolean putData(String key, Object value);

    Object getData(String key, Object defValue);

    <T> boolean putListData(String key, List<T> list);

    <T> List<T> getListData(String key, Class<T> clz);

    <K, V> boolean putHashMapData(String key, Map<K, V> map);

    <V> HashMap<String, V> getHashMapData(String key, Class<V> clz);
}
