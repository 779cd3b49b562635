/*
 * Adds "@" mentions to a chat EditText. attach stores the trigger, hands the field to the delegate
 * callback, installs an input filter that fires the trigger when "@" is typed, and registers this
 * class as a text watcher. A picked member arrives through onActivityResult, or by id through
 * insertMentionById. Both paths end in insertMention, which appends a span rendered by the
 * callback. When a single character is deleted at the end of a mention, onTextChanged removes the
 * rest of that mention.
 */
package app.message.ui.mention;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class MentionInputHelper implements MentionCallback, TextWatcher {

    public EditText editText;
    public MentionCallback callback;
    public OnMentionTrigger trigger;

    public void setCallback(MentionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // one character was removed: drop the whole mention that ended there
        if (before == 1 && count == 0) {
            Editable editable = editText.getText();
            int len = editText.getText().length();
            MentionSpan[] spans = editable.getSpans(0, len, MentionSpan.class);
            for (MentionSpan span : spans) {
                // Only a mention whose end now sits at the deletion point qualifies. For example,
                // in "hi @Ann" plus a trailing backspace character, the span covers indexes 3 to
                // 8. Deleting index 7 moves the span end to 7, which matches start.
                if (editText.getText().getSpanEnd(span) == start) {
                    // A mention whose text no longer equals the full rendered label shows that the
                    // mention was cut, so the remainder from span start to end is deleted; for the
                    // example above the text becomes "hi ". Only the first match is removed.
                    if (!editText.getText()
                        .subSequence(editText.getText().getSpanStart(span), start)
                        .toString()
                        .equals(span.buildSpan().toString())) {
                        editText.getText()
                            .delete(editText.getText().getSpanStart(span),
                                editText.getText().getSpanEnd(span));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnMentionTrigger {
        void onMentionTrigger();
    }

    /**
     * Runs on every input chunk and passes it through unchanged; only a chunk that is exactly "@"
     * fires the trigger, and nothing happens if no trigger is set.
     */
    public InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.toString()
            .equalsIgnoreCase("@")) {
            if (trigger != null) trigger.onMentionTrigger();
        }
        return source;
    };

    /**
     * setCallback must be called first, because attachTo calls the callback without a null check.
     */
    public void attach(EditText editText, OnMentionTrigger mentionTrigger) {
        this.trigger = mentionTrigger;
        attachTo(editText);
    }

    @Override
    public void attachTo(EditText editText) {
        this.editText = editText;
        callback.attachTo(editText);
        // setFilters replaces the whole filter array of the field, and this runs only after 300
        // ms, so an "@" typed before then does not fire the trigger.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFilters(new InputFilter[] {
                    filter
                });
            }
        }, 300);
        editText.addTextChangedListener(this);
    }

    @Override
    public Spannable buildMentionSpan(final MentionSpan span) {
        if (callback != null) {
            return callback.buildMentionSpan(span);
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 213 with RESULT_OK is handled, and the picked member is read from the
        // "group_member_key" extra; a missing member is ignored.
        if (requestCode == 213 && resultCode == Activity.RESULT_OK) {
            GroupMemberExtra member = data.getParcelableExtra("group_member_key");
            if (member == null) {
                return;
            }
            insertMention(member, true);
        }
    }

    /**
     * The mention is always appended at the end of the text, not at the cursor.
     */
    public final void insertMention(GroupMemberExtra member, boolean shouldDeleteMentionCharacter) {
        long uid = member.getUid();
        String displayName = GroupMemberNameUtil.displayName(member);
        if (shouldDeleteMentionCharacter) {
            // With the cursor at 0, the first character is deleted. Otherwise the first "@" at or
            // after the character before the cursor is removed; for example, in "hi @" with the
            // cursor at 4, the search from 3 finds index 3 and the text becomes "hi ".
            if (editText.getSelectionEnd() == 0) {
                editText.getText().delete(0, 1);
            } else {
                String str = editText.getText().toString();
                int index = str.indexOf("@", editText.getSelectionEnd() - 1);
                if (index != -1) {
                    editText.getText().delete(index, index + 1);
                }
            }
        }
        // alias receives the display name (the alias, or the name when the alias is empty), so
        // buildSpan shows the alias when one is set.
        MentionSpan span = new MentionSpan();
        span.setUserId(uid);
        span.setAlias(displayName);
        span.setNickname(member.getName());
        ((SpannableStringBuilder) editText.getText()).append(buildMentionSpan(span));
    }

    /**
     * Looks the member up by conversation and user id; nothing is inserted if the lookup returns
     * null, and no "@" is removed before inserting.
     */
    public void insertMentionById(final long conversationId, final long userId) {
        GroupMemberExtra memberExtra = GroupMemberDaoImpl.getGroupMemberExtra(conversationId, userId);
        if (memberExtra == null) {
            return;
        }
        insertMention(memberExtra, false);
    }
}
