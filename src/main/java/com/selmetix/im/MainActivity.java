package com.selmetix.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.selmetix.core.client.AccountStore;
import com.selmetix.imlib.WindClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MainActivity extends RxAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            String token = AccountStore.getToken();
            if (TextUtils.isEmpty(token)) {
                ARouter.b().build("/wind/login").navigation();
            } else {
                WindClient.getInstance().connect();
                n.a.a_2.c("id:" + AccountStore.getUserId());
                ARouter.b().build("/home/kit/").navigation();

            }
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        Observable.b(3L, TimeUnit.SECONDS)
                .b(Schedulers.b())
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String token = AccountStore.getToken();
                        if (TextUtils.isEmpty(token)) {
                            ARouter.b().build("/wind/login").navigation();
                        } else {
                            WindClient.getInstance().connect();
                            n.a.a_2.c("id:" + AccountStore.getUserId());
                            ARouter.b().build("/home/kit/").navigation();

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
