/*
 * Base Android view model that holds an optional presenter-style model, an optional view callback
 * and a pool of RxJava disposables. The owning screen calls setView after construction, and until
 * then every show, dismiss and finish helper does nothing because each one checks view for null.
 * Disposables reach the pool through addDisposable, or by passing the view model itself as a
 * Consumer<Disposable>. Both the model and the pool are handled in onCleared. The empty lifecycle
 * methods are hooks for subclasses.
 */
package com.selmetix.kit.base.viewmodel.impl;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.kit.base.lifecycle.ViewLifecycle;
import app.ui.base.viewmodel.stub.StubPresenter;
import app.ui.dialog.CommDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import com.trello.rxlifecycle3.LifecycleProvider;

public class BaseViewModel<M extends StubPresenter> extends AndroidViewModel
        implements ViewLifecycle, Consumer<Disposable> {

    public M model;

    public ViewCallback view;
    //注册RxJava事件
    public CompositeDisposable disposables;

    public BaseViewModel(@NonNull Application application) {
        // Delegates with a null model, so onCleared skips the model step.
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        disposables = new CompositeDisposable();
    }

    public void holdWeakly(LifecycleProvider listener) {
        new WeakReference<>(listener);
    }

    /**
     * Recreates the composite first if the public field was set to null, so a disposable is never
     * handed to a null pool.
     */
    /** The same as addDisposable (the chat view models call it by this name). */
    public void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void showProgress() {
        if (view != null) {
            view.showProgressDialog();
        }
    }

    public void dismissProgress() {
        if (view != null) {
            view.dismissProgressDialog();
        }
    }

    public void showSuccess(String msg) {
        if (view != null) {
            view.showSuccessToast(msg);
        }
    }

    public void showError(String msg) {
        if (view != null) {
            view.showErrorToast(msg);
        }
    }

    public void finishView() {
        if (view != null) {
            view.finishActivity();
        }
    }

    public void showLoading() {
        showProgress();
    }

    public void dismissLoading() {
        dismissProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void showToast(String msg) {
        showError(msg);
    }

    public void showErrorToast(String msg) {
        showError(msg);
    }

    public void showErrorMessage(String msg) {
        showError(msg);
    }

    public void showMessage(String msg) {
        showSuccess(msg);
    }

    public void showSuccessMessage(String msg) {
        showSuccess(msg);
    }

    public void showSuccessToast(String msg) {
        showSuccess(msg);
    }

    public void finish() {
        finishView();
    }

    public void showConfirmDialog(String title, String content, String okText, boolean warning,
                                  CommDialog.Callback callback) {
        if (view != null) {
            view.showCommDialog(title, content, okText, warning, callback);
        }
    }

    @Override
    public void onCleared() {
        // Both steps are null-guarded because the model is optional and the pool field is public.
        super.onCleared();
        if (model != null) {
            model.execute();
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void setView(ViewCallback view) {
        this.view = view;
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    //生命周期方法
    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    /**
     * Contract the owning screen implements; WindActivity supplies it and registers itself through
     * setView.
     */
    public interface ViewCallback {
        void showProgressDialog();
        void dismissProgressDialog();
        void showSuccessToast(String msg);
        void showErrorToast(String msg);
        void finishActivity();
        void showCommDialog(String title, String content, String okText, boolean warning,
                            CommDialog.Callback callback);
    }
}
