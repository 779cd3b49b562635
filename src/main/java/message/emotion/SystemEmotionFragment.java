package message.emotion;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evtaza.message.R;
import com.evtaza.message.vm.SystemEmotionViewModel;

import app.ui.dialog.BaseMvvmFragment;
import message.databinding.BR;
import app.message.binding2.MessageFragmentSystemEmotionBinding;
import app.message.ui.emoji.EmojiPagerAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemEmotionFragment extends BaseMvvmFragment<MessageFragmentSystemEmotionBinding, SystemEmotionViewModel>   implements ViewPager.OnPageChangeListener
{

    public EditText inputEditText;




    @Override
    public void initViews()
    {
        super.initViews();

        List<String> emojiList = loadEmotions();


        EmojiPagerAdapter emojiAdapter = new EmojiPagerAdapter(emojiList,getActivity());
        binding.emotionPager.setAdapter(emojiAdapter);
        binding.emotionPager.addOnPageChangeListener(this);





        emojiAdapter.setListener(new EmojiPagerAdapter.EmojiListener()
        {
            @Override
            public void onEmojiClick(String emoji)
            {
                if (inputEditText!=null)
                {
                    inputEditText.append(emoji);
                }

            }

            @Override
            public void onDelete()
            {
                if (inputEditText!=null)
                {
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    inputEditText.dispatchKeyEvent(keyEvent);
                }
            }
        });

    }

    @Override
    public int getBindingVariableId()
    {
        return BR.systemEmotionViewModel;
    }

    public void setInputEditText(EditText inputEditText)
    {
        this.inputEditText = inputEditText;
    }



    public List<String> loadEmotions(){
        BufferedReader in = null;
        List<String> resultList = new ArrayList<>();
        try {
            in = new BufferedReader(new InputStreamReader(getActivity().getAssets().open("")));
            String line;
            while ((line = in.readLine()) != null) {
                resultList.addAll(new ArrayList<String>(Arrays.asList(line.split("\t"))));
            }
            return resultList;
        } catch (IOException e) {
            // 读取失败时返回已读到的内容
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return resultList;
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return R.layout.message_fragment_system_emotion;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        binding.pageIndicator.setSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
