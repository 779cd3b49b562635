/*
 * Holds static final integer identifiers, one per plural-string resource.
 */
package com.evtaza.user;

public final class R$plurals {
    public static final int error_over_count = 2131689472;
    public static final int mtrl_badge_content_description = 2131689473;
}
