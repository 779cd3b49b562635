package com.app.kit;

/**
 * Variable ids of the data bindings (the form the data-binding compiler generates). The ids are the
 * same in every module's id class, so a view model set through one of them binds in any layout.
 */
public class BR {
  public static final int _all = 0;
  public static final int inputViewModel = 53;
  public static final int scanViewModel = 80;
}
