package hien.code.android.booksvoicereader.view.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A round bullet of the given color before the first line of the span, followed by gap pixels of
 * space.
 */
public class BulletPointSpan implements LeadingMarginSpan {
    private static final int BULLET_RADIUS = 6;

    private final int gap;
    private final int color;

    public BulletPointSpan(int gap, int color) {
        this.gap = gap;
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 2 * BULLET_RADIUS + gap;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where the span starts gets the bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style oldStyle = paint.getStyle();
            int oldColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawCircle(x + dir * BULLET_RADIUS, (top + bottom) / 2.0f, BULLET_RADIUS, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }
}
