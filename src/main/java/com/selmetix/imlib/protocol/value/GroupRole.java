/*
 * Maps integer group-role codes to named roles; each constant carries its own code.
 */
package com.selmetix.imlib.protocol.value;

public enum GroupRole {
    Error(0),
    Owner(1),
    Admin(2),
    Member(3),
    Apply(4)
    ;

    public final int role;

    GroupRole(int i) {
        this.role = i;
    }

    /**
     * Scans every constant in turn, and an unmatched code such as 7 falls back to Error, so
     * callers never get null.
     */
    public static GroupRole getRoleEnum(int i){
        GroupRole[] values = GroupRole.values();
        for (GroupRole groupRole : values) {
            if (groupRole.getRole() == i){
                return groupRole;
            }
        }
        return GroupRole.Error;
    }

    public int getRole() {
        return role;
    }
}
