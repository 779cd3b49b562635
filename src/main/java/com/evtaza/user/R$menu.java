/*
 * Holds one constant integer identifier per menu resource as static final fields, so callers need
 * no instance.
 */
package com.evtaza.user;

public final class R$menu {
    public static final int kit_menu_qr_scan = 2131558401;
    public static final int menu_user_friend_group_select = 2131558404;
    public static final int menu_user_transfer = 2131558405;
    public static final int ucrop_menu_activity = 2131558406;
    public static final int user_menu_wallet = 2131558407;
}
