/*
 * Holds the state of the data-bound moments feed screen: a list of MomentItem built from server
 * responses, the current user, and the comment being written. Each network action (first load,
 * paging, refresh, prepend, delete, comment delete, background change) subscribes an
 * ApiMomentsClient observer and registers its disposable with addDisposable. Results change
 * `moments` in the callbacks. UI work such as scrolling, dialogs, the keyboard and media is passed
 * to one optional MomentsMainListener, and each such call is skipped while no listener is set.
 * Replying needs showComment first, because the send handler reads the target item and position
 * that showComment stores.
 */
package com.evtaza.moments.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import moments.binding.BindingIds;

import com.evtaza.moments.R;
import com.evtaza.moments.api.ApiMomentsClient;
import com.evtaza.moments.api.response.MomentResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import moments.ui.item.MomentItem;

import app.common.view.util.ClickUtils;
import app.session.AccountStore;
import app.model.ApiResult;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MomentsMainViewModel extends BaseViewModel {
    public ObservableList<MomentItem> moments = new ObservableArrayList<>();
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    /**
     * Picks the row layout each time an item is bound. A non-empty video URL takes priority over
     * images. Otherwise the image count selects one of nine image layouts, and any other count (0,
     * or more than 9) falls to the default item layout. For example, a moment with no video and 3
     * image URLs uses the image_3 layout. Every branch binds the item to the same
     * BindingIds.moment variable.
     */
    public final OnItemBind<MomentItem> itemBinding = (itemBinding, position, item) -> {
        if (!TextUtils.isEmpty(item.moment.get().getMoment().getVideo())) {
            itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_video_1);
        } else {
            switch (item.imageUrls.size()) {
                default:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item);
                    break;
                case 1:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_1);
                    break;
                case 2:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_2);
                    break;
                case 3:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_3);
                    break;
                case 4:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_4);
                    break;
                case 5:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_5);
                    break;
                case 6:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_6);
                    break;
                case 7:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_7);
                    break;
                case 8:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_8);
                    break;
                case 9:
                    itemBinding.set(BindingIds.moment, R.layout.kit_moment_main_item_image_9);
                    break;
            }
        }
    };
    public ObservableBoolean commenting = new ObservableBoolean(false);
    public ObservableField<UserEntity> user = new ObservableField<>();

    /*拿到用户要回复的评论的位置*/
    private long commentPosition = 0L;

    /*拿到用户要回复的具体的朋友圈信息*/
    private MomentItem commentMoment;
    /**
     * Starts as an empty string, so the send handler's emptiness check rejects sending before any
     * text is entered.
     */
    public ObservableField<String> commentText = new ObservableField<>("");

    private MomentsMainListener listener;

    /**
     * The first load starts inside the constructor, so results that arrive before setListener is
     * called skip the scroll-to-top call.
     */
    public MomentsMainViewModel(Application application) {
        super(application);
        loadMoments();
    }

    /**
     * 获取当前用户信息和朋友圈列表
     */
    public final void loadMoments() {
        // The user is read on the io scheduler and delivered on the main thread. Errors are
        // ignored, which leaves `user` unset.
        UserDaoImpl.getMineRx().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserEntity userEntity) {
                user.set(userEntity);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        // Passes -1L as the cursor, the same value refreshMoments uses, whereas loadMoreMoments
        // passes a real moment id. Items are appended without clearing; refreshMoments is the path
        // that replaces the list.
        ApiMomentsClient.getMoments(-1L, new Observer<List<MomentResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<MomentResponse> response) {
                for (MomentResponse momentResponse : response) {
                    MomentItem item = new MomentItem(MomentsMainViewModel.this, momentResponse);
                    moments.add(item);
                }

                if (listener != null) {
                    listener.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException carries a message meant for display; every error, including
                // that one, is logged.
                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getDisplayMessage());
                }

                Logger.error(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    public void loadMoreMoments() {
        // With an empty list there is no last id to page from, so no request is made.
        if (moments.isEmpty()) {
            return;
        }
        // The id of the last moment in the list becomes the paging cursor. For example, if the
        // list ends with moment id 120, the request is made relative to 120, and its results are
        // appended after that item.
        long position = moments.get(moments.size() - 1).moment.get().getMoment().getId();
        ApiMomentsClient.getMoments(position, new Observer<List<MomentResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                loadingMore.set(true);
            }

            @Override
            public void onNext(List<MomentResponse> response) {
                // The listener hears that loading finished before the new page is appended, and it
                // hears it on both success and error.
                if (listener != null) {
                    listener.onLoadMoreFinish();
                }

                for (MomentResponse momentResponse : response) {
                    MomentItem item = new MomentItem(MomentsMainViewModel.this, momentResponse);
                    moments.add(item);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onLoadMoreFinish();
                }

                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getDisplayMessage());
                }

                Logger.error(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Replaces the whole list only once a response arrives. On error the old list stays in place
     * and only the refresh indicator is released.
     */
    public void refreshMoments() {
        ApiMomentsClient.getMoments(-1L, new Observer<List<MomentResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<MomentResponse> response) {
                // Clearing happens here rather than before the request, so the old items stay
                // visible while the request is in flight.
                moments.clear();

                for (MomentResponse momentResponse : response) {
                    MomentItem item = new MomentItem(MomentsMainViewModel.this, momentResponse);
                    moments.add(item);
                }

                if (listener != null) {
                    listener.onRefreshFinish();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onRefreshFinish();
                }

                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getDisplayMessage());
                }

                Logger.error(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void showDeleteDialog(MomentItem moment) {
        if (null != listener) {
            listener.onDeleteItemShowDialog(moment);
        }
    }


    /**
     * 跳转到评论界面
     */
    public void showComment(MomentItem moment, long commentPosition) {
        // Stores the reply target for sendCommentClickListener and marks commenting, then lets the
        // listener open the input.
        commenting.set(true);
        commentMoment = moment;
        this.commentPosition = commentPosition;
        if (null != listener) {
            listener.onCommentShow(moment, commentPosition);
        }
    }

    /**
     * Fetches one moment by id and inserts it at index 0, then scrolls to the top so it is
     * visible. Errors are ignored, so nothing changes on failure.
     */
    public void prependMoment(long momentId) {
        ApiMomentsClient.getMoment(momentId, new Observer<MomentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MomentResponse response) {
                MomentItem item = new MomentItem(MomentsMainViewModel.this, response);
                moments.add(0, item);

                if (listener != null) {
                    listener.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns true only when the item holds a comment with this id whose userId equals the
     * signed-in account's id. An unknown comment id gives false.
     */
    public final boolean isOwnComment(MomentItem item, long commentId) {
        List<MomentResponse.MomentCommentsBean> comments = item.moment.get().getMomentComments();

        for (MomentResponse.MomentCommentsBean comment : comments) {
            if (comment.getId() == commentId) {
                if (comment.getUserId() == AccountStore.getUserId()) {
                    return true;
                }
            }
        }

        return false;
    }

    public void onCommentLongClick(MomentItem moment, long commentId) {
        // Long presses on other users' comments are dropped, so the delete option is offered only
        // for the user's own comments.
        if (!isOwnComment(moment, commentId)) {
            return;
        }

        if (null != listener) {
            listener.onCommentItemLongClick(moment, commentId);
        }
    }

    public void openImageLooper(ArrayList<String> images, int position) {
        if (null != listener) {
            listener.onOpenImageLooper(images, position);
        }
    }

    public void setListener(MomentsMainListener listener) {
        this.listener = listener;
    }


    public View.OnClickListener commentClickListener = v -> {
        if (null != listener) {
            listener.onPostCommentClick(false);
        }
    };

    public View.OnClickListener backgroundClickListener = v -> {
        if (null != listener) {
            listener.onBackgroundClick();
        }
    };

    public View.OnClickListener postCommentClickListener = v -> {
        if (null != listener) {
            listener.onPostCommentClick(true);
        }
    };

    public void deleteMoment(MomentItem moment) {
        MomentResponse momentResponse = moment.moment.get();
        // A moment with no response data has no id to send, so the delete is not attempted.
        if (momentResponse == null) {
            return;
        }

        ApiMomentsClient.deleteMoment(momentResponse.getMoment().getId(), new Observer<ApiResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> response) {
                // Removes the item object captured at call time rather than an index, so it stays
                // correct even if the list changed while the request ran.
                moments.remove(moment);

                if (listener != null) {
                    listener.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getDisplayMessage());
                }

                Logger.error(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void deleteComment(MomentItem moment, long commentId) {
        // On success the item's response is replaced with the one the server returns, so its bound
        // views redraw from the server's updated comment list instead of a local edit.
        ApiMomentsClient.deleteCommentFromMoment(moment.moment.get().getMoment().getId(), commentId, new Observer<MomentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MomentResponse response) {
                moment.moment.set(response);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void changeBackground(File file) {
        ApiMomentsClient.changeBackground(file, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // The loading indicator is shown on subscribe and hidden on both completion and
                // error, so it never stays up after the call ends.
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();

                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getDisplayMessage());
                }

                Logger.error(e);
            }
        });
    }

    /**
     * Uses the iterator's remove so the list can be changed while scanning it. Every item with a
     * matching id is removed, not just the first.
     */
    public void removeMomentById(long momentId) {
        Iterator<MomentItem> it = moments.iterator();
        while (it.hasNext()) {
            MomentItem momentItem = it.next();
            if (momentItem.moment.get().getMoment().getId() == momentId) {
                it.remove();
            }
        }
    }

    public void playVideo(View view, String videoUrl) {
        if (null != listener) {
            listener.openVideoPlay(view, videoUrl);
        }
    }


    /**
     * Callbacks the view supplies through setListener. This view model calls them for navigation,
     * dialogs, scrolling and the end of refresh or paging.
     */
    public interface MomentsMainListener {
        /**
         * 跳转到发布评论界面
         */
        void onCommentShow(MomentItem moment, long commentPosition);

        void onOpenImageLooper(ArrayList<String> images, int position);

        /**
         * 发布评论
         */
        void onPostCommentClick(boolean checkShowKeyBoard);

        /**
         * 长按评论
         */
        void onCommentItemLongClick(MomentItem moment, long commentId);


        void onLoadMoreFinish();

        /**
         * 刷新完成
         */
        void onRefreshFinish();

        void scrollToPosition(int position);

        void onDeleteItemShowDialog(MomentItem moment);

        void onBackgroundClick();

        void openVideoPlay(View view, String videoUrl);
    }


    /*发布评论按钮的点击*/
    public View.OnClickListener sendCommentClickListener = v -> {
        ClickUtils.onClick(v);
        /*获得需要发布评论的消息*/
        MomentItem item = commentMoment;
        // No reply target has been chosen yet through showComment.
        if (item == null) {
            return;
        }
        /*用户评论的文本不能是空*/
        if (TextUtils.isEmpty(commentText.get())) {
            return;
        }

        // Passes the stored position from showComment along with the text. The item performs the
        // commit; commentText is not cleared here.
        item.commitComment(commentText.get(), commentPosition);
    };
}
