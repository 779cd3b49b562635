package moments.binding;

/**
 * Variable ids of the data bindings (the form the data-binding compiler generates). The ids are the
 * same in every module's id class, so a view model set through one of them binds in any layout.
 */
public class BindingIds {
  public static final int _all = 0;
  public static final int infoViewModel = 51;
  public static final int item = 56;
  public static final int mainViewModel = 61;
  public static final int moment = 66;
  public static final int postImage = 71;
  public static final int viewModel = 99;
}
