/*
 * Drives the home screen's start-up checks and pushes their outcomes to a host that implements
 * HomeEventListener. The constructor fires a profile fetch and a login-record fetch whose results
 * and errors are both ignored here. Each subscription is passed to addDisposable. checkSignIn and
 * checkUpdate report back only if setView has already been called. checkUpdate chains into
 * loadSitePost, so the host gets either onNewVersion or showSitePost, never both. Every error is
 * dropped silently.
 */
package com.evtaza.home.vm;

import android.app.Application;

import home.user.UserApi;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.response.ApiSitePostResponseV2;
import com.selmetix.imlib.api.response.ApiUpdateResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import app.model.ApiResult;
import app.sync.callback.ApiObserver;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomeViewModel extends BaseViewModel  {
    public interface HomeEventListener {
        void onNewVersion(ApiUpdateResponse response);

        void showSignIn();

        void showSitePost(ApiSitePostResponseV2 response);
    }

    /**
     * May be null until setView is called, and every callback that uses it checks for null first.
     */
    private HomeEventListener view2;

    public HomeViewModel(Application application) {
        super(application);

        // Only the subscription is kept; completion and failure have no effect here.
        KitApiClient.getMineUserProfile(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // The login record string returned in onNext is discarded.
        UserApi.fetchClientLogInRecord(new ApiObserver<ApiResult<String>>() {
            @Override
            public void onNext(ApiResult<String> res) {

            }

            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void setView(HomeEventListener view) {
        this.view2 = view;
    }

    public void checkSignIn() {
        UserApi.checkSignIn(new ApiObserver<ApiResult<Boolean>>() {
            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNext(ApiResult<Boolean> res) {
                if (view2 != null) {
                    // The sign-in prompt appears only when the server reports false.
                    if (Boolean.FALSE.equals(res.getNullable())) {
                        view2.showSignIn();
                    }
                }
            }
        });
    }

    public void loadSitePost() {
        KitApiClient.getSitePostV2(new ApiObserver<ApiResult<ApiSitePostResponseV2>>() {
            @Override
            public void onApiError(ApiException e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNext(ApiResult<ApiSitePostResponseV2> apiResult) {
                if (view2 != null) {
                    // The site post may be null and is passed on unchanged, so showSitePost has to
                    // accept null.
                    ApiSitePostResponseV2 siteResponse = apiResult.getNullable();
                    view2.showSitePost(siteResponse);
                }
            }
        });
    }

    public void checkUpdate() {
        KitApiClient.checkUpdate(new Observer<ApiResult<ApiUpdateResponse>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(ApiResult<ApiUpdateResponse> response) {
                // A null payload means there is no newer version to offer.
                ApiUpdateResponse update = response.getNullable();
                // No new version: show the site post instead
                if (update == null) {
                    // Runs even when no view is registered, because loadSitePost does its own null
                    // check before calling back.
                    loadSitePost();
                } else {
                    if (view2 != null) {
                        view2.onNewVersion(update);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
