/*
 * Reserves a gap under each row and paints a grey line into it, indented on the left. Both sizes
 * are converted from dp through the display density when the decoration is built.
 */
package com.selmetix.ui.recycler.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin line under each row of a vertical list (orientation 0), indented on the left by insetDp.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int inset;
    private final int height;

    public RecyclerItemDecoration(Context context, int orientation, int insetDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with truncation. For example, insetDp 16 at density 3 gives 48 px.
        inset = (int) (insetDp * density);
        // Half a dp, but never less than one pixel. At density 1.5, 0.75 truncates to 0 and is
        // raised to 1; at density 3, it gives 1.
        height = Math.max(1, (int) (0.5f * density));
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last one included, gets the gap below it, so the list also ends with a
        // line.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line runs from the left padding plus the inset to the right padding, and exactly
            // fills the gap reserved in getItemOffsets.
            c.drawRect(parent.getPaddingLeft() + inset, child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
