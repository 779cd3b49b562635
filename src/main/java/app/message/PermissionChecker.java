/*
 * Decides whether a caller's group role lets them manage a member: owners manage admins and plain
 * members, while admins manage only plain members.
 */
package app.message;

import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

/**
 * 群成员管理权限：群主可以管理管理员和普通成员，管理员可以管理普通成员
 */
public class PermissionChecker {

    public static boolean canManageMember(int myRole, GroupMemberExtra member) {
        if (member == null) {
            return false;
        }
        if (myRole == GroupRole.Owner.role) {
            return member.getGroupRole() == GroupRole.Admin.role || member.getGroupRole() == GroupRole.Member.role;
        }
        if (myRole == GroupRole.Admin.role) {
            return member.getGroupRole() == GroupRole.Member.role;
        }
        // Every other caller role is refused, whatever the member's role.
        return false;
    }
}
