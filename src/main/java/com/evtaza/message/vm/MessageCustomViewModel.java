package com.evtaza.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import b.j.l_2;

import com.evtaza.message.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.db.dao.impl.CustomEmotionDaoImpl;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import f.b.a0.b_2;
import f.b.r;

import i.a.a.g_2;

import message.databinding.BR;
import message.item.CustomEmotionItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageCustomViewModel extends BaseViewModel {
    public l_2<CustomEmotionItemViewModel> emotions = new ObservableArrayList<>();
    public g_2<CustomEmotionItemViewModel> itemBinding = g_2.b(BR.customEmotion, R.layout.adapter_item_custom_emotion_item);


    public long ownerId;
    public boolean editable;
    public EmotionSelectListener selectListener;


    public MessageCustomViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCustomEmotions() {


        CustomEmotionDaoImpl.getCustomEmotionsRx()
                .b(f.b.i0.b_2.b())
                .c(f.b.i0.b_2.b())
                .a(f.b.z.b.a_2.a())
                .a(new r<List<CustomEmotionEntity>>() {
                    @Override
                    public void onNext(List<CustomEmotionEntity> emotionEntities) {
                        setEmotions(emotionEntities);
                    }

                    @Override
                    public void onSubscribe(b_2 d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


        KitApiClient
                .getCollectCustomEmotion(new f.b.b_2() {
                    @Override
                    public void onSubscribe(b_2 d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void setOwner(long ownerId, boolean editable) {
        this.ownerId = ownerId;
        this.editable = editable;
    }


    public void setEmotions(List<CustomEmotionEntity> emotions) {
        if (emotions != null) {
            List<CustomEmotionItemViewModel> results = new ArrayList<>();

            for (CustomEmotionEntity entity : emotions) {
                CustomEmotionItemViewModel item = new CustomEmotionItemViewModel(this);
                item.setOwner(ownerId, editable);
                item.emotion.set(entity);
                results.add(item);
            }
            this.emotions.clear();
            this.emotions.addAll(results);

        }
    }

    public void setSelectListener(EmotionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void notifySelected(CustomEmotionEntity entity) {
        if (selectListener != null) {
            selectListener.onSelected(entity);
        }
    }

    public final int findIndex(CustomEmotionEntity customEmotionEntity) {
        int index = -1;
        for (CustomEmotionItemViewModel item : emotions) {
            if (item.emotion.get().equals(customEmotionEntity)) {
                index = emotions.indexOf(item);
                break;
            }
        }
        return index;
    }

    public void deleteEmotion(final CustomEmotionEntity entity) {
        KitApiClient.deleteCustomEmotion(entity, new f.b.b_2() {
            @Override
            public void onSubscribe(b_2 d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                int index = findIndex(entity);
                if (index != -1) {
                    emotions.remove(index);
                }
            }
        });
    }

    public interface EmotionSelectListener {
        void onSelected(CustomEmotionEntity emotion);
    }


}
