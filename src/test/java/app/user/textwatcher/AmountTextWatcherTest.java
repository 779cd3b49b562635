/*
 * Attaches an AmountTextWatcher to an EditText under Robolectric and checks the field's text after
 * each edit: a refused edit leaves the earlier text in place, and a lone point is completed.
 */
package app.user.textwatcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wallet's amount field, built from the linked resources under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountTextWatcherTest {

    @Test
    public void refusesAThirdDecimalALeadingZeroAndTooManyDigits() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new AmountTextWatcher(field, 9999));
        // A third digit after the point is refused.
        field.setText("12.34");
        field.append("5");
        assertEquals("12.34", field.getText().toString());
        // A digit after a lone leading zero is refused.
        field.setText("0");
        field.append("5");
        assertEquals("0", field.getText().toString());
        // A fifth digit before the point is refused.
        field.setText("1234");
        field.append("5");
        assertEquals("1234", field.getText().toString());
        // A lone point gets a zero in front of it.
        field.setText(".");
        assertEquals("0.", field.getText().toString());
    }

    @Test
    public void revertsAPastedLeadingZeroWithAThirdDecimal() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new AmountTextWatcher(field, 9999));
        field.setText("1.5");
        // A replacement that breaks two rules at once brings back the whole previous text, not a
        // trimmed form of the new one.
        field.setText("05.123");
        assertEquals("1.5", field.getText().toString());
    }
}
