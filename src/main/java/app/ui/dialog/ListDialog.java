/*
 * Shows a list of strings in a RecyclerView inside a MaterialDialog that cannot be cancelled by
 * back press or an outside touch. Tapping a row dismisses the dialog and reports the row index to
 * the ItemCallback. The Builder sets only the items, so title, positiveText and negativeText stay
 * null after build and show hides their views. The ItemAdapter binds each string to a row and
 * forwards row taps to a listener that show installs.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.selmetix.kit.R;

import app.ui.util.DensityUtils;

import java.util.List;

/**
 * @Description: 列表弹窗
 */
public class ListDialog {
    private List<String> items;
    private String title;
    private String positiveText;
    private String negativeText;

    /**
     * The callback field is read when a row is tapped, so it may be set before or after show.
     */
    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    private ItemCallback callback;

    public void show(Context context) {
        // A null context makes show return without displaying anything.
        if(context == null) return;
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(dialog, R.layout.kit_list_dialog, null, true, true, false, true);
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        dialog.show();

        dialog.getWindow().setLayout(DensityUtils.dpToPx(288f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        View customView = DialogCustomViewExtKt.getCustomView(dialog);

        TextView titleText = customView.findViewById(R.id.kit_list_dialog_title);
        TextView positiveBtn = customView.findViewById(R.id.kit_list_dialog_positive);
        TextView negativeBtn = customView.findViewById(R.id.kit_list_dialog_negative);
        RecyclerView rv = customView.findViewById(R.id.kit_list_dialog_rv);

        // A null or empty text hides the view; these three checks decide which parts of the layout
        // appear.
        if(TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(positiveText)) {
            positiveBtn.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(negativeText)) {
            negativeBtn.setVisibility(View.GONE);
        }

        rv.setLayoutManager(new LinearLayoutManager(context));
        // items must be non-null before show, because the adapter reads its size and entries
        // directly.
        ItemAdapter adapter = new ItemAdapter(items);
        // The dialog is dismissed before the callback runs, so the callback can open another
        // dialog without this one still on screen.
        adapter.setListener(position -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onItemSelected(position);
            }
        });
        rv.setAdapter(adapter);
    }

    public static final class Builder {
        private List<String> items;
        private String title;
        private String positiveText;
        private String negativeText;

        public static Builder create() {
            return new Builder();
        }

        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        public ListDialog build() {
            ListDialog listDialog = new ListDialog();
            listDialog.negativeText = negativeText;
            listDialog.positiveText = positiveText;
            listDialog.items = items;
            listDialog.title = title;
            return listDialog;
        }
    }

    public interface ItemCallback {
        void onItemSelected(int position);
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        private List<String> items;

        public ItemAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false lets the row keep the layout params from its
            // XML without being added twice; RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kit_adapter_dialog_list_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each tap reports the position this holder was bound with, for example 2 for the
            // third string.
            holder.text.setText(items.get(position));
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onItemSelected(position);
                    }
                }
            });
        }

        private ItemCallback listener;

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setListener(ItemCallback listener) {
            this.listener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView text;

            public ViewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.kit_adapter_dialog_list_text);
            }
        }
    }
}
