package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Set;

/**
 * <p>描述：缓存的通用接口
 */

public interface Cache<K, V> {
    /**
     * <p>描述：返回缓存当前的总大小
     *
     * @return the current total size
     */
    int size();

    /**
     * <p>描述：返回缓存允许的最大大小
     *
     * @return the maximum size
     */
    int maxSize();

    /**
     * <p>描述：获取从缓存中获取项目
     * 如果发现缓存返回的项目，
     * 否则返回null
     *
     * @return an V representing the value associated with the given key;
     * null otherwise
     */
    @Nullable
    V get(K key);

    /**
     * <p>描述：将项目放入缓存
     * 如果缓存中已存在另一项目，旧值将替换新值
     * 返回与要替换的先前项目
     * 如果没有被替换，则返回null
     */
    @Nullable
    V put(K key, V value);

    /**
     * <p>描述：从缓存中删除项目
     * 如果缓存中没有这个项目，它返回一个空，否则返回之前的项目
     *
     * @return an V representing the previous item that was removed from the cache
     */
    @Nullable
    V remove(K key);

    /**
     * <p>描述：获取存在于缓存中的所有键
     *
     * @return A set of keys currently cached
     */
    Set<K> keys();

    /**
     * <p>描述：检查缓存是否包含一个项目
     *
     * @param key the item key to query
     * @return true if the item is in the cache; false otherwise
     */
    boolean containsKey(K key);

    /**
     * <p>描述：清除缓存中的所有项目
     */
    void evictAll();

    /**
     * Creates the Cache used for a given CacheType. The type supplies the capacity through
     * calculateCacheSize.
     */
    interface Factory {
        @NonNull
        Cache create(CacheType cacheType);
    }
}
