package app.ui.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Visibility adapters of the user module's layouts: a flag shows a view (VISIBLE) or removes it
 * (GONE). On a friend request the accept label stands for a request already verified, the action
 * button for one still waiting.
 */
public class BindingAdapters {

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("acceptButton")
    public static void bindAcceptButton(View view, boolean verified) {
        view.setVisibility(verified ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("rejectButton")
    public static void bindRejectButton(View view, boolean verified) {
        view.setVisibility(verified ? View.GONE : View.VISIBLE);
    }
}
