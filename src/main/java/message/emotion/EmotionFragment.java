package message.emotion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evtaza.message.R;
import com.evtaza.message.vm.EmotionViewModel;

import app.ui.dialog.BaseMvvmFragment;
import message.databinding.BR;
import app.message.binding2.MessageFragmentEmotionBinding;
import app.message.ui.emoji.FragmentListAdapter;

/**
 * 表情面板，包含系统表情页和房间表情页
 */
public class EmotionFragment extends BaseMvvmFragment<MessageFragmentEmotionBinding, EmotionViewModel>
{

    public EditText inputEditText;
    public long roomId;
    public boolean isGroup;


    @Override
    public void initViews()
    {
        super.initViews();

        SystemEmotionFragment systemEmotionFragment = new SystemEmotionFragment();
        systemEmotionFragment.setInputEditText(inputEditText);


        CustomEmotionFragment roomEmotionFragment = new CustomEmotionFragment();
        roomEmotionFragment.init(roomId,isGroup);


        FragmentListAdapter emotionPagerAdapter = new FragmentListAdapter(getChildFragmentManager());

        emotionPagerAdapter.addFragment(systemEmotionFragment);
        emotionPagerAdapter.addFragment(roomEmotionFragment);

        binding.viewPager.setAdapter(emotionPagerAdapter);

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                binding.viewPager.setCurrentItem(0);
            }
        });


        binding.ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    public int getBindingVariableId()
    {
        return BR.emotionViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return R.layout.message_fragment_emotion;
    }

    public void setInputEditText(EditText inputEditText)
    {
        this.inputEditText = inputEditText;
    }

    public void setRoom(long roomId, boolean isGroup)
    {
        this.roomId = roomId;
        this.isGroup = isGroup;
    }

}
