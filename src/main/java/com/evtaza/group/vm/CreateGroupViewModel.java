/*
 * Creates a group from the name bound to groupName when createClickListener fires. createGroup
 * rejects an empty name, builds a create request and sends it through KitApiClient. The observer
 * registers the request with the view model's disposables and shows loading while it runs. On
 * success it reports success and calls the optional successListener; on failure it shows the
 * server's display message or a generic text.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupCreateRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class CreateGroupViewModel extends BaseViewModel {
	public ObservableField<String> groupName = new ObservableField<>();
	public CreateSuccessListener successListener;

	public CreateGroupViewModel(@NonNull Application application) {
		super(application);
	}

	public View.OnClickListener createClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			createGroup();
		}
	};

	/**
	 * 创建群聊
	 */
	public final void createGroup() {
		// TextUtils.isEmpty treats both null and "" as empty, so a field the user never touched
		// also stops here before any request is built.
		if(TextUtils.isEmpty(groupName.get())){
			showError("群名称为空");
			return;
		}
		// Every request carries the same fixed avatar path; only the name varies.
		ApiGroupCreateRequest apiGroupCreateRequest = ApiGroupCreateRequest.ApiGroupCreateRequestBuilder.anApiGroupCreateRequest()
				.withAvatar("/test.jpg")
				.withName(groupName.get())
				.build();
		KitApiClient.createGroup(apiGroupCreateRequest, new CompletableObserver() {
			@Override
			public void onSubscribe(Disposable d) {
				addDisposable(d);
				showLoading();
			}

			@Override
			public void onComplete() {
				showSuccess("创建成功");
				dismissLoading();
				// The listener is optional and runs only on success, after loading has been
				// dismissed.
				if (successListener != null) {
					successListener.onCreateSuccess();
				}
			}

			@Override
			public void onError(Throwable e) {
				if(e instanceof ApiException){
					showError(((ApiException)e).getDisplayMessage());
				} else {
					showError("创建失败");
				}
				dismissLoading();
			}
		});
	}

	public void setSuccessListener(final CreateSuccessListener successListener) {
		this.successListener = successListener;
	}

	public interface CreateSuccessListener {
		void onCreateSuccess();
	}
}
