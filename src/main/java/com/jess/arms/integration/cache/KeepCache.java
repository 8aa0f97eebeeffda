package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.utils.MessageLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>描述： Memory 保留缓存
 * 该类装饰 LruCache，带有 {@link #KEEP_PREFIX} 前缀的 key 不会被 LruCache 自动释放
 */

public class KeepCache<V> implements Cache<String, V> {
    /**
     * Keys starting with this prefix are held in keepMap and never evicted. All other keys go to
     * the LRU cache.
     */
    public static final String KEEP_PREFIX = "Keep=";
    private final Cache<String, V> lruCache;
    private final Map<String, V> keepMap = new HashMap<>();

    /**
     * The size bounds only the LRU part. Kept entries have no limit.
     */
    public KeepCache(int size) {
        this.lruCache = new LruCache<>(size);
    }

    /**
     * <p>描述：返回常驻数据的数量与 LruCache 当前大小之和
     *
     * @return the current total size
     */
    @Override
    public synchronized int size() {
        // Each kept entry counts as one, whatever its value.
        return keepMap.size() + lruCache.size();
    }

    /**
     * <p>描述：返回常驻数据的数量与 LruCache 最大大小之和
     *
     * @return the maximum size
     */
    @Override
    public synchronized int maxSize() {
        // The limit grows with every kept entry, so kept data never pushes size past maxSize.
        return keepMap.size() + lruCache.maxSize();
    }

    /**
     * <p>描述：获取指定key的数据
     *
     * @param key the item key to query
     * @return the value associated with the key;
     * null otherwise
     */
    @java.lang.Override
    public synchronized
    @Nullable
    V get(String key) {
        // The key must not be null, because startsWith throws NullPointerException on a null key.
        // The prefix alone decides which store is consulted.
        return key.startsWith(KEEP_PREFIX) ? keepMap.get(key) : lruCache.get(key);
    }

    /**
     * <p>描述：将数据放入缓存
     * 带有 {@link #KEEP_PREFIX} 前缀的 key 存入常驻内存，其余存入 LruCache
     * 如果缓存中已存在另一项目，旧值将替换新值
     *
     * @param key   the item key to be cached
     * @param entry the item model to be cached
     */

    @java.lang.Override
    public synchronized
    @Nullable
    V put(String key, V entry) {
        return key.startsWith(KEEP_PREFIX) ? keepMap.put(key, entry) : lruCache.put(key, entry);
    }

    /**
     * <p>描述：从缓存中删除项目
     *
     * @return an V representing the previous item that was removed
     */
    @java.lang.Override
    public synchronized
    @Nullable
    V remove(String key) {
        return key.startsWith(KEEP_PREFIX) ? keepMap.remove(key) : lruCache.remove(key);
    }

    /**
     * <p>描述：检查缓存是否包含一个项目
     *
     * @param key the item key to query
     * @return true if the item is in the cache; false otherwise
     */
    @java.lang.Override
    public synchronized boolean containsKey(String key) {
        return key.startsWith(KEEP_PREFIX) ? keepMap.containsKey(key) : lruCache.containsKey(key);
    }

    /**
     * <p>描述：获取当前缓存中的所有key
     *
     * @return A set of keys currently cached
     */
    @java.lang.Override
    public synchronized Set<String> keys() {
        // Returns a new set, so the caller can change it without touching the cache. The two
        // stores never share a key, because routing depends only on the prefix.
        Set<String> set = new HashSet<>(lruCache.keys());
        set.addAll(keepMap.keySet());
        return set;
    }

    @Override
    public void evictAll() {
        // Clears both stores. Apart from remove, this is the only way kept entries leave the
        // cache.
        lruCache.evictAll();
        keepMap.clear();
    }

    /**
     * <p>描述：Cache 的 key 添加前缀, 用于指定哪些数据为常驻内存的数据
     *
     * @param key 原始 key
     * @return 添加前缀后的 key
     */
    @NonNull
    public static String keepKey(@NonNull String key) {
        // Fails fast on a null key instead of building a prefixed key from null.
        MessageLogger.checkNotNull(key, "key == null");
        return KEEP_PREFIX + key;
    }
}
