/*
 * Integer identifiers for the two menu resources, passed by name to MenuInflater.inflate.
 */
package com.selmetix.kit;

public final class R$menu {
  public static final int kit_menu_qr_scan = 2131558401;
  
  public static final int ucrop_menu_activity = 2131558406;
}
