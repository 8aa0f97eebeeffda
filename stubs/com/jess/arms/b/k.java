// Stand-in for MVPArms' view converter under its shortened name (com.jess.arms.b.k): a(name, context,
// attrs) makes the AutoLayout counterpart of a FrameLayout, LinearLayout or RelativeLayout tag,
// and null for any other tag.
package com.jess.arms.b;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class k {
    public static View a(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "FrameLayout":
                return new AutoFrameLayout(context, attrs);
            case "LinearLayout":
                return new AutoLinearLayout(context, attrs);
            case "RelativeLayout":
                return new AutoRelativeLayout(context, attrs);
            default:
                return null;
        }
    }
}
