/*
 * Turns a map snapshot into a location message body. uploadThumbnail writes the bitmap to a file,
 * uploads it and reads the returned path. It combines that path with the lat and lng fields into a
 * MessageBodyMap and passes it to the choose listener. The chain runs on the io scheduler and
 * reports back on the main thread. It shows a loading state from subscription until onFinish and
 * surfaces API errors through showMessage.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;

import app.sync.callback.ApiObserver;
import app.chat.kit.util.BitmapSaver;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.protocol.MessageBodyMap;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.google.gson.Gson;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.convert.StringConvert;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

public class MessageKitMapViewModel extends BaseViewModel {

    public MessageKitMapViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * These coordinates are held as observables; uploadThumbnail reads them after the upload
     * returns, not when it is called.
     */
    public ObservableDouble lng = new ObservableDouble();
    public ObservableDouble lat = new ObservableDouble();
    public MapChooseListener chooseListener;

    public void uploadThumbnail(Bitmap bitmap) {
        Observable
                .just(bitmap)
                .map(new Function<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) throws Exception {
                        // Runs on the io scheduler because of subscribeOn below, so the file write
                        // stays off the main thread.
                        return BitmapSaver.saveBitmap(bitmap);
                    } // 将Bitmap转换成File
                })
                .flatMap(new Function<File, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(File file) throws Exception {


                        // Sends a multipart POST to the client's upload URL with a fixed pathName
                        // and the saved file. The response body is parsed as an ApiResponse and
                        // its data is cast to String, so a non-string data field fails the chain
                        // with a ClassCastException.
                        return com.lzy.okgo.OkGo
                                .<String>post(WindClient.getInstance().getUploadUrl())
                                .params("pathName", "Head")
                                .params("srcFile", file)
                                .converter(new StringConvert())
                                .adapt(new ObservableResponse<String>())
                                .map(new Function<com.lzy.okgo.model.Response<String>, String>() {
                                    @Override
                                    public String apply(com.lzy.okgo.model.Response<String> response) throws Exception {
                                        String json = response.body();
                                        return (String) new Gson().fromJson(json, ApiResponse.class).getData();
                                    }
                                });
                    }
                })
                .map(new Function<String, MessageBodyMap>() {
                    @Override
                    public MessageBodyMap apply(String s) throws Exception {
                        MessageBodyMap bodyMap = new MessageBodyMap();
                        bodyMap.setLat(lat.get());
                        bodyMap.setLng(lng.get());
                        bodyMap.setThumbnailPath(s);
                        // The POI text is a fixed literal, not derived from the coordinates.
                        bodyMap.setPoi("详细地址");
                        return bodyMap;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageBodyMap>() {
                    @Override
                    public void onApiError(ApiException e) {
                        showMessage(e.getDisplayMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the chain is subscribed, before the bitmap
                        // is even saved.
                        addDisposable(d);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    @Override
                    public void onNext(MessageBodyMap bodyMap) {
                        // Without a listener the built body is discarded.
                        if (chooseListener != null) {
                            chooseListener.onChooseFinish(bodyMap);
                        }
                    }
                });

    }

    public void setChooseListener(MapChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public interface MapChooseListener {
        void onChooseFinish(MessageBodyMap entity);
    }
}
