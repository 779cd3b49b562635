package message.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evtaza.message.bean.MobileContactCard;
import com.evtaza.message.vm.MessageMobileContactCardViewModel;

import app.ui.base.viewmodel.ViewModelHost;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

/**
 * Wraps one phone contact card as a selectable list row that can be sorted into alphabet sections.
 * toggleClick flips the selected flag. compareTo orders rows by section key only.
 */
public class AvatarItemViewModel extends ViewModelHost<MessageMobileContactCardViewModel>  implements Comparable<AvatarItemViewModel> {

    public ObservableField<MobileContactCard> contactCard = new ObservableField<>();

    public ObservableBoolean selected = new ObservableBoolean();

    public AvatarItemViewModel(MessageMobileContactCardViewModel viewModel, MobileContactCard card) {
        super(viewModel);
        contactCard.set(card);
    }

    public View.OnClickListener toggleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selected.set(!selected.get());
        }
    };

  @Override
  public String getSectionKey() {
    // The name must be non-empty, or substring throws. The first character is uppercased and
    // converted by Pinyin.toPinyin. It is used as the key when it falls in 'A' to 'Z'; otherwise the row goes
    // under "#".
    String name = contactCard.get().getName();
    String s = name.toUpperCase(Locale.ROOT).substring(0, 1);
    s = Pinyin.toPinyin(s, "");
    char c = s.charAt(0);
    if (c >= 'A' && c <= 'Z') {
      return String.valueOf(c);
    } else {
      return "#";
    }
  }

  @Override
  public int compareTo(@NonNull AvatarItemViewModel o) {
    // Rows in the same section compare as 0, so sorting orders sections but not names within a
    // section. "#" sorts after every letter, so comparing "B" with "#" gives -1.
    if (getSectionKey().equals(o.getSectionKey())) return 0;
    if (getSectionKey().equals("#")) return 1;
    if (o.getSectionKey().equals("#")) return -1;
    return getSectionKey().compareTo(o.getSectionKey());
  }
}
