/*
 * Splash screen that sends the user either to login or to home, then closes itself. If the launch
 * only brought an existing task forward, it routes at once. Otherwise it shows the layout and
 * routes after a 3-second timer. The route is chosen by whether AccountStore holds a token. With a
 * token, WindClient connects and the user id is logged before going to the home route. Without
 * one, the login route opens.
 */
package com.selmetix.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import app.session.AccountStore;
import com.selmetix.imlib.WindClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class MainActivity extends RxAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system sets this flag when an existing task is brought forward instead of starting
        // fresh. In that case the splash delay is skipped.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            String token = AccountStore.getToken();
            // A null or empty token counts as signed out, so no connection is attempted.
            if (TextUtils.isEmpty(token)) {
                ARouter.getInstance().build("/wind/login").navigation();
            } else {
                WindClient.getInstance().connect();
                Timber.i("id:" + AccountStore.getUserId());
                ARouter.getInstance().build("/home/kit/").navigation();

            }
            // Returning here keeps the layout from being inflated and the timer from starting for
            // an activity that is already finishing.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        // The timer emits a single value after 3 seconds. bindToLifecycle disposes the
        // subscription when the activity goes away first, so onNext then never runs and no
        // navigation happens. Navigation and finish run on the main thread.
        Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The token is read again when the timer fires, not reused from onCreate.
                        String token = AccountStore.getToken();
                        if (TextUtils.isEmpty(token)) {
                            ARouter.getInstance().build("/wind/login").navigation();
                        } else {
                            WindClient.getInstance().connect();
                            Timber.i("id:" + AccountStore.getUserId());
                            ARouter.getInstance().build("/home/kit/").navigation();

                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
