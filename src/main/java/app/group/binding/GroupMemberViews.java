/*
 * Static helpers that apply member and group state to views: checkbox state and visibility, role
 * badges, row background shapes, clickable text colour, avatars, mute-expiry text and the leave or
 * dissolve label. Every helper sets its property on each path, except loadAvatar with an empty
 * avatar, so a recycled row does not keep an earlier row's value.
 */
package app.group.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evtaza.group.R;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.ui.widget.WindCheckBox;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GroupMemberViews {

    public static void setCheckBoxChecked(WindCheckBox checkBox, boolean checked) {
        // A null tag marks the first bind, and that call also gives the box a non-null tag; both
        // paths set the checked state with the same arguments.
        if (checkBox.getTag() == null) {
            checkBox.setChecked(checked, false);
            checkBox.setTag("");
        } else {
            checkBox.setChecked(checked, false);
        }
    }

    public static void setCheckBoxHidden(WindCheckBox checkBox, boolean hidden) {
        checkBox.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Inverse of setCheckBoxHidden: true shows the box, false removes it from layout.
     */
    public static void setCheckBoxVisible(WindCheckBox checkBox, boolean isVisible) {
        checkBox.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static void setRoleIcon(ImageView imageView, int role) {
        // Only Owner and Admin get a badge; every other role, ordinary members included, hides the
        // icon and frees its space.
        GroupRole e = GroupRole.getRoleEnum(role);
        if (e == GroupRole.Owner) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.ic_kit_group_member_level_owner);
        } else if (e == GroupRole.Admin) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.ic_kit_group_member_level_admin);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static void setItemBackground(LinearLayout view, int type) {
        // 2, 3 and 4 select the top, center and bottom shapes. 1 and any unlisted value, such as
        // 0, fall back to the standalone item shape.
        if (type == 1) {
            view.setBackgroundResource(R.drawable.shape_group_member_item);
        } else if (type == 2) {
            view.setBackgroundResource(R.drawable.shape_group_member_top_item);
        } else if (type == 3) {
            view.setBackgroundResource(R.drawable.shape_group_member_center_item);
        } else if (type == 4) {
            view.setBackgroundResource(R.drawable.shape_group_member_bottom_item);
        } else {
            view.setBackgroundResource(R.drawable.shape_group_member_item);
        }
    }

    public static void setTextEnabledColor(TextView view, boolean clickableEnabled) {
        view.setClickable(clickableEnabled);
        // Clickability and colour change together; disabled text uses the kitColorPrimary_02
        // colour.
        if (clickableEnabled) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.kitColorPrimary));
        } else {
            view.setTextColor(view.getContext().getResources().getColor(R.color.kitColorPrimary_02));
        }
    }

    public static void loadAvatar(ImageView view, String avatar) {
        // Null or empty returns early, leaving whatever image the view already shows.
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        // "aitAll" maps to a local drawable. Any other value is appended to the client's image
        // base URL as it stands, with no separator added, e.g. base plus "u/1.png".
        if (avatar.equals("aitAll")) {
            view.setImageResource(R.mipmap.ic_kit_group_member_ait_all);
        } else {
            final String url = WindClient.getInstance().getImageBaseUrl() + avatar;
            Glide
                    .with(view)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(com.selmetix.kit.R.mipmap.ic_kit_default_avatar)
                    .placeholder(com.selmetix.kit.R.mipmap.ic_kit_default_avatar))
                    .into(view);
        }
    }

    public static void setMuteTimeText(TextView view, long muteTime) {
        // sentinel value for a mute that never expires
        if (muteTime == 32503651200000L) {
            view.setText("永久禁言");
        } else {
            // Any other value shows as a local date and time in the default time zone and locale.
            String timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(muteTime));
            view.setText(timeText);
        }
    }

    public static void setMemberRoleText(TextView view, GroupMemberExtra member) {
        // A null member gets the same label as an ordinary member; only the owner sees the other
        // text.
        if (member == null) {
            view.setText("退出群聊");
            return;
        }

        if (member.getGroupRole() == GroupRole.Owner.getRole()) {
            view.setText("解散群聊");
        } else {
            view.setText("退出群聊");
        }
    }

}
