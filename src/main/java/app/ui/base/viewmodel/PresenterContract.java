/*
 * Empty marker interface that presenter classes implement; it declares no methods.
 */
package app.ui.base.viewmodel;

public interface PresenterContract {
}
