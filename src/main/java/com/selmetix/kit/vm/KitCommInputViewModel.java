/*
 * Keeps the title, hint, content and placeholder of a text input screen as observable fields, all
 * set once in the constructor, and passes the current content to the registered CommitListener
 * when the commit click listener fires.
 */
package com.selmetix.kit.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class KitCommInputViewModel extends BaseViewModel {

    public interface CommitListener {
        void onCommit(String content);
    }

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> placeholder = new ObservableField<>();

    public CommitListener listener;

    /**
     * Reads content when the click happens, so edits made through the bound field are included;
     * with no listener set the click does nothing.
     */
    public View.OnClickListener commitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCommit(content.get());
            }
        }
    };

    public KitCommInputViewModel(Application application, String title, String hint, String content, String placeholder) {
        super(application);
        this.title.set(title);
        this.hint.set(hint);
        this.content.set(content);
        this.placeholder.set(placeholder);
    }

    /**
     * Replaces any earlier listener; passing null turns commits off.
     */
    public void setCommitListener(CommitListener l) {
        this.listener = l;
    }
}
