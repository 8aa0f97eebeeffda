package com.fenrozo.tomato.sport.app.cache;

import android.support.annotation.Nullable;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keys starting with keepPrefix live in a plain map that is never trimmed; all other keys go to an
 * LRU cache of fixed size.
 */
public class CompositeCache<V> implements Cache<String, V> {

    /**
     * To pin objects in the cache that should be permanent, preface the key with this string.
     */
    public static final String keepPrefix = "Keep=";
    /**
     * Objects in this map cannot be discarded and don't have an expiration.
     */
    private final Map<String, V> pinnedValues = new HashMap<>();
    /**
     * Delegates all operations other than keepPrefix defined keys to this cache.
     */
    private final Cache<String, V> delegate;

    /**
     * Constructor.
     *
     * @param unkeepCacheSize Maximum number of objects the delegate cache should hold.
     */
    public CompositeCache(int unkeepCacheSize) {
        this.delegate = new LruCache<>(unkeepCacheSize);

    }

    @Override
    public int size() {
        // Pinned entries count on top of the delegate's figure, so the total can exceed the size
        // given to the constructor.
        return pinnedValues.size() + delegate.size();
    }

    @Override
    public int maxSize() {
        return pinnedValues.size() + delegate.maxSize();
    }

    @Nullable
    @Override
    public V get(String key) {
        // A null key throws here before either store is consulted; routing is decided only by the
        // prefix, so "Keep=a" and "a" are separate entries.
        return key.startsWith(keepPrefix) ? pinnedValues.get(key) : delegate.get(key);
    }

    @Nullable
    @Override
    public V put(String key, V value) {
        return key.startsWith(keepPrefix) ? pinnedValues.put(key, value) : delegate.put(key,value);
    }

    @Nullable
    @Override
    public V remove(String key) {
        return key.startsWith(keepPrefix) ? pinnedValues.remove(key) : delegate.remove(key);
    }

    @Override
    public boolean containsKey(String key) {
        return key.startsWith(keepPrefix) ? pinnedValues.containsKey(key) : delegate.containsKey(key);
    }

    @Override
    public Set<String> keys() {
        // The delegate's key set is extended in place, so this relies on it returning a mutable
        // set.
        Set<String> allKeys = delegate.keys();
        allKeys.addAll(pinnedValues.keySet());
        return allKeys;
    }

    @Override
    public void evictAll() {
        // Clearing empties both stores, so pinned entries do not survive it.
        delegate.evictAll();
        pinnedValues.clear();
    }
}
