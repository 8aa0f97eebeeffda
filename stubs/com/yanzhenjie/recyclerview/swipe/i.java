// Stand-in for SwipeMenuRecyclerView's menu item (com.yanzhenjie.recyclerview.swipe.i, obfuscated
// name, library not served). Short names as the app calls them: a = background drawable,
// d = icon, e = text, g = text colour, j = width in px, k = height in px (-1: the row's height).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;

public class i {
    final Context context;
    int background;
    int image;
    String text;
    int textColor = Color.BLACK;
    int width = -1;
    int height = -1;

    public i(Context context) {
        this.context = context;
    }

    public i a(int drawableRes) {
        background = drawableRes;
        return this;
    }

    public i d(int drawableRes) {
        image = drawableRes;
        return this;
    }

    public i e(int stringRes) {
        text = context.getString(stringRes);
        return this;
    }

    public i g(int color) {
        textColor = color;
        return this;
    }

    public i j(int width) {
        this.width = width;
        return this;
    }

    public i k(int height) {
        this.height = height;
        return this;
    }
}
