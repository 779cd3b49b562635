/*
 * Contract for attaching mention support to an EditText and for rendering a MentionSpan as styled
 * text.
 */
package app.message.ui.mention;

import android.text.Spannable;
import android.widget.EditText;

public interface MentionCallback {

    void attachTo(EditText editText);

    Spannable buildMentionSpan(MentionSpan source);

}
