/*
 * Turns configured phrases of the text into tap targets. The constructor reads the phrases and the
 * color from XML, then sets the current text again, so that setText can mark every occurrence of
 * each phrase with a LinkSpan holding its index. Each LinkSpan draws itself and reports taps to
 * the single callback.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.fenrozo.tomato.sport.R;

/**
 * TextView whose link parts (autoLinkTexts, split by commas) are drawn underlined in
 * autoLinkColor and are clickable: a tap on part n calls the callback with n. Without
 * autoLinkTexts the whole text is part 0. The parts are found again whenever the text is set.
 */
public class AutoLinkStyleTextView extends TextView {
    private String[] linkTexts;
    private int linkColor;
    private ClickCallBack clickCallBack;

    public interface ClickCallBack {
        void onClick(int position);
    }

    public AutoLinkStyleTextView(Context context) {
        this(context, null);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkStyleTextView);
        String texts = array.getString(R.styleable.AutoLinkStyleTextView_autoLinkTexts);
        linkColor = array.getColor(R.styleable.AutoLinkStyleTextView_autoLinkColor, getCurrentTextColor());
        array.recycle();
        // An empty or missing attribute gives no parts, which setText treats as a single link over
        // the whole text.
        linkTexts = TextUtils.isEmpty(texts) ? new String[0] : texts.split(",");
        setMovementMethod(LinkMovementMethod.getInstance());
        // Color 0 is fully transparent, so a tapped link gets no highlight box.
        setHighlightColor(0);
        // The super constructor already set the XML text before linkTexts existed; setting it
        // again now adds the spans.
        setText(getText());
    }

    public void setOnClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (linkTexts == null || text == null) {
            // Called from the super constructor before the link parts are read.
            super.setText(text, type);
            return;
        }
        // Any spans already on the incoming text are dropped by toString.
        SpannableString spannable = new SpannableString(text.toString());
        if (linkTexts.length == 0) {
            spannable.setSpan(new LinkSpan(0), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (int i = 0; i < linkTexts.length; i++) {
            String link = linkTexts[i].trim();
            // Each part is trimmed, so the parts Terms and Privacy on the text Read Terms and
            // Privacy span 5..10 as part 0 and 15..22 as part 1. An empty part keeps its index but
            // matches nothing.
            int start = link.isEmpty() ? -1 : spannable.toString().indexOf(link);
            while (start >= 0) {
                spannable.setSpan(new LinkSpan(i), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so every non-overlapping occurrence is
                // linked.
                start = spannable.toString().indexOf(link, start + link.length());
            }
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private class LinkSpan extends ClickableSpan {
        private final int position;

        LinkSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            if (clickCallBack != null) {
                clickCallBack.onClick(position);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(linkColor);
            paint.setUnderlineText(true);
        }
    }
}
