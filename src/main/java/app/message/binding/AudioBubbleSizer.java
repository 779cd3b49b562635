/*
 * Sizes an audio message bubble by reading the duration from the message's JSON content and
 * converting the resulting dp width to pixels with the view's display metrics.
 */
package app.message.binding;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyAudio;

import com.google.gson.Gson;

public class AudioBubbleSizer {

    public static void applyAudioWidth(LinearLayout root, MessageExtra messageExtra) {
        try {
            MessageBodyAudio audio = new Gson().fromJson(messageExtra.getContent(), MessageBodyAudio.class);
            // Gson yields null for null or empty content, so the bubble then keeps whatever width
            // it already has.
            if (audio == null) {
                return;
            }

            // 48dp base width plus 52dp for every 30 units of duration
            int width = (int) (audio.getDuration() / 30D * 52D + 48D);

            ViewGroup.LayoutParams params = root.getLayoutParams();
            // For a duration of 15 the formula gives 15 / 30 * 52 + 48 = 74 dp. The cast truncates
            // any fraction before the dp value is scaled to pixels.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, root.getContext().getResources().getDisplayMetrics());
            root.setLayoutParams(params);
        } catch (Exception e) {
            // A parse failure or a missing layout-params object is only printed, leaving the
            // layout untouched.
            e.printStackTrace();
        }
    }

}
