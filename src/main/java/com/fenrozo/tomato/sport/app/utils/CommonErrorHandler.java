package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.CommonErrorResponse;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * The app's one place to tell the user about a failed request: an error the server answered in
 * its envelope ({@link #showError}), or a network or parse failure of any subscriber (the
 * AppComponent's RxErrorHandler calls {@link #handleResponseError}).
 */
public class CommonErrorHandler implements ResponseErrorListener {

    public static void showError(CommonErrorResponse error) {
        // A missing or empty server message falls back to the generic loading_failed text.
        if (error != null && error.getMessage() != null && !error.getMessage().isEmpty()) {
            ToastUtils.show(error.getMessage());
        } else {
            ToastUtils.show(R.string.loading_failed);
        }
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Only these four failure types get a fixed text; anything else shows its own message.
        if (t instanceof UnknownHostException) {
            ToastUtils.show(R.string.network_unavailable);
        } else if (t instanceof SocketTimeoutException) {
            ToastUtils.show(R.string.network_timeout);
        } else if (t instanceof HttpException) {
            // The HTTP status, e.g. 500, is formatted into server_error, so that string needs a
            // number placeholder.
            ToastUtils.show(context.getString(R.string.server_error, ((HttpException) t).code()));
        } else if (t instanceof JsonParseException) {
            ToastUtils.show(R.string.loading_failed);
        } else {
            // toString is the fallback, so a toast is shown even when the exception has no
            // message.
            ToastUtils.show(t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }
}
