/*
 * Defines five named cache-size profiles. Each pairs a numeric type id with a rule that sizes a
 * cache from the device's per-app memory class. Every profile computes multiplier × memory class
 * in megabytes × 1024, truncates the result toward zero, and caps it at that profile's own
 * maximum. A Cache.Factory is given one of these profiles when it creates a cache.
 */
package com.jess.arms.integration.cache;

import android.app.ActivityManager;
import android.content.Context;

/**
 * <p>描述：缓存类型
 */

public interface CacheType {

    /**
     * Ids 0 through 4 let callers switch on a profile by getType instead of comparing instances.
     */
    int SMALL_TYPE_ID = 0;
    int MEDIUM_TYPE_ID = 1;
    int LARGE_TYPE_ID = 2;
    int TINY_TYPE_ID = 3;
    int MINI_TYPE_ID = 4;

    CacheType SMALL = new CacheType() {
        private static final float MULTIPLIER = 0.002f;
        private static final int MAX_SIZE = 150;

        @Override
        public int getType() {
            return SMALL_TYPE_ID;
        }

        @Override
        public int calculateCacheSize(Context context) {
            // Example: memory class 64 gives 0.002 × 64 × 1024 = 131.07, truncated to 131. Memory
            // class 128 gives 262, which is capped to 150.
            int size = (int) (MULTIPLIER * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024);
            return size >= MAX_SIZE ? MAX_SIZE : size;
        }
    };

    CacheType MEDIUM = new CacheType() {
        private static final float MULTIPLIER = 0.002f;
        private static final int MAX_SIZE = 150;

        @Override
        public int getType() {
            return MEDIUM_TYPE_ID;
        }

        @Override
        public int calculateCacheSize(Context context) {
            // Example: memory class 64 gives 131 and memory class 128 is capped at 150, the same
            // numbers as the profile above.
            int size = (int) (MULTIPLIER * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024);
            return size >= MAX_SIZE ? MAX_SIZE : size;
        }
    };

    CacheType LARGE = new CacheType() {
        private static final float MULTIPLIER = 0.005f;
        private static final int MAX_SIZE = 500;

        @Override
        public int getType() {
            return LARGE_TYPE_ID;
        }

        @Override
        public int calculateCacheSize(Context context) {
            // Example: memory class 64 gives 0.005 × 64 × 1024 = 327.68, truncated to 327. Memory
            // class 128 gives 655, which is capped at 500.
            int size = (int) (MULTIPLIER * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024);
            return size >= MAX_SIZE ? MAX_SIZE : size;
        }
    };

    CacheType TINY = new CacheType() {
        private static final float MULTIPLIER = 0.0008f;
        private static final int MAX_SIZE = 80;

        @Override
        public int getType() {
            return TINY_TYPE_ID;
        }

        @Override
        public int calculateCacheSize(Context context) {
            // Example: memory class 64 gives 0.0008 × 64 × 1024 = 52.43, truncated to 52. Memory
            // class 128 gives 104, which is capped at 80.
            int size = (int) (MULTIPLIER * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024);
            return size >= MAX_SIZE ? MAX_SIZE : size;
        }
    };

    CacheType MINI = new CacheType() {
        private static final float MULTIPLIER = 0.0008f;
        private static final int MAX_SIZE = 80;

        @Override
        public int getType() {
            return MINI_TYPE_ID;
        }

        @Override
        public int calculateCacheSize(Context context) {
            int size = (int) (MULTIPLIER * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024);
            return size >= MAX_SIZE ? MAX_SIZE : size;
        }
    };

    /**
     * Each profile shown returns its matching *_TYPE_ID constant.
     */
    int getType();

    /**
     * Needs a Context that can supply the ActivityManager system service.
     */
    int calculateCacheSize(Context context);
}
