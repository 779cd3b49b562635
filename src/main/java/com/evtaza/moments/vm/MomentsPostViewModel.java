/*
 * Backs the screen for writing a new moment. It holds the text and an observable grid of
 * PostImageItem entries, where an entry whose file path is empty acts as the add placeholder. The
 * constructor seeds one placeholder. addImages and removeImage keep the grid within nine files and
 * decide whether the placeholder shows. On submit, the files that are not placeholders and the
 * text go to ApiMomentsClient.commitMomment, and the new moment's id is handed to the listener.
 */
package com.evtaza.moments.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import moments.binding.BindingIds;

import com.evtaza.moments.R;
import com.evtaza.moments.api.ApiMomentsClient;
import com.evtaza.moments.api.response.MomentResponse;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import moments.ui.item.PostImageItem;

import app.model.ApiResult;
import com.selmetix.kit.util.MediaTypes;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * vm层
 */
public class MomentsPostViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>("");
    public ObservableList<PostImageItem> images = new ObservableArrayList<>();
    private MomentsPostListener listener;

    public ItemBinding<PostImageItem> imageItemBinding = ItemBinding.of(BindingIds.postImage, R.layout.kit_moment_post_item);

    public MomentsPostViewModel(Application application) {
        super(application);

        addPlaceholder();
    }

    /**
     * Returns only real files, skipping the placeholder by its empty path, so the placeholder is
     * never uploaded.
     */
    public List<File> getImageFiles() {
        List<File> list = new ArrayList<>();

        for (PostImageItem image : images) {
            if (!TextUtils.isEmpty(image.imageFile.get().getPath())) {
                list.add(image.imageFile.get());
            }
        }

        return list;
    }

    /**
     * Nine minus the number of real files. For example, a placeholder plus 3 images gives 9 - 3 =
     * 6.
     */
    public int getRemainingSlots() {
        int remaining = 9;
        for (PostImageItem image : images) {
            if (!TextUtils.isEmpty(image.imageFile.get().getPath())) {
                remaining--;
            }
        }

        return remaining;
    }

    public final void addPlaceholder() {
        // An empty-path File is what marks an entry as the placeholder in getImageFiles,
        // getRemainingSlots and removeImage.
        File file = new File("");
        PostImageItem item = new PostImageItem(this, file);
        images.add(item);
    }

    public void onImageClicked(File imageFile) {
        if (null != listener) {
            listener.onImageClick(imageFile);
        }
    }

    public void setListener(MomentsPostListener listener) {
        this.listener = listener;
    }


    /**
     * 点击发布按钮上传朋友圈
     */
    public View.OnClickListener submitClickListener = v -> {
        // Blocks submitting only when the trimmed text is blank and no file has been chosen (all
        // nine slots free). Either text or one file is enough to post.
        if (TextUtils.isEmpty(content.get().trim()) && getRemainingSlots() == 9) {
            return;
        }

        ApiMomentsClient.commitMomment(getImageFiles(), content.get(), new Observer<ApiResult<MomentResponse.MomentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onNext(ApiResult<MomentResponse.MomentBean> momentBeanApiResult) {
                hideLoading();
                // The new moment's id comes from the result's data and is passed on, so the caller
                // can, for example, show it at the top of the feed.
                long momentId = momentBeanApiResult.getData().getId();
                if (null != listener) {
                    listener.onPostSuccess(momentId);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });


    };

    /**
     * New files are appended after the placeholder that sits at index 0.
     */
    public void addImages(List<File> files) {
        for (File file : files) {
            PostImageItem item = new PostImageItem(this, file);
            images.add(item);
        }

        // Dropping index 0 removes the placeholder when it is first, so a full grid shows no add
        // slot. For example, a placeholder plus 9 files makes 10 entries, and removing one leaves
        // the 9 files. Only one entry is dropped, so the grid stays at nine only if no more than
        // getRemainingSlots files are added.
        if (images.size() > 9) {
            images.remove(0);
        }

        // A placeholder plus a single video: the placeholder is dropped, so nothing more can be
        // added beside the video.
        if (images.size() == 2) {
            if (MediaTypes.isVideo(images.get(1).imageFile.get().getPath())) {
                images.remove(0);
            }
        }
    }


    /**
     * 从朋友圈列表集合里删除资源
     */
    public void removeImage(PostImageItem image) {
        images.remove(image);

        File file = new File("");
        PostImageItem placeholder = new PostImageItem(this, file);
        // A new placeholder is put back at the front when the list holds none equal to it, so
        // removing a file reopens an add slot.
        if (!images.contains(placeholder)) {
            images.add(0, placeholder);
        }
    }

    /**
     * 发布朋友圈监听的接口
     */
    public interface MomentsPostListener {
        void onPostSuccess(long momentId);

        void onImageClick(File imageFile);
    }
}
