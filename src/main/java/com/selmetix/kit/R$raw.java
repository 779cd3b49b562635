/*
 * Holds the single raw resource identifier, which is opened as a stream with
 * Resources.openRawResource.
 */
package com.selmetix.kit;

public final class R$raw {
  public static final int tom = 2131755009;
}
