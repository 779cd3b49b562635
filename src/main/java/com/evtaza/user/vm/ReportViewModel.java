package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableField;

import app.session.AccountStore;
import app.session.AppFileUtils;
import app.sync.callback.ApiObserver;
import app.model.ApiResult;
import app.chat.kit.util.FileUtils;

import com.google.gson.Gson;
import com.evtaza.user.R;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiReportRequest;
import com.lzy.okgo.request.PostRequest;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.manager.PushManager;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.convert.StringConvert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ReportViewModel extends BaseViewModel {
    public ObservableField<String> content = new ObservableField<>("");

    public ReportViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String text = content.get();
            if (TextUtils.isEmpty(content.get())) {
                return;
            }

            // Typed debug commands instead of a report
            if (text.toLowerCase().equals("开除robin")) {
                showDeviceInfo();
                return;
            }

            if (text.toLowerCase().equals("数据库检测")) {
                doUploadDatabase();
                return;
            }

            ApiReportRequest request = new ApiReportRequest();
            request.setContent(content.get());
            UserApiClient.report(request, new ApiObserver<ApiResult<String>>() {
                @Override
                public void onApiError(ApiException e) {
                    showError(e.getDisplayMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    showLoading();
                }

                @Override
                public void onFinish() {
                    dismissLoading();
                }

                @Override
                public void onNext(ApiResult<String> t) {
                    showSuccess("举报成功");
                    finish();
                }
            });
        }
    };

    public final void doUploadDatabase() {
        File databaseFile = WindClient
                .getContext()
                .getDatabasePath("wind-database");
        if (!databaseFile.exists()) {
            return;
        }

        Observable.just(databaseFile)
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        File to = new File(AppFileUtils.getExportDir(), AccountStore.getAccount() + "-db.sqlite");
                        FileUtils.copyFile(file, to);
                        return to;
                    }
                })
                .flatMap(new Function<File, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(File file) throws Exception {
                        return ((Observable<com.lzy.okgo.model.Response<String>>) ((PostRequest) ((PostRequest) com.lzy.okgo.OkGo.post(WindClient.getConfig().getBaseUrl() + "/api/file/uploadDebugLog")
                                .params("srcFile", file))
                                .converter(new StringConvert()))
                                .adapt(new ObservableResponse()))
                                .map(new Function<com.lzy.okgo.model.Response<String>, Boolean>() {
                                    @Override
                                    public Boolean apply(com.lzy.okgo.model.Response<String> response) throws Exception {
                                        String body = response.body();
                                        timber.log.Timber.i(body);
                                        if (TextUtils.isEmpty(body)) {
                                            return false;
                                        }
                                        ApiResponse apiResponse = new Gson().fromJson(body, ApiResponse.class);
                                        return apiResponse.getCode() == 200;
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        if (result) {
                            showSuccess("提交成功");
                            finish();
                        } else {
                            showError("提交失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("提交失败" + e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showLoading();
                    }
                });
    }

    public final void showDeviceInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        final String packageName = WindClient.getContext().getPackageName();
        builder.append("packageName:" + packageName);
        builder.append("\n");
        final String wxId = WindClient.getContext().getResources().getString(R.string.wx_app_id);
        builder.append("wxId:" + wxId);
        builder.append("\n");
        final String wxAppsecret = WindClient.getContext().getResources().getString(R.string.wx_appsecret);
        builder.append("wxAppsecret:" + (TextUtils.isEmpty(wxAppsecret) ? "" : "******"));
        builder.append("\n");
        final String qqAppId = WindClient.getContext().getResources().getString(R.string.qq_app_id);
        builder.append("qqId:" + qqAppId);
        builder.append("\n");
        try {
            Class<?> wxActivityClazz = Class.forName(packageName + ".wxapi.WXEntryActivity");
            builder.append("WXActivity:" + wxActivityClazz.getPackage().getName());
            builder.append("\n");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        final boolean granted = NotificationManagerCompat.from(WindClient.getContext().getApplicationContext()).areNotificationsEnabled();
        builder.append("PushToken:" + PushManager.getToken())
                .append("\n")
                .append("PushTokenType:" + PushManager.getTokenType().name())
                .append("\n")
                .append("是否开启通知栏权限:" + granted)
                .append("\n")
                .append("XIAOMI_PUSH_ID:YOUR_XIAOMI_PUSH_ID")
                .append("\n")
                .append("XIAOMI_PUSH_KEY:YOUR_XIAOMI_PUSH_KEY")
                .append("\n")
                .append("HUAWEI_PUSH_ID:YOUR_HUAWEI_PUSH_ID")
                .append("\n")
                .append("OPPO_PUSH_ID:YOUR_OPPO_PUSH_ID")
                .append("\n")
                .append("OPPO_PUSH_SEARCT_KEY:YOUR_OPPO_PUSH_SECRET_KEY")
                .append("\n")
                .append("MEIZU_APPID:YOUR_MEIZU_APP_ID")
                .append("\n")
                .append("MEIZU_APPKEY:YOUR_MEIZU_APP_KEY")
                .append("\n")
                .append("UMENG_APPKEY:YOUR_UMENG_APP_KEY")
                .append("\n")
                .append("UMENG_MESSAGE_SERCET:YOUR_UMENG_MESSAGE_SECRET")
                .append("\n");
        content.set(builder.toString());
    }

}
