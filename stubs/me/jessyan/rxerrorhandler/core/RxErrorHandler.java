// Stand-in for RxErrorHandler's RxErrorHandler: hands every error of an ErrorHandleSubscriber to the
// app's ResponseErrorListener, with the application context.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }

    public ResponseErrorListener getResponseErrorListener() {
        return listener;
    }
}
