// Stand-in for PickerView's custom-layout listener (library not served): handed the app's own
// picker layout once it is inflated, so the app can find its buttons and boxes in it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
