/*
 * Backs one row of a moments feed. It keeps the server's MomentResponse in an observable field and
 * turns the moment's image JSON into a URL list once, when the item is built. Clicks go to the
 * shared MomentsMainViewModel for deleting, commenting, viewing images and playing video, or open
 * a user profile route. toggleLike and commitComment send requests through ApiMomentsClient and
 * register each subscription with the view model. On success they replace the whole moment with
 * the server's copy, so bound views redraw.
 */
package moments.ui.item;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.evtaza.moments.R;
import com.evtaza.moments.api.ApiMomentsClient;
import com.evtaza.moments.api.request.ApiMomentCommentRequest;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.bean.KitMomentVideo;
import com.evtaza.moments.vm.MomentsMainViewModel;
import com.evtaza.moments.widget.CommentListView;
import com.evtaza.moments.widget.liked.ShineButton;
import com.selmetix.imlib.connect.http.error.ApiException;

import app.ui.base.viewmodel.ViewModelHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alibaba.android.arouter.launcher.ARouter;

public class MomentItem extends ViewModelHolder<MomentsMainViewModel> {

    /**
     * Replaced wholesale by the toggleLike and commitComment responses; views bound to it refresh
     * on each set.
     */
    public ObservableField<MomentResponse> moment = new ObservableField<>();
    /**
     * Filled only in the constructor, so later replacements of moment leave it unchanged.
     */
    public ObservableArrayList<String> imageUrls = new ObservableArrayList<>();

    public MomentItem(MomentsMainViewModel viewModel,MomentResponse moment){
        super(viewModel);
        this.moment.set(moment);
        try {
            String imageString = moment.getMoment().getImage();
            // Parses the stored image string as a JSON array of URLs. If parsing throws or yields
            // null, addAll throws too, and the catch logs the raw string and leaves imageUrls
            // empty.
            List<String> list = new Gson().fromJson(imageString, new TypeToken<List<String>>(){}.getType());
            imageUrls.addAll(list);
        }catch (Exception e){
            Timber.e(e,moment.getMoment().getImage());
        }
    }

    /**
     * 发表赞
     */
    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // findViewById searches v and its children, so this listener must sit on the icon or
            // on a view that contains it.
            ShineButton shineButton = v.findViewById(R.id.kit_moments_main_item_like_icon);
            // Flips the icon right away, before the request answers; the server's response later
            // replaces moment.
            shineButton.setChecked(!shineButton.isChecked(),true);
            toggleLike();
        }
    };

    /**
     * 删除动态
     */
    public View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.showDeleteDialog(MomentItem.this);
        }
    };

    /**
     * 发表评论
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes comment id 0 here, whereas commentListener passes the id of the tapped
            // comment.
            viewModel.showComment(MomentItem.this,0);
        }
    };

    public View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tapped image carries its URL as a view tag.
            String url = (String)v.getTag(R.id.momentsId);
            ArrayList<String> picUrls = new ArrayList<>();
            int currentPosition = 0;
            // Copies every URL and finds the tapped one. For [a, b, c] and tag b the viewer opens
            // at position 1. With no match it opens at 0, and with repeated URLs the last match
            // wins.
            for(int i=0;i<imageUrls.size(); i++) {
                picUrls.add(imageUrls.get(i));
                if(imageUrls.get(i).equals(url)){
                    currentPosition = i;
                }
            }
            Timber.i(picUrls.toString());
            viewModel.openImageLooper(picUrls,currentPosition);
        }
    };

    /**
     * 打开视频
     */
    public View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The tag holds the video as JSON. A parse failure, or a null result that fails on
                // getVideoPath, is caught and printed, so the tap then does nothing.
                String momentsJson = (String)v.getTag(R.id.momentsId);
                KitMomentVideo momentVideo = new Gson().fromJson(momentsJson,KitMomentVideo.class);
                viewModel.playVideo(v, momentVideo.getVideoPath());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * 打开用户 profile
     */
    public View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the author id of the current moment, read at click time, so a replaced moment
            // is honoured.
            ARouter.getInstance().build("/v9/user/profile")
                    .withLong("uid",moment.get().getMoment().getUserId())
                    .navigation();
        }
    };

    /**
     * Does nothing, but attaching it makes a view clickable, so taps there are consumed instead of
     * reaching a parent's listener.
     */
    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * 评论操作监听器
     */
    public CommentListView.OnCommentLongClickListener commentOperateListener = new CommentListView.OnCommentLongClickListener() {
        @Override
        public void onCommentLongClick(long commentId) {
            // Hands this row and the pressed comment's id to the view model.
            viewModel.onCommentLongClick(MomentItem.this,commentId);
        }
    };

    /**
     * 评论监听器
     */
    public CommentListView.OnCommentClickListener commentListener = new CommentListView.OnCommentClickListener() {

        @Override
        public void onCommentClick(long commentId) {
            viewModel.showComment(MomentItem.this,commentId);
        }

        @Override
        public void onUserClick(long userId) {
            // Same profile route as profileClickListener, but for the user tapped inside a
            // comment.
            ARouter.getInstance().build("/v9/user/profile")
                    .withLong("uid",userId)
                    .navigation();
        }
    };

    /**
     * 点赞，取消赞
     */
    public final void toggleLike(){
        // Sends the moment's id; only onNext changes state, by storing the returned moment.
        ApiMomentsClient.toggleLike(moment.get().getMoment().getId(), new Observer<MomentResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                viewModel.addDisposable(disposable);
            }

            @Override
            public void onNext(MomentResponse response) {
                moment.set(response);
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
     * 提交新评论
     * @param content 评论内容
     * @param belongId 评论 belong id  回复评论id时候使用
     */
    public void commitComment(String content, long belongId){
        // belongId goes to withCommentId while withBelongCommentId is fixed at 0; the moment id
        // comes from the current response.
        ApiMomentCommentRequest request = ApiMomentCommentRequest.ApiMomentCommentRequestBuilder.anApiMomentCommentRequest()
                .withBelongCommentId(0)
                .withCommentId(belongId)
                .withMomentId(moment.get().getMoment().getId())
                .withContent(content)
                .build();

        ApiMomentsClient.commitComment2Moment(request, new Observer<MomentResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                viewModel.addDisposable(disposable);
            }

            @Override
            public void onNext(MomentResponse commentResponse) {
                moment.set(commentResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException errors show a message, using its display text; other failures
                // show nothing.
                if(e instanceof ApiException){
                    viewModel.showMessage(((ApiException)e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
