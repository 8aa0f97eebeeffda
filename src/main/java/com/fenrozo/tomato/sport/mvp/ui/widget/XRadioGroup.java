package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit inside nested layouts: every RadioButton anywhere
 * under it belongs to the group, and checking one unchecks the others.
 */
public class XRadioGroup extends LinearLayout {
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Unchecks, and changes the group makes itself under the flag, are ignored; only a button
        // becoming checked moves the selection.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        // The old button is unchecked under the flag, before the listener hears the new id.
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        setCheckedId(button.getId());
    };

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * Checks the RadioButton with this id and unchecks the one checked before; the listener hears
     * of it unless the id is already the checked one.
     */
    public void check(int id) {
        // check(NO_ID) always goes through: it clears the selection and tells the listener NO_ID.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Inflation adds a child after its own children, so its whole subtree is here.
        attachRadios(child);
    }

    private void attachRadios(View view) {
        if (view instanceof RadioButton) {
            RadioButton radio = (RadioButton) view;
            // A button without an id gets a generated one, since the group finds buttons only by
            // id.
            if (radio.getId() == View.NO_ID) {
                radio.setId(View.generateViewId());
            }
            radio.setOnCheckedChangeListener(childListener);
            if (radio.isChecked()) {
                // If several buttons arrive checked, the last one found stays checked; the
                // listener is not called here.
                if (checkedId != View.NO_ID && checkedId != radio.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                checkedId = radio.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachRadios(group.getChildAt(i));
            }
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so buttons at any depth are found.
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            // The flag makes childListener ignore this change, so the listener is not called
            // twice.
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }
}
