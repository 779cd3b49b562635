/*
 * RecyclerView decoration that groups rows by section key and draws a header above the first row
 * of each section, plus one header pinned to the top of the list. getItemOffsets reserves
 * headerHeight above each section's first row, onDraw fills that gap, and onDrawOver paints the
 * pinned header over the rows after they are drawn. Positions map to items by subtracting
 * headerOffset; rows outside the list or not sticky are skipped. The constructor drops the last
 * item of the given list, and the header background color is static, so it is shared by all
 * instances.
 */
package app.ui.decor.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static and read on every draw, so changing it recolors the headers of all instances at once.
     */
    public static int backgroundColor = Color.parseColor("#FFFFFF");
    public static int textColor = Color.parseColor("#303030");
    /**
     * Static, so each new instance overwrites it. The paint takes its size from it only at
     * construction.
     */
    public static int titleTextSize;
    /**
     * Indexed by layout position minus headerOffset. It must match the adapter's rows.
     */
    public List<? extends StickyItem> items;
    public Paint paint;
    public int headerHeight;
    public Rect textBounds;
    /**
     * Number of adapter rows before the first entry of items. For example, an offset of 1 maps
     * layout position 3 to index 2.
     */
    public int headerOffset = 0;

    /**
     * Replaces the list exactly as given, without dropping the last item the way the constructor
     * does. Returns this for chaining.
     */
    public StickyHeaderDecoration setItems(List<? extends StickyItem> items) {
        this.items = items;
        return this;
    }

    public StickyHeaderDecoration(Context context, List<? extends StickyItem> items) {
        /**
         * 默认都是加了头部信息的，默认只有最后一个没有
         */
        this.items = items.isEmpty() ? items : items.subList(0, items.size() - 1);
        paint = new Paint();
        textBounds = new Rect();
        // 30 dp converted to pixels, for example 90 px at density 3.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        paint.setTextSize(titleTextSize);
        paint.setAntiAlias(true);
        LayoutInflater.from(context);

    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Requires a LinearLayoutManager. The first visible row decides which section's header is
        // pinned.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - this.getHeaderOffset();  //获得第一条可见条目的索引

        //防止崩溃以及在Footer视图下.
        if (items == null || items.isEmpty())
            return;
        if (position > items.size() - 1)
            return;
        // A -1 from an empty layout and rows before the offset both give negative indexes and stop
        // here.
        if (position < 0)
            return;

        if (!items.get(position).isSticky())
            return;


        String tag = items.get(position).getSectionKey();//获取分组tag
        // A sticky row without a key pins no header.
        if (tag == null)
            return;
        RecyclerView.ViewHolder holder =
                parent.findViewHolderForLayoutPosition(this.getHeaderOffset() + position);
        View itemView = holder.itemView;


        boolean flag = false;
        if (position + 1 < items.size()) {//判断当前的分组和下一个分组是否相同
            // When the top row is the last of its section and its bottom (top plus height) is
            // above headerHeight, the pinned header shifts up by the difference. For example, a 90
            // px header and a bottom at 60 shift it by -30, so the next section pushes it out.
            if (null != tag && !tag.equals(items.get(position + 1).getSectionKey())
                    && itemView.getHeight() + itemView.getTop() < headerHeight) { //当前第一个可视的Item视图组小于Header View的高度时更新Header的位置偏移
                // Saving first lets the shift be undone after this header is drawn.
                c.save();//save画布位置
                flag = true;
                c.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);//平移画布


            }
        }

        paint.setColor(backgroundColor);
        // Drawn at the parent's top padding across the padded width, covering the rows beneath it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(textColor);
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        // The baseline is half the header height minus half the text height above the header
        // bottom. For example, a 90 px header and 30 px text put it 30 px up. The text starts 30
        // px past the row's left padding.
        c.drawText(tag, itemView.getPaddingLeft()+30,
                parent.getPaddingTop() + headerHeight
                        - (headerHeight / 2 - textBounds.height() / 2), paint);

        // Restores only when save ran, keeping save and restore paired.
        if (flag)
            c.restore();//恢复画布到之前保存的状态


    }

    public int getHeaderOffset() {
        return headerOffset;
    }

    /**
     * Paints the inline header of each visible section start into the gap reserved by
     * getItemOffsets. The header scrolls with its row until onDrawOver covers it.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition() - this.getHeaderOffset();

            if (items == null || items.isEmpty())
                continue;
            if (position > items.size() - 1)
                continue;
            if (position < 0)
                continue;

            if (!items.get(position).isSticky()) {
                continue;
            }


            if (position > -1) {

                //表示第一个section
                if (position == 0) {
                    drawHeader(c, left, right, view, params, position);
                } else {

                    // A row starts a section when its key is non-null and differs from the
                    // previous item's key. For example, keys A, A, B draw headers at indexes 0 and
                    // 2.
                    if (
                            null != items.get(position).getSectionKey() &&
                                    !items.get(position).getSectionKey().equals(items.get(position - 1).getSectionKey())) {

                        //两个分组对比
                        drawHeader(c, left, right, view, params, position);
                    }


                }
            }
        }
    }

    /**
     * Fills the headerHeight band just above the row's top margin, the gap added by
     * getItemOffsets, using the static background color and the same centering as the pinned
     * header.
     */
    public final void drawHeader(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        paint.setColor(backgroundColor);
        c.drawRect(left, view.getTop() - params.topMargin - headerHeight,
                right, view.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        paint.getTextBounds(items.get(position).getSectionKey(), 0, items.get(position).getSectionKey().length(), textBounds);
        c.drawText(items.get(position).getSectionKey(), view.getPaddingLeft()+30,
                view.getTop() - params.topMargin
                        - (headerHeight / 2 - textBounds.height() / 2), paint);

    }


    //为分组的第一项预留头部高度
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Applies the same start-of-section rule as onDraw, so gaps and painted headers match.
        // Other rows keep the zero offsets from super.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - this.getHeaderOffset();
        if (items == null || items.isEmpty())
            return;
        if (position > items.size() - 1)
            return;
        if (position < 0)
            return;

        StickyItem item = items.get(position);
        if (!item.isSticky())
            return;


        if (position == 0) {
            // A sticky row at index 0 always gets a header, whatever its key.
            outRect.set(0, headerHeight, 0, 0);
        } else {
            // A null key never starts a section, so such rows get no gap.
            if (item.getSectionKey() != null) {
                if (!item.getSectionKey().equals(items.get(position - 1).getSectionKey())) {
                    outRect.set(0, headerHeight, 0, 0);
                }
            }
        }
    }



}
