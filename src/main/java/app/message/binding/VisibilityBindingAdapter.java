/*
 * Sets the visibility and icons of chat message views from a message's state, its type, its sender
 * or a hidden flag. Every method sets both VISIBLE and GONE outcomes, so a reused view never keeps
 * a value from an earlier message.
 */
package app.message.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageType;

import app.session.AccountStore;
import com.google.gson.Gson;

public class VisibilityBindingAdapter {


    public static void updateProgress(ProgressBar imageView, MessageExtra event) {
        // state 0: message is still being sent
        if (event.getState() == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Only type 2 shows the image; every other value hides it.
     */
    public static void setVisibleByType(ImageView imageView, int type) {
        if (type == 2) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * State 0 hides the icon and state 2 shows the error icon. Any other state shows the read or
     * unread icon, chosen by isRead.
     */
    public static void updateSendStatusIcon(ImageView imageView, MessageExtra event) {
        if (event.getState() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // state 2: sending failed
            if (event.getState() == 2) {
                imageView.setImageResource(R.mipmap.ic_message_send_error);
            } else {
                if (event.isRead()) {
                    imageView.setImageResource(R.mipmap.ic_message_send_read);
                } else {
                    imageView.setImageResource(R.mipmap.ic_message_send_unread);
                }
            }
        }
    }

    public static void updateTextVisibility(TextView textView, MessageExtra msg) {
        MessageEntity msgObj = new Gson().fromJson(msg.getContent(), MessageExtra.class);
        // The content is read again as a MessageExtra. The text shows only for a Text message
        // whose fromId matches the user id held by AccountStore.
        if (msgObj.getMessageType() == MessageType.Text && msgObj.getFromId() == AccountStore.getUserId()) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is inverted: true hides the view and false shows it.
     */
    public static void setHiddenFlag(TextView hiddenFlag, boolean hidden) {
        if (hidden) {
            hiddenFlag.setVisibility(View.GONE);
        } else {
            hiddenFlag.setVisibility(View.VISIBLE);
        }
    }
}
