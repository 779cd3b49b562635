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

import app.group.kit.section.GroupSection;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupListViewModel extends BaseViewModel {

    public List<GroupSection> groups = new ArrayList<>();

    public ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
            GroupSection section = groups.get(groupPosition);
            GroupExtra group = section.getGroups().get(childPosition);
            ARouter.b()
                    .build("/gp/message/kit")
                    .withLong("roomId", group.getGid())
                    .navigation();
            return false;
        }
    };

    public GroupListViewModel(Application application) {
        super(application);
        initSections();
        loadGroupsByRole();
        loadGroups();
    }

    public final void loadGroups() {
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

        GroupDaoImpl.getGroupsByRoleRx(GroupRole.Owner.getRole())
                .b(Schedulers.b())
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new Observer<List<GroupExtra>>() {
                    @Override
                    public void onNext(List<GroupExtra> groupExtras) {
                        groups.get(0).setTitle("我创建的群组(" + groupExtras.size() + ")");
                        groups.get(0).getGroups().clear();
                        groups.get(0).addGroups(groupExtras);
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

        GroupDaoImpl.getGroupsByRoleRx(GroupRole.Admin.getRole())
                .b(Schedulers.b())
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new Observer<List<GroupExtra>>() {
                    @Override
                    public void onNext(List<GroupExtra> groupExtras) {
                        groups.get(1).setTitle("我管理的群组(" + groupExtras.size() + ")");
                        groups.get(1).getGroups().clear();
                        groups.get(1).addGroups(groupExtras);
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

        GroupDaoImpl.getGroupsByRoleRx(GroupRole.Member.getRole())
                .b(Schedulers.b())
                .c(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(new Observer<List<GroupExtra>>() {
                    @Override
                    public void onNext(List<GroupExtra> groupExtras) {
                        groups.get(2).setTitle("我加入的群组(" + groupExtras.size() + ")");
                        groups.get(2).getGroups().clear();
                        groups.get(2).addGroups(groupExtras);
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

    public DataChangeListener listener;

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    public void removeGroup(long gid) {
        if (listener == null) {
            return;
        }
        for (GroupSection section : groups) {
            for (GroupExtra extra : section.getGroups()) {
                if (extra.getGid() == gid) {
                    section.getGroups().remove(extra);
                    break;
                }
            }
        }
        listener.onDataChanged();
    }

}
