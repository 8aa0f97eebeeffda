// Stand-in for PickerView's TimePickerBuilder (com.bigkoo.pickerview.b.b, obfuscated name,
// library not served): collects the options the app sets, under its short names, and a() builds
// the picker (com.bigkoo.pickerview.f.c).
//   a(layout, listener) the app's own layout around the wheels, a(boolean[6]) which of year,
//   month, day, hour, minute, second have a wheel, a(String x6) their labels, a(Calendar) the
//   date shown first, a(Calendar, Calendar) the range (bounds the year wheel), a(ViewGroup) the
//   container to show the picker in instead of a dialog, c(boolean) show it as a dialog anyway,
//   b(boolean) wheels wrap around, i(int) label text size in sp, j(int) background colour,
//   l(int) label colour, a(listener) live changes. k(int) and d(int) are look-and-feel options
//   of the real wheels, taken and ignored.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.f.c;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class b {
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cyclic;
    public int textSizeSp = 18;
    public int backgroundColor = Color.WHITE;
    public int textColor = Color.BLACK;
    public OnTimeSelectChangeListener changeListener;

    public b(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public b a(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public b a(boolean[] type) {
        this.type = type;
        return this;
    }

    public b a(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public b a(Calendar date) {
        this.date = date;
        return this;
    }

    public b a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public b a(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public b a(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public b b(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public b c(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public b i(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        return this;
    }

    public b j(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public b l(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public b k(int option) {
        return this;
    }

    public b d(int option) {
        return this;
    }

    public c a() {
        return new c(this);
    }
}
