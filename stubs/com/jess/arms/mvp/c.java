// Stand-in for MVPArms' IView under its shortened name (com.jess.arms.mvp.c): a_() shows the
// loading view, c() hides it, a(String) shows a message, a(Intent) opens a screen, d() closes the
// view. IView extends it and maps these onto its full names.
package com.jess.arms.mvp;

import android.content.Intent;

public interface c {
    default void a_() {
    }

    default void c() {
    }

    default void a(String message) {
    }

    default void a(Intent intent) {
    }

    default void d() {
    }
}
