/*
 * Declares an RxCache provider that caches a user list per dynamic key for two minutes, with
 * eviction decided by the EvictProvider argument.
 */
package com.fenrozo.tomato.sport.mvp.model.api.cache;

import com.fenrozo.tomato.sport.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> lastIds, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
