/*
 * Static helpers that bind chat-message visuals to views. Most of the message-specific methods
 * parse the message's JSON content with Gson into the matching body type, then pick an icon or
 * load an avatar from it. The rest work on plain values passed in. The methods share no state and
 * can be called in any order. The file and red-pack helpers fall back to a default icon when
 * parsing fails, so the view never keeps its previous image.
 */
package app.message.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.evtaza.message.R;
import com.evtaza.message.ui.widget.CharAvatarView;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyCard;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyGroupRandomRedPack;
import com.selmetix.imlib.protocol.MessageBodyUserReadPack;

import app.ui.binding2.ImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.Locale;

public class MessageIconBinder {

    /**
     * Builds the URL by joining the client's base URL directly onto the avatar string, so the
     * avatar is taken as a path relative to that base. The loaded bitmap is circle-cropped before
     * it is shown.
     */
    public static void loadAvatar(ImageView imageView, String avatar) {
        String baseUrl = WindClient.getInstance().getBaseUrl();
        RequestBuilder<Bitmap> request = Glide.with(imageView).asBitmap();
        request.load(baseUrl + avatar);
        request.apply(new RequestOptions().circleCrop()).into(imageView);
    }

    public static void setFileIcon(ImageView imageView, MessageExtra messageExtra) {
        try {
            MessageBodyFile messageBodyFile = new Gson().fromJson(messageExtra.getContent(), MessageBodyFile.class);
            // Lowercasing with Locale.ROOT makes matching independent of the device language, so
            // "PDF" maps the same as "pdf". A null suffix or null body throws here and lands in
            // the catch.
            String suffixes = messageBodyFile.getSuffixes().toLowerCase(Locale.ROOT);
            // Several extensions share one icon, as with doc, wps and docx for the word icon. Any
            // extension not listed, such as "png", gets the default icon.
            switch (suffixes) {
                case "txt":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_txt);
                    break;
                case "doc":
                case "wps":
                case "docx":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_word);
                    break;
                case "xlsx":
                case "xls":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_excel);
                    break;
                case "mkv":
                case "avi":
                case "mp4":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_video);
                    break;
                case "apk":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_apk);
                    break;
                case "ppt":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_ppt);
                    break;
                case "pdf":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_pdf);
                    break;
                case "rar":
                case "7z":
                case "zip":
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_zip);
                    break;

                default:
                    imageView.setImageResource(R.mipmap.ic_file_message_icon_default);
                    break;
            }
        } catch (Exception e) {
            // Printing is paired with setting the default icon, so malformed content still
            // replaces whatever image the view held before.
            e.printStackTrace();
            imageView.setImageResource(R.mipmap.ic_file_message_icon_default);
        }
    }

    /**
     * Shows the clicked icon once the body's click flag is set and the normal icon otherwise. Null
     * or malformed content also ends on the normal icon.
     */
    public static void setGroupRedPackIcon(ImageView imageView, MessageExtra messageExtra) {
        try {
            MessageBodyGroupRandomRedPack red = new Gson().fromJson(messageExtra.getContent(), MessageBodyGroupRandomRedPack.class);
            imageView.setImageResource(red.isClick() ? R.mipmap.ic_message_user_redpack_click : R.mipmap.ic_message_user_redpack_normal);
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(R.mipmap.ic_message_user_redpack_normal);
        }
    }

    /**
     * Follows the same pattern as the group variant and uses the same two icons, but parses the
     * user red-pack body type instead.
     */
    public static void setUserRedPackIcon(ImageView imageView, MessageExtra messageExtra) {
        try {
            MessageBodyUserReadPack red = new Gson().fromJson(messageExtra.getContent(), MessageBodyUserReadPack.class);
            imageView.setImageResource(red.isClick() ? R.mipmap.ic_message_user_redpack_click : R.mipmap.ic_message_user_redpack_normal);
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(R.mipmap.ic_message_user_redpack_normal);
        }
    }

    /**
     * Acts as a state code: 0 hides the view, 1 shows the plain arrow and 2 shows the new-message
     * arrow. Any other value makes the view visible without changing its current image.
     */
    public static void setScrollToBottomIcon(ImageView imageView, int bottomUnread) {
        if (bottomUnread == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (bottomUnread == 1) {
            imageView.setImageResource(R.mipmap.ic_message_to_bottom);
            return;
        }
        if (bottomUnread == 2) {
            imageView.setImageResource(R.mipmap.ic_message_to_bottom_new_msg);
        }
    }

    public static void loadCardAvatar(ImageView imageView, MessageExtra messageExtra) {
        // Unlike the other parsing helpers here, nothing is caught, so null or malformed content
        // throws to the caller.
        ImageBinding.loadAvatarUrl(imageView, new Gson().fromJson(messageExtra.getContent(), MessageBodyCard.class).getAvatar());
    }

    public static void setAvatarText(CharAvatarView charAvatarView, String text) {
        charAvatarView.setText(text);
    }

}
