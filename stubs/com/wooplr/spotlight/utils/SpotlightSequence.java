// Stand-in for the Spotlight guide library's com.wooplr.spotlight.utils.SpotlightSequence
// (library not served): a queue of one-time guides. Each guide dims the screen except a circle
// around its target view and shows a heading and a sub-heading; a tap closes it, remembers its
// usage id as shown (PreferencesManager) and shows the next. Guides already shown are skipped.
// One sequence per activity: getInstance hands back the running one.
package com.wooplr.spotlight.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.util.ArrayDeque;
import java.util.Queue;

public class SpotlightSequence {
    private static SpotlightSequence instance;

    private final Activity activity;
    private final PreferencesManager prefs;
    private final Queue<Guide> queue = new ArrayDeque<>();
    private SpotlightConfig config;
    private boolean showing;

    private SpotlightSequence(Activity activity, SpotlightConfig config) {
        this.activity = activity;
        this.config = config;
        this.prefs = new PreferencesManager(activity);
    }

    public static synchronized SpotlightSequence getInstance(Activity activity, SpotlightConfig config) {
        if (instance == null || instance.activity != activity) {
            instance = new SpotlightSequence(activity, config != null ? config : new SpotlightConfig());
        } else if (config != null) {
            instance.config = config;
        }
        return instance;
    }

    public SpotlightSequence addSpotlight(View target, String title, String subTitle, String usageId) {
        queue.add(new Guide(target, title, subTitle, usageId));
        return this;
    }

    public void startSequence() {
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        Guide guide = queue.poll();
        while (guide != null && (guide.target == null || prefs.isDisplayed(guide.usageId))) {
            guide = queue.poll();
        }
        showing = guide != null;
        if (guide == null || activity.isFinishing()) {
            showing = false;
            return;
        }
        final Guide next = guide;
        // Waits for the target to be laid out before measuring where it is.
        next.target.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            Overlay overlay = new Overlay(activity, next, config);
            overlay.setOnClickListener(v -> {
                content.removeView(overlay);
                prefs.setDisplayed(next.usageId);
                showNext();
            });
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        });
    }

    private static final class Guide {
        final View target;
        final String title;
        final String subTitle;
        final String usageId;

        Guide(View target, String title, String subTitle, String usageId) {
            this.target = target;
            this.title = title;
            this.subTitle = subTitle;
            this.usageId = usageId;
        }
    }

    /**
     * Draws the mask, ring and texts at once in fixed colours, unlike the Spotlight library's
     * view, which animates a reveal, a connecting line and the text and takes its colours from the
     * config.
     */
    @SuppressLint("ViewConstructor")
    private static final class Overlay extends View {
        private final Guide guide;
        private final Paint dim = new Paint();
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint heading = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint subHeading = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context, Guide guide, SpotlightConfig config) {
            super(context);
            this.guide = guide;
            dim.setColor(0xB0000000);
            ring.setColor(Color.WHITE);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(sp(2));
            heading.setColor(0xFFEB273F);
            heading.setTextSize(sp(config.getHeadingTvSize()));
            subHeading.setColor(Color.WHITE);
            subHeading.setTextSize(sp(config.getSubHeadingTvSize()));
        }

        private float sp(int value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] mine = new int[2];
            int[] target = new int[2];
            getLocationInWindow(mine);
            guide.target.getLocationInWindow(target);
            float cx = target[0] - mine[0] + guide.target.getWidth() / 2f;
            float cy = target[1] - mine[1] + guide.target.getHeight() / 2f;
            float radius = Math.max(guide.target.getWidth(), guide.target.getHeight()) / 2f + sp(8);
            // Dims everything but the circle around the target.
            Path dimmed = new Path();
            dimmed.setFillType(Path.FillType.EVEN_ODD);
            dimmed.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            dimmed.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.drawPath(dimmed, dim);
            canvas.drawCircle(cx, cy, radius, ring);
            float margin = sp(16);
            boolean below = cy < getHeight() / 2f;
            float y = below ? cy + radius + margin + heading.getTextSize()
                    : cy - radius - margin - subHeading.getTextSize() - sp(8);
            canvas.drawText(guide.title == null ? "" : guide.title, margin, y, heading);
            canvas.drawText(guide.subTitle == null ? "" : guide.subTitle, margin, y + subHeading.getTextSize() + sp(8), subHeading);
        }
    }
}
