// Stand-in for MagicIndicator: a filled rounded box wrapped round the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private View selectedTitle;
    private int verticalPadding;
    private float roundRadius;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedTitle == null) return;
        float middle = (selectedTitle.getTop() + selectedTitle.getBottom()) / 2f;
        // The box is half the title's height plus twice verticalPadding: a 40 px title with
        // padding 5 gives half = 15 and a 30 px box. MagicIndicator sizes it from the title's text
        // bounds instead.
        float half = selectedTitle.getHeight() / 4f + verticalPadding;
        rect.set(selectedTitle.getLeft(), middle - half, selectedTitle.getRight(), middle + half);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
