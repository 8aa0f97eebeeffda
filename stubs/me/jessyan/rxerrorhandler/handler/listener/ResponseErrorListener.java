// Stand-in for RxErrorHandler's ResponseErrorListener: the app's one place to react to an error of
// any subscriber (show a toast, log out on an expired token ...).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
