/*
 * Movement method for a TextView that highlights and fires ClickableSpans on touch. On press it
 * finds the span under the finger, selects it and adds a background span in spanColor; when no
 * span is hit, it paints the whole view in backgroundColor instead. Release fires the span and
 * clears both. The pressed spans and highlight stay in fields between the press and later events,
 * and enabled records whether the last press hit a span.
 */
package moments.ui.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evtaza.moments.R;

public class SpanTouchMethod extends BaseMovementMethod {
    public BackgroundColorSpan highlightSpan;
    public boolean enabled = true;
    /**
     * Set on each ACTION_DOWN and read on ACTION_UP, so an UP relies on a prior DOWN.
     */
    public ClickableSpan[] pressedSpans;
    public int spanColor;
    public int backgroundColor;

    public SpanTouchMethod(int spanColor, int backgroundColor){
        this.backgroundColor = backgroundColor;
        this.spanColor = spanColor;
    }


    public boolean isEnabled(){
        return enabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates: drop the padding, then add the
            // scroll offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the spans covering this character offset; only the first
            // is used.
            pressedSpans = buffer.getSpans(off,off, ClickableSpan.class);
            if(pressedSpans.length > 0){
                // enabled becomes false while a span is pressed and true after a press elsewhere.
                setEnabled(false);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpans[0]),
                        buffer.getSpanEnd(pressedSpans[0]));
                highlightSpan = new BackgroundColorSpan(spanColor);
                buffer.setSpan(highlightSpan,buffer.getSpanStart(pressedSpans[0]),
                        buffer.getSpanEnd(pressedSpans[0]),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                //点击到了非ClickableSpan区域, 设置enable为true
                setEnabled(true);
                //点击到空白区域设置背景
                widget.setBackgroundColor(backgroundColor);
            }
        }else if(action == MotionEvent.ACTION_MOVE){
        }else if(action == MotionEvent.ACTION_UP){
            //当pressedSpans存在时候,说明点击到的是clickableSpan区域
            if(pressedSpans.length > 0){
                // Fires the span pressed at ACTION_DOWN, even if the finger moved off it, since
                // ACTION_MOVE does nothing.
                pressedSpans[0].onClick(widget);
                if(highlightSpan != null){
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);
            //去除背景色
            widget.setBackgroundResource(R.color.transparent);
        }else {
            // Any other action, such as a cancel, drops the highlight and the background without
            // firing a click.
            if(highlightSpan != null){
                buffer.removeSpan(highlightSpan);
            }
            //去除背景色
            widget.setBackgroundResource(R.color.transparent);
        }

        // Every event is still passed to Touch for scrolling, and its return value is returned.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    public final void setEnabled(boolean enable){
        this.enabled = enable;
    }
}
