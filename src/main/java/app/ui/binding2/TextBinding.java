/*
 * Data binding adapters that put names, counts, percentages, gender and account labels into
 * TextViews. Most name adapters share one rule: a non-empty alias wins, then a non-empty name,
 * else empty text. Most adapters return early on a null entity and keep whatever text the view
 * already shows, while messageDisplayName clears it instead. textOrHide, percentText and
 * goneByState control visibility instead of, or as well as, setting text.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.imlib.db.inner.FriendExtraInGroup;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.db.inner.RoomExtra;

public class TextBinding {

    @BindingAdapter({"memberName"})

    public static void setMemberName(TextView iv, GroupMemberExtra extra) {
        // Returning on null leaves the previous text in place, so a recycled row may keep an
        // earlier name.
        if (extra == null) return;
        // TextUtils.isEmpty treats null and the empty string alike, so either one falls through to
        // the name.
        if (!TextUtils.isEmpty(extra.getAlias()))
            iv.setText(extra.getAlias());
        else if (!TextUtils.isEmpty(extra.getName())) {
            iv.setText(extra.getName());
        } else iv.setText("");
    }

    @BindingAdapter(value = {"maxSelectText"})
    public static void maxSelectText(TextView iv, int maxSelectNum) {
        // String.valueOf is needed here, because setText with a bare int would be read as a string
        // resource id.
        iv.setText(String.valueOf(maxSelectNum));
    }

    @BindingAdapter(value = {"textOrHide"})
    public static void textOrHide(TextView textView, String text) {
        // Null or empty text hides the view with GONE, so it takes no space. Any other text makes
        // it visible again, which also restores views that were hidden earlier.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    @BindingAdapter("percentText")
    public static void setPercentText(TextView textView, int num) {
        // Both 0 and 100 hide the label. Any other value is shown with a percent sign, for example
        // 45 becomes 45%.
        if (num == 100 || num == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(num + "%"));
        }
    }

    @BindingAdapter("groupName")
    public static void setGroupName(TextView textView, GroupExtra extra) {
        if (extra == null) return;
        // Shows the name as it is, with no alias fallback. A null name leaves the TextView empty.
        textView.setText(extra.getName());
    }

    @BindingAdapter("groupMemberName")
    public static void setGroupMemberName(TextView textView, FriendExtraInGroup extra) {
        if (extra == null) return;
        if (!TextUtils.isEmpty(extra.getAlias())) {
            textView.setText(extra.getAlias());
        } else if (!TextUtils.isEmpty(extra.getName())) {
            textView.setText(extra.getName());
        } else {
            textView.setText("");
        }

    }


    @BindingAdapter("friendAliasOrName")
    public static void setFriendAliasOrName(TextView textView, FriendExtra extra) {
        if (extra == null) return;
        if (!TextUtils.isEmpty(extra.getAlias())) {
            textView.setText(extra.getAlias());
        } else if (!TextUtils.isEmpty(extra.getName())) {
            textView.setText(extra.getName());
        } else {
            textView.setText("");
        }
    }

    @BindingAdapter("messageDisplayName")
    public static void setMessageDisplayName(TextView textView, MessageExtra extra) {
        // Unlike the other name adapters, a null message clears the text, so a reused row does not
        // keep an earlier name.
        if (extra == null) {
            textView.setText("");
            return;
        }

        if (!TextUtils.isEmpty(extra.getAlias())) {
            textView.setText(extra.getAlias());
        } else if (!TextUtils.isEmpty(extra.getName())) {
            textView.setText(extra.getName());
        } else {
            textView.setText("");
        }
    }

    @BindingAdapter("goneByState")
    public static void setVisibilityByState(TextView textView, MessageExtra extra) {
        // States 1 and 2 hide the label, and every other state shows it. This method does not
        // check for a null message.
        if (extra.getState() == 1 || extra.getState() == 2) {
            textView.setVisibility(View.GONE);
        } else textView.setVisibility(View.VISIBLE);
    }

    @BindingAdapter({"genderLabel"})//性别
    public static void setGenderLabel(TextView textView, int gender) {
        // Only the value 1 maps to the first label. Any other value, including 0, gets the second
        // label.
        textView.setText(gender == 1 ? "男" : "女");
    }

    @BindingAdapter({"intText"})
    public static void setIntText(TextView textView, int value) {
        textView.setText(String.valueOf(value));
    }

    @BindingAdapter({"genderText"})
    public static void setGenderText(TextView textView, int gender) {
        // Same mapping as genderLabel, under a second attribute name.
        textView.setText(gender == 1 ? "男" : "女");
    }

    @BindingAdapter(value = {"friendDisplayName"})
    public static void setFriendDisplayName(TextView textView, FriendExtra extra) {
        if (extra == null) return;
        if (!TextUtils.isEmpty(extra.getAlias())) {
            // With an alias set, the name follows in full-width parentheses; for example, alias
            // Sam and name Samuel give Sam（Samuel）. A null name shows up as the text null inside
            // the parentheses.
            textView.setText(extra.getAlias() + "（" + extra.getName() + "）");
        } else if (!TextUtils.isEmpty(extra.getName())) {
            textView.setText(extra.getName());
        } else {
            textView.setText("");
        }
    }

    @BindingAdapter(value = {"roomName"})
    public static void setRoomName(TextView textView, RoomExtra extra) {
        if (extra == null) return;
        if (!TextUtils.isEmpty(extra.getAlias())) {
            // Same alias-then-name fallback as the friend and member adapters, applied to a room.
            textView.setText(extra.getAlias());
        } else if (!TextUtils.isEmpty(extra.getName())) {
            textView.setText(extra.getName());
        } else {
            textView.setText("");
        }
    }


    @BindingAdapter({"accountText"})
    public static void setAccountText(TextView textView, String account) {
        // The account is appended after a fixed prefix. A null account is concatenated as the text
        // null.
        textView.setText("账号：" + account);
    }

    /**
     * Shares the accountText attribute with the String adapter. Data binding picks one by the
     * bound value's type.
     */
    @BindingAdapter({"accountText"})
    public static void setAccountFromEntity(TextView textView, UserEntity userEntity) {
        if (userEntity == null) return;
        textView.setText("账号：" + userEntity.getAccount());
    }


}
