/*
 * Draws section headers for a RecyclerView whose rows map onto the items list. getItemOffsets
 * reserves headerHeight of empty space above each sticky item that starts a new section key,
 * onDraw paints the header into that space, and onDrawOver paints a pinned copy of the first
 * visible item's header at the top, pushing it up as the next section arrives. All three subtract
 * getHeaderOffset from layout positions to index items, and they reuse the same paint and
 * textBounds on every draw.
 */
package user.friend.decoration;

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

import app.ui.decor.sticky.StickyItem;

import java.util.List;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

  /**
   * Indexed by layout position minus viewModelOffset; every method returns without drawing or
   * offsetting when it is null or empty.
   */
  public List<? extends StickyItem> items;
  public Paint paint;
  public Rect textBounds;
  /**
   * Header band height in pixels, 34dp converted with the display density; at density 2.0 it is
   * 68px.
   */
  public int headerHeight;
  /**
   * Text size in pixels from 12sp; it is static, so constructing another decoration overwrites the
   * shared value.
   */
  public static int textSize;
  public static int headerBackgroundColor = Color.parseColor("#F5F6FA");
  public static int headerTextColor = Color.parseColor("#303030");
  /**
   * Number of leading layout positions with no entry in items; with offset 1, layout position 3
   * maps to items.get(2) and position 0 maps to -1, which is skipped.
   */
  public int viewModelOffset = 0;

  public SectionHeaderDecoration(Context context, List<? extends StickyItem> items) {
    this.items = items;
    paint = new Paint();
    textBounds = new Rect();
    headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34,
        context.getResources().getDisplayMetrics());
    textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
        context.getResources().getDisplayMetrics());
    paint.setTextSize(textSize);
    paint.setAntiAlias(true);
    LayoutInflater.from(context);
  }

  public int getHeaderOffset() {
    return viewModelOffset;
  }


  /**
   * Pins the header of the first visible row, and only when that row's item is sticky and has a
   * section key; otherwise nothing is pinned.
   */
  @Override public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int firstVisiblePosition =
        ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - getHeaderOffset();
    if (items == null || items.isEmpty() || firstVisiblePosition > items.size() - 1
        || firstVisiblePosition < 0
        || !items.get(firstVisiblePosition).isSticky()) {
      return;
    }
    String header = items.get(firstVisiblePosition).getSectionKey();
    if (header == null) {
      return;
    }
    // Row view at the first visible position, used to measure how close its bottom edge is to the
    // top.
    View child = parent.findViewHolderForLayoutPosition(firstVisiblePosition + getHeaderOffset()).itemView;
    boolean translated = false;
    // When the next item starts a different section, this child is the last row of its section;
    // once its bottom (top + height) rises above headerHeight, the header shifts up by the gap so
    // the incoming section pushes it out. E.g. height 100, top -50, headerHeight 68: bottom 50 <
    // 68, so it translates by -18.
    if (firstVisiblePosition + 1 < items.size() && null != header && !header.equals(
        items.get(firstVisiblePosition + 1).getSectionKey())) {
      if (child.getHeight() + child.getTop() < headerHeight) {
        canvas.save();
        translated = true;
        canvas.translate(0, child.getHeight() + child.getTop() - headerHeight);
      }
    }
    paint.setColor(headerBackgroundColor);
    canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
        parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);

    paint.setColor(headerTextColor);
    paint.getTextBounds(header, 0, header.length(), textBounds);
    // The baseline centres the text vertically as paddingTop + headerHeight - (headerHeight/2 -
    // textHeight/2); with padding 0, height 68 and text height 20 it is 68 - 24 = 44. The x
    // position is a fixed 10px.
    canvas.drawText(header, 10, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
    // Pairs with the save above; without it the translation would carry into later drawing on this
    // canvas.
    if (translated) {
      canvas.restore();
    }
  }

  /**
   * Paints a header in the space getItemOffsets reserved above each visible row whose item is
   * sticky and opens its section key.
   */
  @Override public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(canvas, parent, state);
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();
    for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
      final View child = parent.getChildAt(layoutPos);
      final RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();
      final int adapterPosition = params.getViewLayoutPosition() - getHeaderOffset();
      if (items == null || items.isEmpty() || adapterPosition > items.size() - 1
          || adapterPosition < 0 || !items.get(adapterPosition).isSticky()){
        continue;
      }
      if (adapterPosition > -1) {
        // Position 0 opens a section when it has a key; a later row does when its key differs from
        // the previous item's.
        if (adapterPosition == 0) {
          if (items.get(adapterPosition).getSectionKey() != null) {
            drawHeader(canvas, left, right, child, params, adapterPosition);
          }
        } else {
          if (items.get(adapterPosition).getSectionKey() != null && !items.get(
              adapterPosition).getSectionKey().equals(items.get(adapterPosition - 1).getSectionKey())) {
            drawHeader(canvas, left, right, child, params, adapterPosition);
          }
        }
      }
    }
  }

  /**
   * Fills the headerHeight band just above the child's top margin from left to right and draws the
   * key 36px from the left, vertically centred; e.g. top 200, margin 0, height 68, text height 20
   * gives the band 132..200 and baseline 176.
   */
  public final void drawHeader(Canvas c, int left, int right, View child,
      RecyclerView.LayoutParams params, int position) {
    paint.setColor(headerBackgroundColor);
    c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right,
        child.getTop() - params.topMargin, paint);
    paint.setColor(headerTextColor);
    paint.getTextBounds(items.get(position).getSectionKey(), 0,
        items.get(position).getSectionKey().length(), textBounds);
    c.drawText(items.get(position).getSectionKey(), 36,
        child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
  }

  /**
   * Reserves headerHeight above a sticky item that opens a section: position 0 always, others when
   * the key is non-null and differs from the previous item's. Every other row keeps the offsets
   * set by super.
   */
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - getHeaderOffset();
    if (items == null || items.isEmpty() || adapterPosition > items.size() - 1
        || adapterPosition <= -1){
      return;
    }
    StickyItem stickyItem = items.get(adapterPosition);
    if (stickyItem.isSticky()) {
      if (adapterPosition == 0) {
        outRect.set(0, headerHeight, 0, 0);
      } else {
        if (stickyItem.getSectionKey() != null && !stickyItem.getSectionKey().equals(items.get(adapterPosition - 1).getSectionKey())) {
          outRect.set(0, headerHeight, 0, 0);
        }
      }
    }
  }

}
