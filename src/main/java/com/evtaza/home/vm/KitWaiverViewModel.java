/*
 * Fetches the protocol configuration once, when the view model is built, and shows it as formatted
 * waiver text. A progress indicator is shown when the subscription starts and dismissed in
 * onFinish. A missing configuration or empty content becomes a fixed placeholder message.
 * Otherwise the HTML content is converted to styled text.
 */
package com.evtaza.home.vm;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import home.user.UserApi;
import home.user.protocol.ProtocolConfig;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import app.model.ApiResult;
import app.sync.callback.ApiObserver;

import io.reactivex.disposables.Disposable;

public class KitWaiverViewModel extends BaseViewModel  {
    public ObservableField<CharSequence> waiverText = new ObservableField<>();

    public KitWaiverViewModel(Application application) {
        super(application);

        UserApi.fetchProtocolConfig(new ApiObserver<ApiResult<ProtocolConfig>>() {
            @Override
            public void onApiError(ApiException e) {
                showError(e.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Progress is shown before the subscription is tracked, so the indicator is
                // already visible while the request is in flight.
                showProgress();
                addDisposable(d);
            }

            @Override
            public void onFinish() {
                dismissProgress();
            }

            @Override
            public void onNext(ApiResult<ProtocolConfig> protocolConfigApiResult) {
                ProtocolConfig protocolConfig = protocolConfigApiResult.getNullable();
                // A null configuration and empty content both lead to the same placeholder
                // message.
                if (protocolConfig == null) {
                    waiverText.set("暂时没有配置此信息");
                } else {
                    if (TextUtils.isEmpty(protocolConfig.getContent())) {
                        waiverText.set("暂时没有配置此信息");
                    } else {
                        // Html.fromHtml returns styled text rather than a String, which is why
                        // waiverText holds a CharSequence.
                        waiverText.set(Html.fromHtml(protocolConfigApiResult.get().getContent()));
                    }
                }
            }
        });
    }
}
