package message.item;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.message.vm.ForwardFriendMessageViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

import app.ui.base.viewmodel.ViewModelHost;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

public class ForwardFriendItem extends ViewModelHost<ForwardFriendMessageViewModel> implements Comparable<ForwardFriendItem>
{

    public ObservableField<FriendExtra> friend = new ObservableField<>();


    public ForwardFriendItem(ForwardFriendMessageViewModel viewModel, FriendExtra friendExtra)
    {
        super(viewModel);
        this.friend.set(friendExtra);

    }


    /**
     * 点击item
     */
    public View.OnClickListener onItemClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            viewModel.notifyItemClick(friend.get());
        }
    };


    @Override
    public String getSectionKey()
    {
        String sectionKey;
        if (TextUtils.isEmpty(friend.get().getLatin()))
        {
            sectionKey = Pinyin.toPinyin(friend.get().getName().toUpperCase(Locale.ROOT).substring(0,1),"").substring(0,1);
        } else
        {
            sectionKey = friend.get().getLatin().toUpperCase(Locale.ROOT).substring(0,1);
        }

        if (!TextUtils.isEmpty(friend.get().getAlias()))
        {
            sectionKey = Pinyin.toPinyin(friend.get().getAlias().toUpperCase(Locale.ROOT).substring(0,1),"").substring(0,1);
        }

        char a = sectionKey.charAt(0);
        if ((a<='Z'&&a>='A'))
        {
            return sectionKey;
        }else
        {
            return "#";
        }

    }

    @Override
    public int compareTo(ForwardFriendItem o)
    {


        if (this.getSectionKey().equals(o.getSectionKey()) && this.getSectionKey().equals("#"))
        {
            return 0;
        }

        if (this.getSectionKey().equals("#"))
        {
            // 不会排在o的前面
            return 1;
        }


        if (o.getSectionKey().equals("#"))
        {
            // 排在o的前面
            return -1;
        }



        String key1 = friend.get().getLatin().toUpperCase();
        if (TextUtils.isEmpty(key1))
        {
            key1 = Pinyin.toPinyin(friend.get().getName(),"").toUpperCase();
        }

        if (!TextUtils.isEmpty(friend.get().getAlias()))
        {
            key1 = Pinyin.toPinyin(friend.get().getAlias(),"").toUpperCase();
        }



        String key2 = o.friend.get().getLatin().toUpperCase();
        if (TextUtils.isEmpty(key2))
        {
            key2 = Pinyin.toPinyin(o.friend.get().getName(),"").toUpperCase();
        }



        if (!TextUtils.isEmpty(o.friend.get().getAlias()))
        {
            key2 = Pinyin.toPinyin(o.friend.get().getAlias(),"").toUpperCase();
        }



        return key1.compareTo(key2);
    }


}
