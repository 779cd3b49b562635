package com.evtaza.group.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.group.R;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.api.friend.GroupApi;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;
import com.selmetix.ui.image.ImageSaver;
import app.im.ui.util.JoinLinkBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import app.log.Logger;

public class GroupQRCodeViewModel extends BaseViewModel {
    public long groupId;

    public ObservableField<Bitmap> qrBitmap = new ObservableField<>();

    public ObservableField<GroupExtra> groupExtra = new ObservableField<>();

    public ObservableField<String> hintText = new ObservableField<>("安全聊天不留痕，我在ExampleChat等你");

    public QRCodeListener listener;

    public GroupQRCodeViewModel(Application application) {
        super(application);
    }

    public interface QRCodeListener {
        void onQRRefresh();

        void onViewSaved();
    }

    public void setListener(QRCodeListener listener) {
        this.listener = listener;
    }

    public View.OnClickListener onRefreshClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onQRRefresh();
            }
        }
    };

    public View.OnClickListener onSaveClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onViewSaved();
            }
        }
    };

    public void loadQrCode() {
        WindClient.getInstance()
                .getApiManager()
                .getRetrofit()
                .create(GroupApi.class)
                .fetchGroupQrCodeLegacy(String.valueOf(groupId))
                .compose(ResultTransformers.extractData())
                .flatMap(new Function<String, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(String joinCode) throws Exception {
                        String joinLink = JoinLinkBuilder.getInstance().buildLink("join_group", joinCode);
                        Logger.log(joinLink);
                        int size = (int) getApplication().getResources().getDimension(R.dimen.size_qr_code);
                        return Observable.just(ImageSaver.createQRCode(joinLink, size, 0xFF000000, 0xFFFFFFFF));
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Bitmap o) {
                        qrBitmap.set(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void loadGroupQr(long groupId) {
        this.groupId = groupId;
        WindClient.getInstance()
                .getApiManager()
                .getRetrofit()
                .create(GroupApi.class)
                .fetchGroupQrCode(String.valueOf(groupId))
                .compose(ResultTransformers.handleResponse())
                .flatMap(new Function<ApiResult<String>, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(ApiResult<String> result) throws Exception {
                        String   joinCode = result.getData();
                        String joinLink = JoinLinkBuilder.getInstance().buildLink("join_group", joinCode);
                        int size = (int) getApplication().getResources().getDimension(R.dimen.size_qr_code);
                        return Observable.just(ImageSaver.createQRCode(joinLink, size, 0xFF000000, 0xFFFFFFFF));
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        qrBitmap.set(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        GroupExtra group = GroupDaoImpl.getGroupEntity(groupId);
        groupExtra.set(group);
    }
}
