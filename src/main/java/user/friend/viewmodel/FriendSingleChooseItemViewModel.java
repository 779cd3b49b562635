/*
 * Backs one row of a single-choice friend picker, grouped by letter like the main friend list, and
 * reports taps to the parent's notifyItemClick. getSectionKey gives the row's section letter, and
 * compareTo gives the sort order that puts "#" rows last.
 */
package user.friend.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaza.user.vm.FriendSingleChooseViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

import com.github.promeg.pinyinhelper.Pinyin;
import app.ui.base.viewmodel.ViewModelHost;

import java.util.Locale;

public class FriendSingleChooseItemViewModel
    extends ViewModelHost<FriendSingleChooseViewModel> implements Comparable<FriendSingleChooseItemViewModel> {

  public ObservableField<FriendExtra> friend = new ObservableField<>();

  public FriendSingleChooseItemViewModel(FriendSingleChooseViewModel viewModel,
      FriendExtra friendExtra) {
    super(viewModel);
    friend.set(friendExtra);
  }

  public View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      viewModel.notifyItemClick(friend.get());
    }
  };

  /**
   * Unlike the main list, this uppercases only the first character of the name or alias, converts
   * that one character with Pinyin and keeps the first character of the result. An alias again
   * overrides latin and name, and keys outside A–Z become "#".
   */
  @Override public String getSectionKey() {
    String latin = TextUtils.isEmpty(friend.get().getLatin()) ? ""
        : friend.get().getLatin().toUpperCase(Locale.ROOT).substring(0, 1);
    if (TextUtils.isEmpty(friend.get().getLatin())) {
      latin = Pinyin.toPinyin(friend.get().getName().toUpperCase(Locale.ROOT).substring(0, 1),
          "").substring(0, 1);
    }
    if (!TextUtils.isEmpty(friend.get().getAlias())){
      latin = Pinyin.toPinyin(friend.get().getAlias().toUpperCase(Locale.ROOT).substring(0, 1),
          "").substring(0, 1);
    }

    if (latin.charAt(0) >= 'A' && latin.charAt(0) <= 'Z') {
      return latin;
    } else {
      return "#";
    }
  }

  /**
   * "#" rows go last and equal each other; lettered rows compare the whole uppercased alias, latin
   * or name pinyin, so rows within one section are ordered beyond the first letter too.
   */
  @Override public int compareTo(@NonNull FriendSingleChooseItemViewModel another) {
    if (getSectionKey().equals("#")){
      return another.getSectionKey().equals("#") ? 0 : 1;
    }
    if (another.getSectionKey().equals("#")) {
      return -1;
    }
    String latin = friend.get().getLatin().toUpperCase();
    if (TextUtils.isEmpty(latin)) {
      latin = Pinyin.toPinyin(friend.get().getName(), "").toUpperCase();
    }
    if (!TextUtils.isEmpty(friend.get().getAlias())) {
      latin = Pinyin.toPinyin(friend.get().getAlias(), "").toUpperCase();
    }
    String anotherLatin = another.friend.get().getLatin().toUpperCase();
    if (TextUtils.isEmpty(anotherLatin)) {
      anotherLatin = Pinyin.toPinyin(another.friend.get().getName(), "").toUpperCase();
    }
    if (!TextUtils.isEmpty(another.friend.get().getAlias())) {
      anotherLatin = Pinyin.toPinyin(another.friend.get().getAlias(), "").toUpperCase();
    }
    return latin.compareTo(anotherLatin);
  }
}
