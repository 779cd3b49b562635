/*
 * Builds the app's links that a QR code carries (type and code in one URI), as the QR scanner
 * (/v22/scan/qr/code) takes them: a scheme of letters, "://", then no white space.
 */
package app.im.ui.util;

import android.net.Uri;

public class JoinLinkBuilder {

    private static final String SCHEME = "jm";

    private static final JoinLinkBuilder INSTANCE = new JoinLinkBuilder();

    public static JoinLinkBuilder getInstance() {
        return INSTANCE;
    }

    /** SCHEME://type?code=code, e.g. buildLink("join_group", joinCode). */
    public String buildLink(String type, String code) {
        return new Uri.Builder().scheme(SCHEME).authority(type).appendQueryParameter("code", code).build().toString();
    }
}
