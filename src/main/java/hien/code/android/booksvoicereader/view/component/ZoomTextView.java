/*
 * A pinch on this edit field rescales its text. Each touch event goes to a scale detector and then
 * to the normal edit handling, and the detector's callback updates the running factor, applies the
 * new size and stores the factor.
 */
package hien.code.android.booksvoicereader.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatEditText;

import hien.code.android.booksvoicereader.common.AppConfig;

/**
 * Edit field whose text a pinch zooms: the text size is defaultSize (sp) times the scale factor,
 * which stays between MIN_SCALE and MAX_SCALE and is kept in AppConfig for the copied texts.
 */
public class ZoomTextView extends AppCompatEditText {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3.0f;

    private float scaleFactor = 1.0f;
    private float defaultSize;
    private final ScaleGestureDetector scaleGestureDetector;

    public ZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pixel text size is divided by scaledDensity to get sp, so setTextSize in SP units
        // reproduces the starting size at a factor of 1.
        defaultSize = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector reports the change since the last event, so it is multiplied in;
                // for example, 2.5 × 1.5 = 3.75 clamps to 3.0.
                setScaleFactor(scaleFactor * detector.getScaleFactor());
                setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSize * scaleFactor);
                AppConfig.getInstance().setScaleFactorCopiedTextsFragment(scaleFactor);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored so the parent still handles cursor and selection
        // touches.
        scaleGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = Math.max(MIN_SCALE, Math.min(scaleFactor, MAX_SCALE));
    }

    public float getDefaultSize() {
        return defaultSize;
    }

    /**
     * The text size is not reapplied here; the new base takes effect on the next pinch.
     */
    public void setDefaultSize(float defaultSize) {
        this.defaultSize = defaultSize;
    }
}
