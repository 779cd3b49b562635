package com.evtaza.message.vm;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableDouble;

import app.core.net.http.callback.ApiCallback;
import app.core.util.ImageUtils;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.protocol.MessageBodyMap;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import e.k.b.d_2;
import e.q.a.b.f_2;
import e.q.a.e.c_2;

import f.b.a0.b_2;
import f.b.d0.h_2;
import f.b.m_2;
import f.b.p;

import java.io.File;

public class MessageKitMapViewModel extends BaseViewModel {

    public MessageKitMapViewModel(@NonNull Application application) {
        super(application);
    }


    public ObservableDouble lng = new ObservableDouble();
    public ObservableDouble lat = new ObservableDouble();
    public MapChooseListener chooseListener;

    public void uploadThumbnail(Bitmap bitmap) {
        m_2
                .b(bitmap)
                .d(new h_2<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) throws Exception {
                        return ImageUtils.bitmapToFile(bitmap);
                    } // 将Bitmap转换成File
                })
                .a(new h_2<File, p<String>>() {
                    @Override
                    public p<String> apply(File file) throws Exception {


                        return e.q.a.a_2
                                .<String>b(WindClient.getInstance().getUploadUrl())
                                .params("pathName", "Head")
                                .params("srcFile", file)
                                .converter(new c_2())
                                .adapt(new f_2<String>())
                                .d(new h_2<e.q.a.h.a_2<String>, String>() {
                                    @Override
                                    public String apply(e.q.a.h.a_2<String> response) throws Exception {
                                        String json = response.a();
                                        return new d_2().a(json, ApiResponse.class).getData();
                                    }
                                });
                    }
                })
                .d(new h_2<String, MessageBodyMap>() {
                    @Override
                    public MessageBodyMap apply(String s) throws Exception {
                        MessageBodyMap bodyMap = new MessageBodyMap();
                        bodyMap.setLat(lat.get());
                        bodyMap.setLng(lng.get());
                        bodyMap.setThumbnailPath(s);
                        bodyMap.setPoi("详细地址");
                        return bodyMap;
                    }
                })
                .b(f.b.i0.b_2.b())
                .c(f.b.i0.b_2.b())
                .a(f.b.z.b.a_2.a())
                .a(new ApiCallback<MessageBodyMap>() {
                    @Override
                    public void onError(ApiException e) {
                        showMessage(e.getDisplayMessage());
                    }

                    @Override
                    public void onSubscribe(b_2 d) {
                        addDisposable(d);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    @Override
                    public void onNext(MessageBodyMap bodyMap) {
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
