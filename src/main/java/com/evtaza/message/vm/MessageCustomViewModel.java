/*
 * Backs a custom-emotion grid. loadCustomEmotions subscribes to the local emotion store and turns
 * each emitted list into bound item models. It also fires a network request for collected
 * emotions, and only that request's errors are logged. Each item is built with the owner id and
 * editable flag current at that moment, so setOwner has to run before data arrives. Taps reach the
 * host through notifySelected and the select listener, and deleteEmotion removes an entry locally
 * only after the server call completes.
 */
package com.evtaza.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import androidx.databinding.ObservableList;

import com.evtaza.message.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.db.dao.impl.CustomEmotionDaoImpl;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import message.databinding.BR;
import message.item.CustomEmotionItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MessageCustomViewModel extends BaseViewModel {
    /**
     * Bound list the grid renders; setEmotions swaps its whole content and deleteEmotion removes
     * single entries.
     */
    public ObservableList<CustomEmotionItem> emotions = new ObservableArrayList<>();
    public ItemBinding<CustomEmotionItem> itemBinding = ItemBinding.of(BR.customEmotion, R.layout.adapter_item_custom_emotion_item);


    public long ownerId;
    public boolean editable;
    public EmotionSelectListener selectListener;


    public MessageCustomViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCustomEmotions() {


        // The store query runs on the io scheduler and results arrive on the main thread, since
        // they mutate the bound list; every onNext replaces the whole list.
        CustomEmotionDaoImpl.getCustomEmotionsRx()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CustomEmotionEntity>>() {
                    @Override
                    public void onNext(List<CustomEmotionEntity> emotionEntities) {
                        setEmotions(emotionEntities);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to load custom emotions");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


        // Runs independently of the store query above; its completion triggers nothing here, and
        // only a failure is logged.
        KitApiClient
                .getCollectCustomEmotion(new io.reactivex.CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to fetch collected custom emotions");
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
            // Items are built into a separate list first, so the bound list changes with one clear
            // and one addAll. A null argument leaves the current content untouched.
            List<CustomEmotionItem> results = new ArrayList<>();

            for (CustomEmotionEntity entity : emotions) {
                CustomEmotionItem item = new CustomEmotionItem(this);
                // Passes the ownerId and editable values current at this point, which is why
                // setOwner must come first.
                item.setRoomInfo(ownerId, editable);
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

    /**
     * Linear scan using the entity's equals; returns the position of the first matching item, or
     * -1 when none matches or the list is empty.
     */
    public final int findIndex(CustomEmotionEntity customEmotionEntity) {
        int index = -1;
        for (CustomEmotionItem item : emotions) {
            if (item.emotion.get().equals(customEmotionEntity)) {
                index = emotions.indexOf(item);
                break;
            }
        }
        return index;
    }

    public void deleteEmotion(final CustomEmotionEntity entity) {
        KitApiClient.deleteCustomEmotion(entity, new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Failed to delete custom emotion");
            }

            @Override
            public void onComplete() {
                // The position is looked up when the server call completes, not when it starts,
                // because a store emission may have replaced the list in between; -1 means the
                // entity is gone and nothing is removed.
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
