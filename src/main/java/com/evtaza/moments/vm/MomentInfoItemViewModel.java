/*
 * Backs one row on the moment detail screen: either the moment's own content row, built from a
 * MomentResponse, or a comment row, built from a comment bean. Click listeners exposed for data
 * binding forward user actions to the parent MomentInfoViewModel, which owns the screen listener,
 * the disposables and the item list. Only the profile tap navigates directly, through ARouter.
 * Toggling a like calls the moments API and replaces this row's moment with the server's reply.
 */
package com.evtaza.moments.vm;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.evtaza.moments.R;
import com.evtaza.moments.api.ApiMomentsClient;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.liked.ShineButton;

import app.ui.base.viewmodel.ViewModelHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MomentInfoItemViewModel extends ViewModelHolder<MomentInfoViewModel> {

    public enum MomentInfoType {
        Content,
        Liked,
        Comment
    }

    /**
     * Only content rows set moment and images; comment rows set only comment and keep moment null.
     */
    public ObservableField<MomentResponse> moment = new ObservableField<>();
    public ObservableArrayList<String> images = new ObservableArrayList<>();
    public ObservableField<MomentResponse.MomentCommentsBean> comment = new ObservableField<>();

    public MomentInfoType type = MomentInfoType.Content;

    public MomentInfoType getType() {
        return type;
    }

    /**
     * The moment's image field holds a JSON array of strings, parsed with Gson into images. A
     * failure of any kind is caught and passed to Timber.e with the raw string, leaving images
     * empty so the parent picks the no-image layout.
     */
    public MomentInfoItemViewModel(MomentInfoViewModel viewModel, MomentResponse moment) {
        super(viewModel);
        this.moment.set(moment);

        try {
            String imageList = moment.getMoment().getImage();
            Gson parser = new Gson();
            List<String> images = parser.fromJson(imageList, new TypeToken<List<String>>(){}.getType());
            this.images.addAll(images);
        } catch (Exception exception) {
            timber.log.Timber.e(exception, moment.getMoment().getImage());
        }
    }

    public MomentInfoItemViewModel(MomentInfoViewModel viewModel, MomentResponse.MomentCommentsBean commentsBean) {
        super(viewModel);
        // Switching the type to Comment makes the parent bind the comment item layout instead of
        // an image layout.
        this.type = MomentInfoType.Comment;
        this.comment.set(commentsBean);
    }

    /**
     * 点赞
     */
    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The like icon is looked up inside the clicked view and flipped locally before the
            // request is sent, so the icon changes without waiting for the server.
            ShineButton button = view.findViewById(R.id.kit_moments_main_item_like_icon);
            button.setChecked(!button.isChecked(), true);
            toggleLike();
        }
    };

    /**
     * 更多
     */
    public View.OnClickListener deleteDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            viewModel.notifyDeleteItemShowDialog(MomentInfoItemViewModel.this);
        }
    };

    /**
     * 点击评论
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes 0 as the comment id, whereas the comment row's listener below passes that
            // comment's own id.
            viewModel.showComment(0L);
        }
    };

    /**
     * 点击图片
     */
    public View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tapped image's URL is read from the view tag R.id.momentsId. The list is copied
            // and the index of the last equal URL is kept, defaulting to 0 when nothing matches,
            // e.g. images [a, b, a] with a tapped opens at index 2.
            String url = (String) view.getTag(R.id.momentsId);
            ArrayList<String> images = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < MomentInfoItemViewModel.this.images.size(); i ++) {
                images.add(MomentInfoItemViewModel.this.images.get(i));
                if (MomentInfoItemViewModel.this.images.get(i).equals(url)) {
                    index = i;
                }
            }
            viewModel.openImageLooper(images, index);
        }
    };

    /**
     * 进入用户的资料页
     */
    public View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            long userId = MomentInfoItemViewModel.this.moment.get().getMoment().getUserId();
            ARouter
                    .getInstance()
                    .build("/v9/user/profile")
                    .withLong("uid", userId)
                    .navigation();
        }
    };

    /**
     * 点击评论
     */
    public View.OnClickListener deleteCommentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            viewModel.showComment(MomentInfoItemViewModel.this.comment.get().getId());
        }
    };

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            viewModel.notifyCommentDeleteClick(MomentInfoItemViewModel.this);
            // Returning false leaves the long press unconsumed, so the view's own click handling
            // can still follow on release.
            return false;
        }
    };

    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * The subscription is registered with the parent's disposables. A successful reply replaces
     * only this row's moment field, not the parent's moment, so the item list is not rebuilt.
     */
    public final void toggleLike() {
        ApiMomentsClient.toggleLike(moment.get().getMoment().getId(), new Observer<MomentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                viewModel.addDisposable(d);
            }

            @Override
            public void onNext(MomentResponse momentResponse) {
                moment.set(momentResponse);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
