package app.binding;

/**
 * Variable ids of the data bindings (the form the data-binding compiler generates). The ids are the
 * same in every module's id class, so a view model set through one of them binds in any layout.
 */
public class BR {
  public static final int _all = 0;
  public static final int accountViewModel = 3;
  public static final int forgetPasswordViewModel = 28;
  public static final int inputAnswerViewModel = 52;
  public static final int item = 56;
  public static final int phoneViewModel = 70;
  public static final int setNewPasswordViewModel = 84;
  public static final int viewModel = 99;
}
