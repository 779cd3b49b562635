/*
 * Shows and edits a group's announcement. The constructor reads the group from the local store and
 * fills the text and pinned flag from it. It unlocks editing for roles whose value is below the
 * Member role's value. toggleTopClickListener flips the pinned flag locally, and saveClickListener
 * sends the text and the flag to the server. The screen closes when a result arrives, and an error
 * is shown otherwise.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiGroupAnnouncementUpdateRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GroupAnnouncementViewModel extends BaseViewModel {
	public ObservableBoolean canEdit = new ObservableBoolean(false);
	public ObservableField<String> announcement = new ObservableField<>();
	/**
	 * The hint starts as the read-only text and is replaced with an input prompt only when editing
	 * is allowed.
	 */
	public ObservableField<String> announcementHint = new ObservableField<>("群主还没有设置群公告");
	public ObservableField<GroupExtra> group = new ObservableField<>();
	public ObservableBoolean announcementTop = new ObservableBoolean(false);
	public long groupId;

	public GroupAnnouncementViewModel(@NonNull Application application, long groupId) {
		super(application);
		this.groupId = groupId;
		GroupExtra groupEntity = GroupDaoImpl.getGroupEntity(groupId);
		group.set(groupEntity);

		announcement.set(groupEntity.getAnnouncement());
		announcementTop.set(groupEntity.isAnnouncementTop());
		if (groupEntity.getRole() < GroupRole.Member.getRole()) {
			canEdit.set(true);
			announcementHint.set("请输入群公告");
		}
	}

	public View.OnClickListener toggleTopClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			// Only the local flag changes here; nothing reaches the server until save is clicked.
			announcementTop.set(!announcementTop.get());
		}
	};

	public View.OnClickListener saveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			// 1 marks the announcement as pinned, 2 as not pinned
			ApiGroupAnnouncementUpdateRequest apiGroupAnnouncementUpdateRequest = ApiGroupAnnouncementUpdateRequest.ApiGroupAnnouncementUpdateRequestBuilder.anApiGroupAnnouncementUpdateRequest()
					.withGroupId(groupId)
					.withAnnouncementTop(announcementTop.get() ? 1 : 2)
					.withAnnouncement(announcement.get())
					.build();
			KitApiClient.updateGroupAnnouncement(apiGroupAnnouncementUpdateRequest, new Observer<String>() {
				@Override
				public void onSubscribe(Disposable d) {
					addDisposable(d);
					showLoading();
				}

				@Override
				public void onNext(String s) {
					// Success is handled in onNext, because onComplete is empty. The keyboard is
					// hidden through the clicked view before the screen closes.
					dismissLoading();
					KitKeyBoardUtils.hideKeyBoard(v);
					showSuccess("修改成功");
					finish();
				}

				@Override
				public void onError(Throwable e) {
					dismissLoading();
					// Server errors show their display message, and any other failure falls back
					// to the exception's own message.
					if(e instanceof ApiException){
						showError(((ApiException) e).getDisplayMessage());
					}else{
						showError(e.getMessage());
					}
				}

				@Override
				public void onComplete() {
				}
			});
		}
	};
}
