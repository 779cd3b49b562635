/*
 * Abstract base for a contact-count item binding: holds the FriendSectionItemViewModel variable
 * and stores no views of its own.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendSectionItemViewModel;

public abstract class AdapterItemContactsNumBinding extends ViewDataBinding {

    // variables
    public FriendSectionItemViewModel contactInfo;

public AdapterItemContactsNumBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);

    }
}
