package home;

/**
 * Variable ids of the data bindings (the form the data-binding compiler generates). The ids are the
 * same in every module's id class, so a view model set through one of them binds in any layout.
 */
public class BR {
  public static final int _all = 0;
  public static final int DiscoverVM = 1;
  public static final int MeVM = 2;
  public static final int customWebViewModel = 23;
  public static final int homeViewModel = 49;
  public static final int item = 56;
  public static final int viewModel = 99;
  public static final int waiverViewModel = 100;
  public static final int webViewModel = 101;
}
