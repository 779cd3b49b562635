/*
 * Builds a QR code for the signed-in user and exposes it to data binding, along with the account
 * name and a tip. loadQRCode reads the user's own record through an Rx stream, renders the bitmap
 * on the IO scheduler and publishes it on the main thread. The save button only forwards the tap
 * to the QRSaveListener set by the host.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.user.R;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.session.AccountStore;
import com.selmetix.ui.image.ImageSaver;
import com.shared.kit.util.KvStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * @Description: 二维码
 */
public class UserQRCodeViewModel extends BaseViewModel {

    public ObservableField<UserEntity> userEntity = new ObservableField<>();
    public ObservableField<Bitmap> qrBitmap = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> tip = new ObservableField<>("安全聊天不留痕，我在青鸟等你");

    public UserQRCodeViewModel(Application application) {
        super(application);
    }

    /**
     * 生成当前用户的二维码
     */
    public void loadQRCode() {
        // Shows the stored account right away, before the database read finishes; the map step
        // below overwrites it with the entity's account.
        account.set(AccountStore.getAccount());
        UserDaoImpl.getMineRx()
                .map(new Function<UserEntity, Bitmap>() {
                    @Override
                    public Bitmap apply(UserEntity userEntity) throws Exception {
                        // Both fields are set inside map, so they change on the IO thread before
                        // the bitmap is emitted.
                        UserQRCodeViewModel.this.userEntity.set(userEntity);
                        account.set(userEntity.getAccount());
                        // The encoded text is read from KvStore under the user_profile key, with
                        // the current user id as a string for the second argument; the log line
                        // records exactly what the code will hold.
                        String content = KvStore.getInstance().getString("user_profile", String.valueOf(AccountStore.getUserId()));
                        Timber.i(content);
                        // The side length is the size_qr_code dimension in pixels, truncated to an
                        // int by the cast, and the code is drawn black on white.
                        Bitmap QRCode = ImageSaver.createQRCode(content, (int) getApplication().getResources().getDimension(R.dimen.size_qr_code), Color.BLACK, Color.WHITE);
                        return QRCode;
                    }
                })
                .subscribeOn(Schedulers.io())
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
                        // Failures are only logged, so qrBitmap keeps its previous value, which is
                        // null until a load succeeds.
                        Timber.e(e, "loadQRCode failed");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing, and the image is never written from here.
            if (null != listener) {
                listener.onQRSaved();
            }
        }
    };

    private QRSaveListener listener;

    public interface QRSaveListener {
        void onQRSaved();
    }

    public void setListener(QRSaveListener listener) {
        this.listener = listener;
    }
}
