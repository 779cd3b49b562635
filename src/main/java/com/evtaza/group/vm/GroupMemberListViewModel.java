/*
 * Keeps the member list of one group for a data-bound screen, read from the local database, sorted
 * with managers first and then by latin spelling, and split into sections keyed "manager" or by
 * first letter. The constructor calls loadMembers, which sorts into allMembers and hands the list
 * to updateMembers. updateMembers rebuilds both groupedMembers and the observable items, and
 * pushes the items to the sticky header decoration. filterMembers narrows allMembers and sends the
 * result through updateMembers again, so section data always matches what is shown. Admin, kick
 * and mute actions call the API and reload the list when they succeed.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.ObservableList;

import com.evtaza.group.R;
import com.evtaza.group.widget.GroupMemberBottomPop;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiForbidSpeakRequest;
import com.selmetix.imlib.api.request.ApiKickMemberRequest;
import com.selmetix.imlib.api.request.ApiSetupAdminRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import group.binding.BR;

import app.group.action.GroupMemberListItem;

import app.group.decoration.StickyHeaderDecoration;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberListViewModel extends BaseViewModel {

    /**
     * Given the current items after every updateMembers call; may be null, in which case only the
     * observable list is refreshed.
     */
    public StickyHeaderDecoration view;

    public ObservableList<GroupMemberListItem> items;
    public ItemBinding<GroupMemberListItem> itemBinding;
    /**
     * Full sorted list from the last load, kept apart from items so that clearing a filter can
     * restore it without another database read.
     */
    public List<GroupMemberExtra> allMembers;

    public long groupId;

    /**
     * Null when the group is not found in the database; onMemberLongClick then passes null to the
     * listener.
     */
    public GroupExtra group;


    public GroupMemberActionListener listener;

    public interface GroupMemberActionListener {

        void onItemLongClick(GroupExtra group, GroupMemberExtra GroupMember);

        void onForbidSpeakTimeSelect(GroupMemberExtra groupMember);
    }


    public GroupMemberListViewModel(Application application, long groupId, StickyHeaderDecoration view) {
        super(application);
        // Must be created before loadMembers runs below, because updateMembers clears and fills
        // this map.
        this.groupedMembers = new HashMap<String, List<GroupMemberExtra>>();
        this.allMembers = new ArrayList<>();
        this.items = new ObservableArrayList<>();
        this.itemBinding = ItemBinding.of(BR.memberItem, R.layout.kit_adapter_item_group_member);

        this.view = view;
        this.groupId = groupId;

        loadMembers();
    }

    // -1: no section, 1: only item, 2: first item, 3: middle item, 4: last item of its section
    public int getSectionPosition(GroupMemberExtra GroupMember) {
        String key = null;

        // Uses the same key rule as updateMembers: any role below Member counts as a manager and
        // shares the "manager" section.
        if (GroupMember.getGroupRole() < GroupRole.Member.getRole()) {
            key = "manager";
        } else {
            key = GroupMember.getLatin().toUpperCase().substring(0, 1);
        }


        // Sections are rebuilt on each filter, so a member hidden by the current filter has no
        // section and gets -1.
        if (!this.groupedMembers.containsKey(key)) {
            return -1;
        }

        List<GroupMemberExtra> GroupMemberExtras = this.groupedMembers.get(key);
        if (GroupMemberExtras.isEmpty()) {
            return -1;
        }

        if (GroupMemberExtras.size() == 1) {
            return 1;
        }

        // Relies on each section list keeping the sorted order from updateMembers. For example,
        // with [A1, A2, A3] under "A", A1 gives 2, A3 gives 4 and A2 gives 3.
        if (GroupMemberExtras.get(0).getUid() == GroupMember.getUid()) {
            return 2;
        }

        if (GroupMemberExtras.get(GroupMemberExtras.size() - 1).getUid() == GroupMember.getUid()) {
            return 4;
        }

        return 3;
    }

    public void setListener(GroupMemberActionListener listener) {
        this.listener = listener;
    }

    /**
     * Section key to its members in display order, built by updateMembers from whichever list was
     * shown last.
     */
    public Map<String, List<GroupMemberExtra>> groupedMembers;

    /**
     * Returns 0 for a key with no members under the current filter, such as a letter no shown
     * member starts with.
     */
    public int getSectionSize(String letter) {
        if (this.groupedMembers.containsKey(letter)) {
            return this.groupedMembers.get(letter).size();
        } else {
            return 0;
        }
    }

    public final void loadMembers() {

        GroupExtra group = GroupDaoImpl.getGroupEntity(this.groupId);
        this.group = group;
        if (group == null) {
            return;
        }
        List<GroupMemberExtra> temps = new ArrayList<>();
        // A member who is not a manager in a group that hides its member list sees only the
        // managers.
        if (group.isHideGroupMemberList() && group.getRole() >= GroupRole.Member.getRole()) {
            temps.addAll(GroupMemberDaoImpl.getGroupMemberExtraManagers(this.groupId, Integer.MAX_VALUE));
        } else {
            temps.addAll(GroupMemberDaoImpl.getGroupMemberExtras(this.groupId));
        }

        Collections.sort(temps, new Comparator<GroupMemberExtra>() {
            @Override
            public int compare(GroupMemberExtra o1, GroupMemberExtra o2) {

                // Lower role values sort first, so managers come before ordinary members.
                if (o1.getGroupRole() != o2.getGroupRole()) {
                    return o1.getGroupRole() - o2.getGroupRole();
                }

                // Plain compareTo would put "#" before letters, so it is forced last. For example,
                // "#" against "B" returns 1 and "#" comes after "B".
                if (!o1.getLatin().equals(o2.getLatin())) {
                    if (o1.getLatin().equals("#")) {
                        return 1;
                    }
                    if (o2.getLatin().equals("#")) {
                        return -1;
                    }
                }
                return o1.getLatin().compareTo(o2.getLatin());
            }
        });
        allMembers.clear();
        allMembers.addAll(temps);
        updateMembers(temps);
    }

    public final void updateMembers(List<GroupMemberExtra> menbers) {

        // The map and the items are both rebuilt from the same input list, which keeps
        // getSectionPosition and getSectionSize consistent with the rows on screen.
        this.groupedMembers.clear();
        // Members are appended in input order, so each section keeps the sorted order given by
        // loadMembers.
        for (GroupMemberExtra GroupMember : menbers) {
            if (GroupMember.getGroupRole() < GroupRole.Member.getRole()) {
                if (this.groupedMembers.containsKey("manager")) {
                    this.groupedMembers.get("manager").add(GroupMember);
                } else {
                    this.groupedMembers.put("manager", new ArrayList<GroupMemberExtra>());
                    this.groupedMembers.get("manager").add(GroupMember);
                }

            } else {
                String key = GroupMember.getLatin().toUpperCase().substring(0, 1);
                if (this.groupedMembers.containsKey(key)) {
                    this.groupedMembers.get(key).add(GroupMember);
                } else {
                    this.groupedMembers.put(key, new ArrayList<GroupMemberExtra>());
                    this.groupedMembers.get(key).add(GroupMember);
                }
            }
        }
        this.items.clear();
        for (GroupMemberExtra GroupMember : menbers) {
            GroupMemberListItem item = new GroupMemberListItem(this, GroupMember);
            this.items.add(item);
        }

        if (this.view != null) {
            this.view.setData(this.items);
        }
    }

    public void onMemberLongClick(GroupMemberExtra member) {
        if (this.listener != null) {
            this.listener.onItemLongClick(this.group, member);
        }
    }

    public void filterMembers(String word) {
        // An empty or null word shows the full list again.
        if (TextUtils.isEmpty(word)) {
            this.items.clear();
            updateMembers(allMembers);
        } else {
            this.items.clear();
            List<GroupMemberExtra> temps = new ArrayList<>();
            for (GroupMemberExtra member : allMembers) {
                // Case-insensitive substring match on either the name or the latin spelling. For
                // example, "li" matches a latin value of "Liang".
                if (member.getName().toLowerCase().contains(word.toLowerCase()) || member.getLatin().toLowerCase().contains(word.toLowerCase())) {
                    temps.add(member);
                }
            }
            updateMembers(temps);
        }
    }

    public void onBottomItemSelected(GroupMemberBottomPop.GroupMemberBottomItemType itemType, GroupMemberExtra member) {
        switch (itemType) {

            case SetAdmin:
                setAdmin(member, true);
                break;
            case CancelAdmin:
                setAdmin(member, false);
                break;
            case Kick:
                kickMember(member);
                break;
            // No request is sent here; the listener is asked to choose a mute duration.
            case ForbidSpeck:
                if (this.listener != null) {
                    this.listener.onForbidSpeakTimeSelect(member);
                }
                break;
            case CancelForbidSpeck:
                // Unmuting sends forbid=false with a time of 0.
                forbidSpeak(member, false, 0L);
                break;
        }

    }

    public void forbidSpeak(GroupMemberExtra member, boolean forbid, long time) {
        KitApiClient.setupGroupMemberForbid(ApiForbidSpeakRequest.ApiForbidSpeakRequestBuilder.anApiForbidSpeakRequest()
                .withGroupId(this.groupId).withRemoteId(member.getUid()).withForbid(forbid).withForbidTime(time).build(), new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is registered with the base view model through addDisposable.
                addDisposable(disposable);
            }

            @Override
            public void onNext(String o) {
                showMessage("操作成功");
                // Reloads from the local database, which also resets any active filter because
                // updateMembers gets the full list.
                reload(GroupMemberListViewModel.this);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only API errors are shown to the user; any other failure is just printed.
                if (throwable instanceof ApiException) {
                    showError(((ApiException) throwable).getDisplayMessage());
                } else {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Called from the anonymous observers with the outer instance, after a request has succeeded.
     */
    public static void reload(GroupMemberListViewModel vm) {
        vm.loadMembers();
    }

    public final void setAdmin(GroupMemberExtra menber, boolean set) {
        // set=true grants admin and set=false revokes it; on success the list reloads the same way
        // as in forbidSpeak.
        KitApiClient.setupGroupAdmin(ApiSetupAdminRequest.ApiSetupAdminRequestBuilder.anApiSetupAdminRequest()
                .withGroupId(this.groupId).withRemoteId(menber.getUid()).withSet(set).build(), new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(String o) {
                showMessage("操作成功");
                reload(GroupMemberListViewModel.this);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    showError(((ApiException) throwable).getDisplayMessage());
                } else {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public final void kickMember(GroupMemberExtra menber) {
        // The request takes a list of user ids; this method always sends a list holding one id.
        KitApiClient.kickMemberFromGroup(ApiKickMemberRequest.ApiKickMemberRequestBuilder.anApiKickMemberRequest()
                .withGroupId(this.groupId).withRemoteIds(Arrays.asList(menber.getUid())).build(), new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(String o) {
                // Same flow as forbidSpeak, but with a removal message.
                showMessage("移除成功");
                reload(GroupMemberListViewModel.this);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    showError(((ApiException) throwable).getDisplayMessage());
                } else {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
