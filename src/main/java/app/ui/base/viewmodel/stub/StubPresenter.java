/*
 * Presenter contract implementation that exposes a single execute method.
 */
package app.ui.base.viewmodel.stub;

import app.ui.base.viewmodel.PresenterContract;

public class StubPresenter implements PresenterContract {
    public void execute() {
        throw null;
    }
}
