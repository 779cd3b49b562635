/*
 * Abstract base for the report screen's binding: it holds the submit button, the text input and
 * the toolbar, plus the ReportViewModel that ActivityReportBindingImpl assigns and reads while
 * binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {

    public final android.widget.Button submitButton;
    public final androidx.appcompat.widget.AppCompatEditText contentInput;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until setViewModel runs; contentCallback reads it on every text change.
     */
    public com.evtaza.user.vm.ReportViewModel mViewModel;

    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , androidx.appcompat.widget.AppCompatEditText contentInput
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.toolbar = toolbar;
    }
}
