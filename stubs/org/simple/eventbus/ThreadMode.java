// Stand-in for AndroidEventBus' ThreadMode: where a subscriber method runs. MAIN: on the main
// looper; POST: on the posting thread; ASYNC: on a background thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
