/*
 * Clickable text span drawn in a fixed colour with no underline or shadow. Subclasses supply one
 * onClick(View) that serves both as the span's click and as the View.OnClickListener.
 */
package moments.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ColorClickableSpan extends ClickableSpan implements View.OnClickListener{

    public int textColor;

    public ColorClickableSpan(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super so the fixed colour and plain style override the default link look.
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
