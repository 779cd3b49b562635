package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.R;

import app.home.ui.BindingBR;
import lib.binding.BindingComponent;
import lib.binding.adapters.TextBindingAdapters;

public class WebViewBinding extends WebViewBaseBinding {
  public static final ViewDataBinding.j_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.web_parent, 3);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout container;

  public final TextView titleView;

  public WebViewBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WebViewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Toolbar) bindings[2], (LinearLayout) bindings[3]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    a(root);
    markAllDirty();
  }

  @Override
  public void a() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleJavaLangObjectNullable = null;
    com.evtaza.home.vm.KitWebViewViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel.title
            viewModelTitleJavaLangObjectNullable = viewModel.title;
        }
        a(0, viewModelTitleJavaLangObjectNullable);


        if (viewModelTitleJavaLangObjectNullable != null) {
            // read viewModel.title.get()
            viewModelTitle = viewModelTitleJavaLangObjectNullable.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextBindingAdapters.setText(this.titleView, viewModelTitle);
    }
  }
  @Override
  public boolean e() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  public void markAllDirty() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    f();
  }
  @Override
  public boolean a(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingBR.webViewModel == variableId) {
      setViewModel((com.evtaza.home.vm.KitWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.evtaza.home.vm.KitWebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingBR.webViewModel);
    super.f();
  }

  @Override
  public boolean b(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BindingBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
