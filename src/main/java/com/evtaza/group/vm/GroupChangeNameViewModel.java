/*
 * Renames a group. The constructor loads the group from the local store and prefills groupName
 * with its name. saveClickListener sends the new name, together with the stored avatar, as a
 * profile update and closes the screen on success.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupProfileUpdateRequest;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class GroupChangeNameViewModel extends BaseViewModel {
	public long groupId;
	public GroupExtra group;
	public ObservableField<String> groupName = new ObservableField<>();

	public GroupChangeNameViewModel(@NonNull Application application, long groupId) {
		super(application);
		this.groupId = groupId;
		this.group = GroupDaoImpl.getGroupEntity(groupId);
		if (this.group != null) {
			groupName.set(this.group.getName());
		}
	}

	public View.OnClickListener saveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			final String name = groupName.get();
			// A null or empty name returns without any request or message.
			if (TextUtils.isEmpty(name)) {
				return;
			}
			ApiGroupProfileUpdateRequest apiGroupProfileUpdateRequest = ApiGroupProfileUpdateRequest.ApiGroupProfileUpdateRequestBuilder.anApiGroupProfileUpdateRequest()
					.withGroupId(groupId)
					.withName(name)
					.withAvatar(group == null ? null : group.getAvatar())
					.build();
			KitApiClient.updateGroupProfile(apiGroupProfileUpdateRequest, new CompletableObserver() {
				// This subscription is not added to the disposables, and no loading indicator is
				// shown for this request.
				@Override
				public void onSubscribe(Disposable d) {
				}

				@Override
				public void onComplete() {
					showSuccess("修改成功");
					finish();
				}

				@Override
				public void onError(Throwable e) {
					showError("修改失败");
				}
			});

		}
	};
}
