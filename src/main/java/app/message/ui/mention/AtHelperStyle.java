/*
 * The mention style of the group chat input: renders a MentionSpan through its buildSpan and marks
 * the rendered text with the span itself, so the sender can find the mentions again.
 */
package app.message.ui.mention;

import android.text.Spannable;
import android.text.Spanned;
import android.widget.EditText;

public enum AtHelperStyle implements MentionCallback {

    DEFAULT;

    @Override
    public void attachTo(EditText editText) {

    }

    @Override
    public Spannable buildMentionSpan(MentionSpan source) {
        Spannable spannable = source.buildSpan();
        spannable.setSpan(source, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
