/*
 * Shows the user's groups in three expandable sections (owned, administered, joined), fills them
 * from the local database, and opens a group's chat when a row is tapped. The constructor builds
 * the three empty sections first. It then starts one database query per role and asks the server
 * for the group list. Each query result replaces the members and count of its section on the main
 * thread and notifies the single DataChangeListener, which the view registers. The view can also
 * call removeGroup to drop a group from the sections.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.group.model.GroupSection;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupListViewModel extends BaseViewModel {

    /**
     * Section index matches role: 0 holds owned groups, 1 administered and 2 joined. Both the
     * query callbacks and the click listener depend on this order, which initSections creates.
     */
    public List<GroupSection> groups = new ArrayList<>();

    /**
     * The list's group position selects a section and the child position selects a group inside
     * it. The group's gid is passed as "roomId" to the message route. Returning false leaves the
     * click unconsumed by this listener.
     */
    public ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
            GroupSection section = groups.get(groupPosition);
            GroupExtra group = section.getMembers().get(childPosition);
            ARouter.getInstance()
                    .build("/gp/message/kit")
                    .withLong("roomId", group.getGid())
                    .navigation();
            return false;
        }
    };

    public GroupListViewModel(Application application) {
        super(application);
        // initSections must run before loadGroupsByRole, because each query callback indexes
        // groups.get(0..2) and would throw on an empty list. The listener is still null here, so
        // no notification is sent from the constructor.
        initSections();
        loadGroupsByRole();
        loadGroups();
    }

    public final void loadGroups() {
        // The server call's result is not read here: completion and error are both ignored. Only
        // the subscription is kept, through addDisposable.
        KitApiClient.getGroups(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Each call appends three more sections. A second call would grow the list to six, while the
     * callbacks would still write only to indices 0 to 2.
     */
    public final void initSections() {
        GroupSection mySection = new GroupSection("我创建的群组");
        GroupSection managerSection = new GroupSection("我管理的群组");
        GroupSection joinedSection = new GroupSection("我加入的群组");
        groups.add(mySection);
        groups.add(managerSection);
        groups.add(joinedSection);

        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public final void loadGroupsByRole() {

        // The query runs on the IO scheduler and results are delivered on the main thread, so
        // groups and the listener are touched only from the main thread. The three subscriptions
        // are identical apart from the role and the section index.
        GroupDaoImpl.getGroupsByRoleRx(GroupRole.Owner.getRole())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupExtra>>() {
                    @Override
                    public void onNext(List<GroupExtra> groupExtras) {
                        // The title gets the result count appended. For example, 3 owned groups
                        // yield the base title followed by "(3)". Clearing before addMembers makes
                        // each emission replace the section's contents rather than add to them.
                        groups.get(0).setName("我创建的群组(" + groupExtras.size() + ")");
                        groups.get(0).getMembers().clear();
                        groups.get(0).addMembers(groupExtras);
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Query errors are dropped. The section keeps its previous members and its
                    // title without a count.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Administered groups go to section index 1.
        GroupDaoImpl.getGroupsByRoleRx(GroupRole.Admin.getRole())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupExtra>>() {
                    @Override
                    public void onNext(List<GroupExtra> groupExtras) {
                        groups.get(1).setName("我管理的群组(" + groupExtras.size() + ")");
                        groups.get(1).getMembers().clear();
                        groups.get(1).addMembers(groupExtras);
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Joined groups go to section index 2.
        GroupDaoImpl.getGroupsByRoleRx(GroupRole.Member.getRole())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupExtra>>() {
                    @Override
                    public void onNext(List<GroupExtra> groupExtras) {
                        groups.get(2).setName("我加入的群组(" + groupExtras.size() + ")");
                        groups.get(2).getMembers().clear();
                        groups.get(2).addMembers(groupExtras);
                        if (listener != null) {
                            listener.onDataChanged();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public interface DataChangeListener {
        void onDataChanged();
    }

    /**
     * Null until setListener is called. Every notification path checks for null except the end of
     * removeGroup, which returns early instead.
     */
    public DataChangeListener listener;

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set. In each section only the first member with a matching
     * gid is removed. A gid present in several sections is removed from each of them.
     */
    public void removeGroup(long gid) {
        if (listener == null) {
            return;
        }
        for (GroupSection section : groups) {
            for (GroupExtra extra : section.getMembers()) {
                if (extra.getGid() == gid) {
                    section.getMembers().remove(extra);
                    // The break ends the for-each immediately after remove. Continuing to iterate
                    // the modified list would throw ConcurrentModificationException.
                    break;
                }
            }
        }
        listener.onDataChanged();
    }

}
