/*
 * Abstract base screen that ties together data binding, a BaseViewModel and the view-callback
 * contract. onCreate runs a fixed order: it registers in ActivityStack, makes sure the client is
 * initialised, inflates the binding and obtains the view model, then runs initViewObservable,
 * setView, initParam and initData. Subclass hooks can therefore rely on binding and viewModel
 * being set. The class also implements ViewCallback itself, turning view-model requests into
 * progress popups, toasts, dialogs and finish.
 */
package com.selmetix.kit.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.marker.Tagged;
import app.ui.dialog.ActivityStack;
import app.ui.dialog.CommDialog;
import app.ui.dialog.InputDialog;
import app.ui.dialog.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.R;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 标准 Activity
 *
 * @param <V> ViewDataBinding
 * @param <VM> VeiwModel
 */
public abstract class WindActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity
        implements Tagged, BaseViewModel.ViewCallback {
    public V binding;
    public VM viewModel;
    public int variableId;
    public ProgressDialog progressDialog;

    /**
     * Applies immersive bar styling only on devices that report dark status-bar font support, then
     * installs the toolbar as the action bar.
     */
    public void setupToolbar(Toolbar toolbar, boolean hasHomeMenu) {
        //支持深色状态栏字体时设置沉浸式状态栏
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .navigationBarColorInt(Color.WHITE)
                    .navigationBarDarkIcon(true)
                    .titleBar(toolbar)
                    .init();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(hasHomeMenu);
    }

    public void initToolbar(Toolbar toolbar, boolean hasHomeMenu) {
        setupToolbar(toolbar, hasHomeMenu);
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
        // Clearing the field makes the next showProgressDialog build a fresh popup instead of
        // reusing this one.
        progressDialog = null;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        WindClient.getInstance().ensureInit();
        // Must come before setView and the init hooks because it creates the view model they use.
        // A subclass that reads intent values in initViewModel must fill them before calling
        // super.onCreate.
        initBinding(savedInstanceState);
        initViewObservable();
        // Until this line the view model's UI helpers do nothing, so work in initViewObservable
        // cannot reach the screen through them.
        viewModel.setView(this);
        initParam();
        initData();
    }

    public final void initBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        variableId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Fallback used when initViewModel returns null: it reads the second type argument of
            // the direct superclass. For example, WindActivity<KitActivityInputCommBinding,
            // KitCommInputViewModel> yields KitCommInputViewModel, while a subclass that is not
            // directly parameterised gets plain BaseViewModel.
            Type genericSuperclass = getClass().getGenericSuperclass();
            Class modelClass = (genericSuperclass instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[1]
                    : BaseViewModel.class;
            // Obtained through ViewModelProviders, so the instance survives configuration changes
            // of this activity.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // Binds the view model into the layout under the id from initVariableId; refreshLayout
        // repeats this to force a rebind.
        binding.setVariable(variableId, viewModel);
        getLifecycle().addObserver(viewModel);
        viewModel.holdWeakly(this);
    }

    public final void createProgressDialog() {
        progressDialog
                = new ProgressDialog(this)
                .setLayoutId(R.layout.wind_dialog_progress)
                .setMessage("正在加载...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        if (viewModel != null) {
            viewModel.setView(null);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes this activity directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is paused.
        KitKeyBoardUtils.hideKeyboard(this);
    }

    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(variableId, viewModel);
        }
    }

    @Override
    public void showCommDialog(String title, String content, String okText, boolean warning,
                               CommDialog.Callback callback) {
        CommDialog.Builder builder = CommDialog.Builder.create();
        // Only a warning dialog gets the warn colour for its OK button; otherwise 0 is passed.
        builder.setOkColor(warning ? this.getResources().getColor(R.color.kitColorWarnText) : 0);
        builder.setOkText(okText);
        builder.setContent(content);
        builder.setTitle(title);
        builder.build().show(this, callback);
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showError(msg);
    }

    public void showInputDialog(String title, String hint, String inputText,
                                InputDialog.InputCallback callback) {
        InputDialog.Builder builder = InputDialog.Builder.create();
        builder.setTitle(title);
        builder.setInputText(inputText);
        builder.setHint(hint);
        builder.setContext(this);
        builder.build().show(callback);
    }

    @Override
    public void showProgressDialog() {
        // Builds the popup lazily with the progress layout and a loading message.
        if (progressDialog == null) {
            createProgressDialog();
        }
        progressDialog.show();
    }

    @Override
    public void showSuccessToast(String msg) {
        ToastUtils.showSuccess(msg);
    }

    /**
     * Data-binding variable id under which the view model is bound.
     */
    public abstract int initVariableId();

    /**
     * May return null to let initBinding create the view model by reflection.
     */
    public abstract VM initViewModel();

    public abstract @LayoutRes int getLayoutId(Bundle savedInstanceState);

    public void initParam() {}

    public void initData() {}

    public void initViewObservable() {}
}
