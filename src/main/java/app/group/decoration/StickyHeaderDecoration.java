/*
 * Draws grouped section headers for a vertical RecyclerView backed by a list of StickyItem in
 * adapter order. getItemOffsets reserves headerHeight above the first item of each section, and
 * onDraw paints a header into that gap. onDrawOver paints the current section's header pinned at
 * the top, pushing it upward as that section's last row scrolls under it. Each of the three maps
 * adapter positions to data indexes by subtracting offset, so rows before the data are skipped.
 */
package app.group.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.decor.sticky.StickyItem;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    /**
     * The colours and textSize are static, so every instance shares them, and each new instance
     * overwrites textSize.
     */
    public static int backgroundColor = Color.parseColor("#F3F5F9");
    public int headerHeight;
    public static int textColor = Color.parseColor("#666666");
    public static int textSize;
    public Rect bounds;
    public int offset = 0;//偏移量，有头部的RecyclerView使用
    public List<? extends StickyItem> data;

    public StickyHeaderDecoration(Context context, List<? extends StickyItem> data) {
        this.data = data;
        paint = new Paint();
        bounds = new Rect();
        // 42dp and 12sp are converted to pixels for this screen; for example, at density 3 the
        // header is 126 px tall.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        LayoutInflater.from(context);
    }


    public StickyHeaderDecoration setData(List<? extends StickyItem> data) {
        this.data = data;
        return this;
    }

    // 绘制悬浮在顶部的分组标题
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The first visible layout position minus offset gives the data index whose header is
        // pinned. The cast requires a LinearLayoutManager.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - getOffset();


        if (data == null || data.isEmpty())
            return;

        // An index outside the data, for example a header row above it that makes the index
        // negative, draws no pinned header.
        if (pos > data.size() - 1 || pos < 0) {
            return;
        }
        if (!data.get(pos).isSticky()) {
            return;
        }
        String sectionKey = data.get(pos).getSectionKey();
        if (sectionKey == null) {
            return;
        }
        //显示区域高度一样时，得到第一个可见的view进行判断
        View viewItem = parent.findViewHolderForLayoutPosition(pos + getOffset()).itemView;
        boolean flag = false;//画布是否已平移
        // A section boundary can follow the first visible row only if a next item exists.
        if (pos + 1 < data.size()) {
            // The header shifts only when the next row starts a new section and the first row's
            // bottom is above headerHeight. Example: with a 126 px header, a row top of -60 and a
            // height of 150, the bottom is 90, so the header moves up by 36.
            if (sectionKey != null && !sectionKey.equals(data.get(pos + 1).getSectionKey()) && viewItem.getHeight() + viewItem.getTop() < headerHeight) {
                //组内最后一个view进入了header
                canvas.save();
                flag = true;
                //平移
                canvas.translate(0, viewItem.getHeight() + viewItem.getTop() - headerHeight);
            }
        }
        paint.setColor(backgroundColor);
        // The background spans the list's padded width, from paddingTop down by headerHeight.
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(textColor);
        paint.getTextBounds(sectionKey, 0, sectionKey.length(), bounds);
        // The baseline centres the text's bounds height in the header. Example: with top 0, a 126
        // px header and 30 px text, 126 - (63 - 15) gives a baseline of 78. Text starts 10 px from
        // the left.
        canvas.drawText(sectionKey, 10, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - bounds.height() / 2), paint);
        // restore pairs with the save above and runs only when a translation was applied.
        if (flag)
            canvas.restore();//恢复画布位置
    }

    public int getOffset() {
        return offset;
    }

    // 在每组第一个条目上方绘制分组标题
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int cCount = parent.getChildCount();
        // Only the currently attached children are visited, so headers are drawn only for section
        // starts on screen.
        for (int layoutPos = 0; layoutPos < cCount; layoutPos++) {
            View view = parent.getChildAt(layoutPos);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The layout position minus offset maps the child to its data index, skipping rows
            // that come before the data.
            int pos = params.getViewLayoutPosition() - getOffset();
            if (data == null || data.isEmpty())
                continue;

            if (pos > data.size() - 1 || pos < 0) {
                continue;
            }
            if (!data.get(pos).isSticky() || data.get(pos).getSectionKey() == null) {
                continue;
            }

            if (pos > -1) {
                // The first data item always gets a header; later items get one only when their
                // key differs from the previous item's key.
                if (pos == 0) {
                    drawHeader(canvas, left, right, view, params, pos);
                } else {
                    if (data.get(pos).getSectionKey() == null || data.get(pos).getSectionKey().equals(data.get(pos - 1).getSectionKey()))
                        continue;
                    drawHeader(canvas, left, right, view, params, pos);
                }
            }
        }
    }

    /**
     * Paints the header into the headerHeight gap that getItemOffsets left above the view, ending
     * at the view's top minus its top margin. The text is centred the same way as in the pinned
     * header.
     */
    public final void drawHeader(Canvas canvas, int left, int right, View view, RecyclerView.LayoutParams params, int pos) {
        paint.setColor(backgroundColor);
        canvas.drawRect(left, view.getTop() - params.topMargin - headerHeight, right, view.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        paint.getTextBounds(data.get(pos).getSectionKey(), 0, data.get(pos).getSectionKey().length(), bounds);
        canvas.drawText(data.get(pos).getSectionKey(), 10, view.getTop() - params.topMargin - (headerHeight / 2 - bounds.height() / 2), paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved only for sticky items that start a section, which gives onDraw a gap
        // to paint into.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - getOffset();
        if (data == null || data.isEmpty())
            return;
        if (pos > data.size() - 1 || pos < 0)
            return;
        StickyItem item = data.get(pos);
        if (!item.isSticky()) {
            return;
        }
        if (pos > -1) {
            if (pos == 0) {
                // Only the top is inset by headerHeight; when no header is needed, the rect keeps
                // the zero offsets from super.
                outRect.set(0, headerHeight, 0, 0);
            } else {
                if (item.getSectionKey() != null && !item.getSectionKey().equals(data.get(pos - 1).getSectionKey())) {
                    outRect.set(0, headerHeight, 0, 0);
                }
            }
        }
    }
}
