package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>描述：LRU（Least Recently Used 最近最少使用）内存缓存。
 * 当前大小超过最大大小时，移除最久未使用的条目。
 */

public class LruCache<K, V> implements Cache<K, V> {
    /**
     * Access-ordered, so the first entry in iteration order is the least recently used. trimToSize
     * evicts from there.
     */
    private final LinkedHashMap<K, V> map;

    /**
     * resize always scales from this original value, so repeated resizes do not compound.
     */
    private final int initialMaxSize;

    /**
     * 当前允许的最大大小，可通过 resize 调整
     */
    private int maxSize;

    /**
     * 缓存中所有条目大小的当前总和
     */
    private int currentSize = 0;

    /**
     * @param size 缓存的最大大小；未重写 {@link #sizeOf} 时即为条目数量
     */
    public LruCache(int size) {
        this.initialMaxSize = size;
        this.maxSize = size;
        // The true flag selects access order. get and put move an entry to the end; containsKey
        // does not count as a use.
        this.map = new LinkedHashMap(100, 0.75f, true);
    }

    /**
     * <p>描述：设置缓存的新大小。
     * 新的最大大小为初始大小乘以 multiplier，
     * 如果小于当前大小，则将移除条目，直到满足新的大小
     *
     * @param multiplier 初始大小的倍数
     */
    public synchronized void resize(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        //按初始大小的比例计算
        maxSize = (int) Math.round(multiplier * initialMaxSize);
        trimToMaxSize();
    }

    /**
     * <p>描述：条目被移除或无法放入缓存时回调，默认不做处理
     *
     * @param key   item key
     * @param value item
     */
    protected void entryRemoved(K key, V value) {
    }

    /**
     * <p>描述：返回当前允许的最大大小
     */
    @Override
    public synchronized int maxSize() {
        return maxSize;
    }

    /**
     * <p>描述：返回缓存的当前大小
     */
    @Override
    public synchronized int size() {
        return currentSize;
    }

    /**
     * <p>描述：检查缓存是否包含一个项目
     *
     * @param key the item key to query
     * @return true if the item is in the cache; false otherwise
     */
    @Override
    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    /**
     * <p>描述：返回存在于缓存中的所有键
     */
    @Override
    public synchronized Set<K> keys() {
        // This is the map's live key view, not a copy. Iterating it while the cache changes can
        // throw ConcurrentModificationException.
        return map.keySet();
    }

    /**
     * <p>描述：通过 key 返回缓存值
     *
     * @return a V representing the value associated with the given key;
     * null otherwise
     */
    @Override
    public synchronized
    @Nullable
    V get(K key) {
        return map.get(key);
    }

    /**
     * <p>描述：将项目放入缓存
     * 如果缓存中已存在另一项目，旧值将替换新值
     * 返回对应的对象
     * 如果没有被替换，则返回null
     */
    @Override
    public synchronized
    @Nullable
    V put(K key, V value) {
        // An entry whose size reaches maxSize is reported through entryRemoved and not stored. Any
        // existing value for the key stays, and null is returned. With the default sizeOf, a
        // maxSize of 1 rejects every put.
        if (sizeOf(value) >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        V val = map.put(key, value);

        // A null value is stored but adds nothing to currentSize.
        if (value != null)
            currentSize += sizeOf(value);
        if (val != null) {
            currentSize -= sizeOf(val);
        }

        // Oldest entries are evicted first. The new entry is last and smaller than maxSize, so it
        // survives the trim.
        trimToMaxSize();
        return val;
    }

    /**
     * <p>描述：从缓存中删除项目
     *
     * @return an V representing the previous item that was removed from the cache
     */
    @Override
    public synchronized
    @Nullable
    V remove(K key) {
        // Explicit removal does not call entryRemoved.
        V val = map.remove(key);
        if (val != null)
            this.currentSize -= sizeOf(val);
        return val;
    }

    /**
     * <p>描述：清除缓存中的所有项目
     */
    @Override
    public void evictAll() {
        // Trimming to 0 passes each evicted entry through entryRemoved.
        trimToSize(0);
    }

    /**
     * <p>描述：返回条目的大小，默认为 1，即按条目数量计算缓存大小
     */
    protected int sizeOf(V value) {
        // An override must return the same size for a value for as long as it is stored, or
        // currentSize drifts. It also sets the unit of maxSize.
        return 1;
    }

    protected synchronized void trimToSize(int size) {
        while (currentSize > size) {
            // The first entry in access order is the least recently used.
            Map.Entry<K, V> toEvict = map.entrySet().iterator().next();
            V value = toEvict.getValue();
            currentSize -= sizeOf(value);
            K key = toEvict.getKey();
            map.remove(key);
            entryRemoved(key, value);
        }
    }

    /**
     * <p>描述：要求清理缓存中的项目，直到所有项目都符合新调整的大小
     */
    private void trimToMaxSize() {
        trimToSize(maxSize);
    }
}
