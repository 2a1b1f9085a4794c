// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): the library is not served
// here. An overlay added to the activity's decor view: a mask, an outline around the target, and
// the tooltip, title, content and skip/dismiss buttons. Either button removes it and tells the
// listeners.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFS_NAME = "material_showcaseview_prefs";

    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout panel;
    private View target;
    private int shapePadding = 10;
    private boolean rectangleShape;
    private boolean wasSkipped;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(0xDD000000);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(4);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        panel.setPadding(padding, padding, padding, padding);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isWasSkipped() {
        return wasSkipped;
    }

    public static void resetSingleUse(Context context, String showcaseID) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(showcaseID).apply();
    }

    static boolean hasFired(Context context, String showcaseID) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(showcaseID, false);
    }

    static void setFired(Context context, String showcaseID) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(showcaseID, true).apply();
    }

    void addShowcaseListener(IShowcaseListener listener) {
        listeners.add(listener);
    }

    /**
     * Adds the overlay at once, with no fade-in animation, unlike the library.
     */
    void show() {
        ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // The texts go to the half of the screen away from the target.
        if (target != null && decorView.getHeight() > 0) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            boolean targetInTopHalf = location[1] + target.getHeight() / 2 < decorView.getHeight() / 2;
            ((LayoutParams) panel.getLayoutParams()).gravity = targetInTopHalf ? Gravity.BOTTOM : Gravity.TOP;
        }
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDisplayed(this);
        }
    }

    /**
     * Removes the overlay at once, whereas the library fades it out first.
     */
    private void hide(boolean skipped) {
        wasSkipped = skipped;
        ((ViewGroup) getParent()).removeView(this);
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this);
        }
    }

    /**
     * Only an outline is stroked over the mask, so the target stays dimmed. The library instead
     * erases the shape from the mask to leave the target uncovered.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null || target.getWidth() == 0) {
            return;
        }
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        float left = targetLocation[0] - ownLocation[0];
        float top = targetLocation[1] - ownLocation[1];
        float right = left + target.getWidth();
        float bottom = top + target.getHeight();
        if (rectangleShape) {
            canvas.drawRect(left - shapePadding, top - shapePadding, right + shapePadding, bottom + shapePadding, outlinePaint);
        } else {
            float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + shapePadding;
            canvas.drawCircle((left + right) / 2, (top + bottom) / 2, radius, outlinePaint);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;
        private CharSequence titleText;
        private int titleTextColor = Color.WHITE;
        private CharSequence contentText;
        private int contentTextColor = Color.WHITE;
        private CharSequence skipText;
        private CharSequence dismissText;
        private int skipBackgroundColor = Color.DKGRAY;
        private int skipTextColor = Color.WHITE;
        private int dismissBackgroundColor = Color.DKGRAY;
        private int dismissTextColor = Color.WHITE;
        private ShowcaseTooltip toolTip;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTitleText(CharSequence text) {
            titleText = text;
            return this;
        }

        public Builder setTitleTextColor(int textColor) {
            titleTextColor = textColor;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = text;
            return this;
        }

        public Builder setContentTextColor(int textColor) {
            contentTextColor = textColor;
            return this;
        }

        public Builder setSkipText(int resId) {
            skipText = activity.getString(resId);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            dismissText = text;
            return this;
        }

        public Builder setSkipBtnBackground(int backgroundColor, int textColor) {
            skipBackgroundColor = backgroundColor;
            skipTextColor = textColor;
            return this;
        }

        public Builder setDismissBtnBackground(int backgroundColor, int textColor) {
            dismissBackgroundColor = backgroundColor;
            dismissTextColor = textColor;
            return this;
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            showcaseView.setBackgroundColor(maskColour);
            return this;
        }

        public Builder setShapePadding(int padding) {
            showcaseView.shapePadding = padding;
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.rectangleShape = true;
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            showcaseView.addShowcaseListener(listener);
            return this;
        }

        public MaterialShowcaseView build() {
            LinearLayout panel = showcaseView.panel;
            // The tooltip is placed in the text panel above the title, with the arrow height kept
            // only as a margin, rather than anchored beside the target as in the library.
            if (toolTip != null) {
                TextView toolTipView = toolTip.createView();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = toolTip.getArrowHeight();
                panel.addView(toolTipView, params);
            }
            addText(panel, titleText, titleTextColor, 20);
            addText(panel, contentText, contentTextColor, 16);
            LinearLayout buttons = new LinearLayout(activity);
            buttons.setGravity(Gravity.END);
            if (skipText != null) {
                buttons.addView(button(skipText, skipBackgroundColor, skipTextColor, v -> showcaseView.hide(true)));
            }
            if (dismissText != null) {
                buttons.addView(button(dismissText, dismissBackgroundColor, dismissTextColor, v -> showcaseView.hide(false)));
            }
            panel.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return showcaseView;
        }

        public MaterialShowcaseView show() {
            build().show();
            return showcaseView;
        }

        private void addText(LinearLayout panel, CharSequence text, int textColor, float textSizeSp) {
            if (text == null) {
                return;
            }
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            panel.addView(view);
        }

        private Button button(CharSequence text, int backgroundColor, int textColor, View.OnClickListener onClick) {
            Button button = new Button(activity);
            button.setText(text);
            button.setBackgroundColor(backgroundColor);
            button.setTextColor(textColor);
            button.setOnClickListener(onClick);
            return button;
        }
    }
}
