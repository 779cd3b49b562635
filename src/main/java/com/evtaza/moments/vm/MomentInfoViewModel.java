/*
 * Drives the moment detail screen: loadMoment fetches one moment and stores it in moment, and
 * every change to that field rebuilds items as one content row followed by one row per comment.
 * itemBinding picks each row's layout from its type and image count. Row clicks come back through
 * showComment, openImageLooper and the two notify methods, which forward to the MomentInfoListener
 * given to setListener; events raised before a listener is set are dropped. Deleting the moment or
 * a comment calls the API, and every subscription is added to this view model's disposables.
 */
package com.evtaza.moments.vm;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.moments.R;
import com.evtaza.moments.api.ApiMomentsClient;
import com.evtaza.moments.api.response.MomentResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import app.model.ApiResult;

import moments.binding.BindingIds;

import java.util.ArrayList;
import java.util.List;

public class MomentInfoViewModel extends BaseViewModel {

    public ObservableField<MomentResponse> moment = new ObservableField<>();
    public ObservableList<MomentInfoItemViewModel> items = new ObservableArrayList<>();

    public MomentInfoListener listener;

    public void setListener(MomentInfoListener listener) {
        this.listener = listener;
    }

    public MomentInfoViewModel(Application application) {
        super(application);

        // Any property change on moment triggers a full rebuild; androidx ObservableField.set
        // notifies only when the new value is a different reference, so setting the same object
        // again leaves items unchanged.
        this.moment.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                rebuildItems();
            }
        });

    }

    /**
     * Content rows get the layout named after their image count from 1 to 9, e.g. three parsed
     * images bind kit_moment_info_image_3; comment rows always get kit_moment_info_comment_item.
     */
    public final OnItemBind<MomentInfoItemViewModel> itemBinding = (binding, position, item) -> {
        if (item.getType() == MomentInfoItemViewModel.MomentInfoType.Content) {
            switch (item.images.size()) {
                case 1 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_1);
                    break;
                }
                case 2 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_2);
                    break;
                }
                case 3 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_3);
                    break;
                }
                case 4 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_4);
                    break;
                }
                case 5 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_5);
                    break;
                }
                case 6 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_6);
                    break;
                }
                case 7 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_7);
                    break;
                }
                case 8 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_8);
                    break;
                }
                case 9 : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_9);
                    break;
                }
                // Zero images, or more than nine, fall through to kit_moment_info_image_0.
                default : {
                    binding.set(BindingIds.item, R.layout.kit_moment_info_image_0);
                }
            }
        } else if (item.getType() == MomentInfoItemViewModel.MomentInfoType.Comment) {
            binding.set(BindingIds.item, R.layout.kit_moment_info_comment_item);
        }
    };

    /**
     * Clearing first and rebuilding everything drops all old row objects, so state held only in a
     * row, such as a moment replaced by toggleLike, gives way to the current moment's data.
     */
    public final void rebuildItems() {
        items.clear();
        {
            // The content row always comes first, so position 0 is the moment itself and comments
            // follow in the order the response lists them.
            MomentInfoItemViewModel model = new MomentInfoItemViewModel(this, moment.get());
            items.add(model);
        }

        List<MomentResponse.MomentCommentsBean> comments = moment.get().getMomentComments();
        for (MomentResponse.MomentCommentsBean comment : comments) {
            MomentInfoItemViewModel model = new MomentInfoItemViewModel(this, comment);
            items.add(model);
        }

    }

    /**
     * The result is not returned; it reaches the screen only by setting moment, which fires the
     * rebuild callback. onError reports the error, and a failed load leaves the current items as
     * they are.
     */
    public void loadMoment(long momentId) {
        ApiMomentsClient.getMoment(momentId, new Observer<MomentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MomentResponse momentResponse) {
                moment.set(momentResponse);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
                timber.log.Timber.e(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Callbacks the hosting screen implements; each is reached only through the matching
     * forwarding method below, which skips it when no listener is set.
     */
    public interface MomentInfoListener {
        void onCommentShow(long commentId);
        void onOpenImageLooper(ArrayList<String> images, int index);
        void onDeleteItemShowDialog(MomentInfoItemViewModel model);
        void onCommentItemDeleteClick(MomentInfoItemViewModel model);
    }

    public void showComment(long commentId) {
        if (listener != null) {
            listener.onCommentShow(commentId);
        }
    }

    public void openImageLooper(ArrayList<String> images, int index) {
        if (listener != null) {
            listener.onOpenImageLooper(images, index);
        }
    }

    public void notifyDeleteItemShowDialog(MomentInfoItemViewModel model) {
        if (listener != null) {
            listener.onDeleteItemShowDialog(model);
        }
    }

    public void notifyCommentDeleteClick(MomentInfoItemViewModel model) {
        if (listener != null) {
            listener.onCommentItemDeleteClick(model);
        }
    }

    public void deleteMomentItem(MomentInfoItemViewModel model) {
        MomentResponse response = model.moment.get();
        // Comment rows never set moment, so passing one returns here without any request.
        if (response == null) {
            return;
        }
        long momentId = response.getMoment().getId();
        ApiMomentsClient.deleteMoment(momentId, new Observer<ApiResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> momentResponse) {
                // On success the deleted id is posted on the LiveEventBus key moment_delete before
                // the view is finished, so other observers of that key receive it.
                LiveEventBus.get("moment_delete", Long.class).post(momentId);
                finishView();
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException errors show a message to the user; every error, of any type,
                // is then passed to Timber.e.
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
                timber.log.Timber.e(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the momentId and the id of the row's comment bean. On success the returned moment is
     * ignored and just that row is removed from items, so moment itself still lists the comment
     * until it is set again.
     */
    public void deleteComment(MomentInfoItemViewModel item) {
        ApiMomentsClient.deleteCommentFromMoment(item.comment.get().getMomentId(),
                item.comment.get().getId(), new Observer<MomentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MomentResponse momentResponse) {
                        items.remove(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ApiException errors surface a message; other errors are not
                        // reported here.
                        if (e instanceof ApiException) {
                            showError(((ApiException) e).getDisplayMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
