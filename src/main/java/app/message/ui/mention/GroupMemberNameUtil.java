/*
 * Picks the name shown for a group member: the alias when it is non-empty, otherwise the member's
 * name, and an empty string for a null member.
 */
package app.message.ui.mention;

import android.text.TextUtils;

import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class GroupMemberNameUtil {

    public static String displayName(GroupMemberExtra member) {
        if (member == null) {
            return "";
        }
        String displayName = member.getAlias();
        if (TextUtils.isEmpty(displayName)) {
            displayName = member.getName();
        }
        return displayName;
    }

}
