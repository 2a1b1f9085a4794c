// Stand-in for RGBColorPicker (com.madrapps.pikolo): the library is not served here. Three vertical
// bands, red, green and blue from left to right; a touch in a band sets that channel from its
// height (top 255, bottom 0), keeps the other two, and gives the colour to the listener.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.madrapps.pikolo.listeners.SimpleColorSelectionListener;

public class RGBColorPicker extends View {
    private static final int[] CHANNEL_COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private SimpleColorSelectionListener listener;

    public RGBColorPicker(Context context) {
        super(context);
    }

    public RGBColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setColorSelectionListener(SimpleColorSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && getWidth() > 0 && getHeight() > 0) {
            int band = Math.max(0, Math.min(2, (int) (event.getX() * 3 / getWidth())));
            int value = Math.max(0, Math.min(255, Math.round(255 * (1 - event.getY() / getHeight()))));
            int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
            rgb[band] = value;
            setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
            if (listener != null) {
                listener.onColorSelected(color);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bandWidth = getWidth() / 3f;
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int band = 0; band < 3; band++) {
            float left = band * bandWidth;
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(new LinearGradient(0, 0, 0, getHeight(), CHANNEL_COLORS[band], Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(left, 0, left + bandWidth, getHeight(), paint);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(4);
            float y = getHeight() * (1 - rgb[band] / 255f);
            canvas.drawLine(left, y, left + bandWidth, y, paint);
        }
    }
}
