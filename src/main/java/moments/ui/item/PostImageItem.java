/*
 * Wraps one picked image file for the post screen and routes its clicks to MomentsPostViewModel.
 * Equality and hashing use only the file's path, so two items for the same path count as equal in
 * lists and sets.
 */
package moments.ui.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.moments.vm.MomentsPostViewModel;

import app.ui.base.viewmodel.ViewModelHolder;

import java.io.File;
import java.util.Objects;

public class PostImageItem extends ViewModelHolder<MomentsPostViewModel> {

    public ObservableField<File> imageFile = new ObservableField<>();

    public PostImageItem(MomentsPostViewModel viewModel, File file) {
        super(viewModel);
        imageFile.set(file);
    }

    public View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the current file, not the item, to onImageClicked.
            viewModel.onImageClicked(imageFile.get());
        }
    };


    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes this item to removeImage; because equals compares paths, any item holding the
            // same path matches it.
            viewModel.removeImage(PostImageItem.this);
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostImageItem item = (PostImageItem) obj;
        // Both items must hold a non-null file, or getPath throws a NullPointerException.
        return Objects.equals(this.imageFile.get().getPath(), item.imageFile.get().getPath());
    }

    @Override
    public int hashCode() {
        // Hashes the same path that equals compares, so equal items always get equal hashes.
        return Objects.hash(imageFile.get().getPath());
    }
}
