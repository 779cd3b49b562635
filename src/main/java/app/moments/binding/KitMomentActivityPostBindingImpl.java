/*
 * Binds the post-composing screen to a MomentsPostViewModel: model.content goes into editText, the
 * image list into recyclerView, and the submit listener onto submitText. textWatcher copies typed
 * text back into model.content. setModel and the two registered observables set bits in
 * dirtyFlags; executeBindings takes and clears them under the lock and refreshes only the views
 * those bits reach.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.R;
import com.evtaza.moments.vm.MomentsPostViewModel;

import moments.binding.BindingIds;
import moments.ui.item.PostImageItem;

/**
 * Dirty bits: 0x1 is model.content (slot 0), 0x2 is model.images (slot 1), 0x4 is a new model and
 * 0x8 is a full rebind. The masks are 0xe for images, 0xc for the submit listener and 0xd for
 * content; 0x8 alone attaches the text watcher.
 */
public class KitMomentActivityPostBindingImpl extends KitMomentActivityPostBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    public final LinearLayout container;
    public final TextView submitText;

    public KitMomentActivityPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indices 0 to 4; only the toolbar in slot 4 is resolved from viewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only postViewModel is accepted; any other id returns false.
        if (BindingIds.viewModel == variableId) {
            result = true;
            setModel((MomentsPostViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 is model.content and 1
        // is model.images.
        switch (localFieldId) {
            case 0: return onChangeModelText((ObservableField<String>) object, fieldId);
            case 1: return onChangeModelImages((ObservableList<PostImageItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask, including the text-watcher mask, so a full pass runs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public KitMomentActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.recyclerView.setTag(null);
        this.editText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitText = (android.widget.TextView) bindings[1];
        this.submitText.setTag(null);

        setRootTag(root);
        // Overwrites the field's all-ones initial value with 0x8 for the first pass.
        invalidateAll();
    }

    public void setModel(MomentsPostViewModel model) {
        // Setting 0x4 rereads the item binding, images, submit listener and content, and moves
        // both registrations to the new model's observables.
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeModelText(ObservableField<String> text, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelImages(ObservableList<PostImageItem> images, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentsPostViewModel model = mModel;
        android.view.View.OnClickListener modelSubmitClickListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelImageItemBinding = null;
        java.lang.String contentGet = null;
        ObservableList modelImages = null;
        ObservableField<java.lang.String> modelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // imageItemBinding is a plain field read alongside the images list; only the list
                // is registered, in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.imageItemBinding
                            modelImageItemBinding = model.imageItemBinding;
                            // read model.images
                            modelImages = model.images;
                        }
                        updateRegistration(1, modelImages);
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (model != null) {
                            // read model.submitClickListener
                            modelSubmitClickListener = model.submitClickListener;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (model != null) {
                            // read model.content
                            modelContent = model.content;
                        }
                        // Slot 0 watches content, so a set() from textWatcher comes back as bit
                        // 0x1; a null argument drops any earlier model's registration.
                        updateRegistration(0, modelContent);


                        if (modelContent != null) {
                            // read model.content.get()
                            contentGet = modelContent.get();
                        }
                }
        }


        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelImageItemBinding, modelImages, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves editText unchanged when the text already
            // matches, so echoing typed text back does not disturb the input.
            TextViewBindingAdapter.setText(this.editText, contentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind. textWatcher looks up mModel when it fires, so a
            // later setModel needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes null here, which removes the earlier submit listener.
            this.submitText.setOnClickListener(modelSubmitClickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Copies editText's current text into model.content. With no model, or a null content field,
     * the text is dropped.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String editTextReturn = TextViewBindingAdapter.getTextString(editText);

            // inverse source: editText
            MomentsPostViewModel modelContent = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (modelContent) != (null);
            // model != null ? model.content : null
            ObservableField<java.lang.String> modelContentJavaLangObjectNull = null;
            if (modelJavaLangObjectNull) {
                // model.content
                modelContentJavaLangObjectNull = modelContent.content;
                if (modelContentJavaLangObjectNull != null) {
                    modelContentJavaLangObjectNull.set(editTextReturn);
                }
            }
        }
    };

}
