/*
 * Builds the four group view models whose constructors need the application and a group id. Both
 * values are bound once when the factory is constructed, so every model made by one factory gets
 * the same id.
 */
package com.evtaza.group.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtaza.group.vm.GroupAnnouncementViewModel;
import com.evtaza.group.vm.GroupChangeNameViewModel;
import com.evtaza.group.vm.GroupInviteFriendViewModel;
import com.evtaza.group.vm.GroupManagerViewModel;

/**
 * Makes the group view models that take the group id in their constructor.
 */
public class GroupViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    /**
     * Fixed for the factory's life; a different id needs a new factory.
     */
    private final long groupId;

    public GroupViewModelFactory(Application application, long groupId) {
        this.application = application;
        this.groupId = groupId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Classes are matched exactly with ==, so a subclass of these is not recognized; any other
        // class throws IllegalArgumentException carrying its name.
        if (modelClass == GroupAnnouncementViewModel.class) {
            return (T) new GroupAnnouncementViewModel(application, groupId);
        } else if (modelClass == GroupChangeNameViewModel.class) {
            return (T) new GroupChangeNameViewModel(application, groupId);
        } else if (modelClass == GroupInviteFriendViewModel.class) {
            return (T) new GroupInviteFriendViewModel(application, groupId);
        } else if (modelClass == GroupManagerViewModel.class) {
            return (T) new GroupManagerViewModel(application, groupId);
        }
        throw new IllegalArgumentException(modelClass.getName());
    }
}
