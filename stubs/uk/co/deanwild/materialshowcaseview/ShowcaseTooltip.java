// Stand-in for ShowcaseTooltip (uk.co.deanwild.materialshowcaseview): the library is not served
// here. The tooltip's look and its text (HTML), made into a TextView by MaterialShowcaseView.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.widget.TextView;

public class ShowcaseTooltip {
    private final Context context;
    private int arrowHeight;
    private int corner;
    private int textColor = Color.BLACK;
    private int textSizeUnit;
    private float textSize;
    private String text;

    private ShowcaseTooltip(Context context) {
        this.context = context;
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    public ShowcaseTooltip arrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        return this;
    }

    public ShowcaseTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ShowcaseTooltip textSize(int unit, float textSize) {
        this.textSizeUnit = unit;
        this.textSize = textSize;
        return this;
    }

    public ShowcaseTooltip text(String text) {
        this.text = text;
        return this;
    }

    // A rounded white box; the arrow height is kept as the space below it.
    TextView createView() {
        // Builds a plain TextView with no drawn arrow, unlike the library's tooltip, whose own
        // view paints a bubble with an arrow pointing at the showcased target.
        TextView view = new TextView(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(corner);
        view.setBackground(background);
        view.setPadding(corner / 2 + 8, 8, corner / 2 + 8, 8);
        view.setTextColor(textColor);
        if (textSize > 0) {
            view.setTextSize(textSizeUnit, textSize);
        }
        view.setText(text != null ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : null);
        return view;
    }

    int getArrowHeight() {
        return arrowHeight;
    }
}
