/*
 * Base fragment for data-binding screens: it inflates the layout, attaches a view model and acts
 * as that view model's callback for dialogs, toasts and finishing the host activity. onCreate runs
 * initParams. onCreateView inflates the binding from getLayoutId. onViewCreated then binds the
 * view model, which needs that binding, registers this fragment as its view, and runs the
 * initViews, loadData and initData hooks in that order. onDestroyView detaches the view from the
 * view model and unbinds the layout.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.marker.Tagged;

import com.selmetix.kit.R;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.common.ProgressDialog;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import androidx.databinding.DataBindingUtil;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * @Description: 仅适用于mvvm模式的Fragment
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements Tagged, BaseViewModel.ViewCallback {

    protected V binding;
    protected VM viewModel;
    public int variableId;
    private ProgressDialog progressDialog;

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * Returning null, the default, makes bindViewModel create the view model by reflection;
     * override to supply an instance yourself.
     */
    public VM provideViewModel(){
        return null;
    }

    public abstract int getBindingVariableId();

    /**
     * 初始化传递参数
     */
    public void initParams() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is built lazily here, and dismissProgressDialog sets it back to null, so each
        // show after a dismiss builds a fresh one.
        if(progressDialog == null) {
            initProgressDialog();
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if(progressDialog == null) return;
        progressDialog.dismiss();
        progressDialog = null;
    }

    @Override
    public void showCommDialog(String title, String content, String okText, boolean warning, final CommDialog.Callback callback) {
        CommDialog.Builder builder = CommDialog.Builder.create();
        builder.setContent(content);
        builder.setTitle(title);
        // Passing 0 tells CommDialog to use its default primary color instead of the warning
        // color.
        builder.setOkColor(warning ? getResources().getColor(R.color.kitColorWarnText): 0);
        builder.setOkText(okText);
        CommDialog dialog = builder.build();
        dialog.show(getActivity(), callback);
    }

    @Override
    public void showErrorToast(String error) {
        ToastUtils.showError(error);
    }

    @Override
    public void showSuccessToast(String success) {
        ToastUtils.showSuccess(success);
    }

    public void showInputDialog(String title, String hint, String text,InputDialog.InputCallback callback) {
        InputDialog.Builder builder = InputDialog.Builder.create();
        builder.setTitle(title);
        builder.setInputText(text);
        builder.setHint(hint);
        builder.setContext(getActivity());
        InputDialog dialog = builder.build();
        dialog.show(callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow onCreateView, since bindViewModel writes into the binding, and must precede
        // setView and the hooks, which all use viewModel.
        bindViewModel();
        viewModel.setView((BaseViewModel.ViewCallback) this);
        initViews();
        loadData();
        initData();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    public final void initProgressDialog() {
        progressDialog = new ProgressDialog(getActivity())
                .setLayoutId(R.layout.wind_dialog_progress)
                .setMessage("正在加载...");
    }

    public void initViews() {

    }

    public void loadData() {

    }

    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    /**
     * 获取根布局
     * @param inflater inflater
     * @param container container
     * @param bundle bundle
     * @return 布局Id
     */
    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    public final void bindViewModel() {
        variableId = getBindingVariableId();
        // 这里的VM实例由子类创建，或者利用反射拿到VM的类，然后创建VM实例
        viewModel = provideViewModel();
        if(viewModel == null) {
            Type superclass = this.getClass().getGenericSuperclass();
            // Takes the second type argument of the direct generic superclass. For example, Foo
            // extends BaseMvvmFragment<FooBinding, FooVm> yields FooVm. If the direct superclass
            // is not parameterized, as with a subclass of a subclass, it falls back to plain
            // BaseViewModel. ViewModelProviders.of(this) scopes the instance to this fragment.
            viewModel = createViewModel(this, superclass instanceof ParameterizedType? (Class<VM>) ((ParameterizedType)superclass).getActualTypeArguments()[1]: (Class<VM>)BaseViewModel.class);
        }
        binding.setVariable(variableId, viewModel);
        // The view model receives this fragment's lifecycle events from here on.
        getLifecycle().addObserver(viewModel);
        // 注入生命周期
        viewModel.holdWeakly((LifecycleProvider)this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a fragment whose view was never created, so bindViewModel never
        // ran.
        if (viewModel != null) {
            viewModel.setView(null);
        }
        if(binding != null) {
            binding.unbind();
        }
    }
}
