/*
 * Integer identifiers for two raw resource files, usable for opening their bytes.
 */
package com.evtaza.moments;

public final class R$raw {
    public static final int heart = 2131755008;
    public static final int tom = 2131755009;
}
