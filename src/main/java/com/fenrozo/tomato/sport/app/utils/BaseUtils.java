package com.fenrozo.tomato.sport.app.utils;

/**
 * Common parent of the app's static helper classes (StoragePaths, StorageCleaner, EventBusUtils
 * ...). They hold no state of their own.
 */
public class BaseUtils {
}
