/*
 * Shows one owner's custom emotions in a four-column grid and lets the user delete one after
 * confirmation. The host calls init before the view is built, initViews passes the owner id and
 * showAll flag to the view model and loads the list, and a LiveEventBus subscription hands newly
 * inserted emotions to the view model. Selecting an emotion calls back into this fragment, which
 * asks for confirmation before the view model deletes it.
 */
package message.emotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import message.databinding.BR;
import app.message.binding2.MessageFragmentCustomEmotionBinding;
import app.ui.dialog.BaseMvvmFragment;
import app.ui.dialog.CommDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.message.R;
import com.evtaza.message.vm.MessageCustomViewModel;
import com.selmetix.imlib.db.entity.CustomEmotionEntity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import java.util.Collections;

public class CustomEmotionFragment extends BaseMvvmFragment<MessageFragmentCustomEmotionBinding, MessageCustomViewModel> implements
    MessageCustomViewModel.EmotionSelectListener {

    /**
     * Set only through init, and read once in initViews; if init is not called first, the view
     * model gets 0 and false.
     */
    public long conversationId;
    public boolean showAll;

    @Override public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.message_fragment_custom_emotion;
    }

    @Override public int getBindingVariableId() {
        return BR.customEmotionViewModel;
    }

    @Override public void initViews() {
        super.initViews();
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter();
        adapter.setHasStableIds(true);
        // The grid uses four columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        // setOwner runs before loadCustomEmotions, so loading uses this fragment's conversation id
        // and showAll flag.
        viewModel.setOwner(conversationId, showAll);
        viewModel.loadCustomEmotions();
        viewModel.setSelectListener(this);
    }

    @Override public void loadData() {
        super.loadData();
        LiveEventBus.get("insert_custom_emotion", CustomEmotionEntity.class)
            .observe(this, new Observer<CustomEmotionEntity>() {
                @Override
                public void onChanged(CustomEmotionEntity customEmotionEntity) {
                    // Each inserted emotion reaches the view model as a one-element list through
                    // setEmotions.
                    viewModel.setEmotions(Collections.singletonList(customEmotionEntity));
                }
            });
    }

    public void init(long conversationId, boolean showAll) {
        this.conversationId = conversationId;
        this.showAll = showAll;
    }

    /**
     * Deletion happens only when the confirmation dialog's OK button is pressed; cancelling leaves
     * the emotion in place.
     */
    @Override public void onSelected(final CustomEmotionEntity e) {
        showCommDialog("", "确定要删除表情吗？", "确定", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                viewModel.deleteEmotion(e);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
