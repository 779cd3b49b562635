/*
 * Pages a flat list of emoji strings into a fixed three-page pager, each page a table of 3 rows by
 * 9 cells filled in list order. instantiateItem takes the page's slice of the list, inflates the
 * panel layout and hands its TableLayout to fillPanel, which builds rows and asks addEmojiCell for
 * each cell. Cells report taps to the shared EmojiListener, so setListener must be called before
 * the user can tap a cell.
 */
package app.message.ui.emoji;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.util.DensityUtils;
import com.evtaza.message.R;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

    public List<String> emojis;
    public Context context;

    public EmojiPagerAdapter(List<String> emojis, Context context) {
        this.emojis = emojis;
        this.context = context;
    }

    /**
     * The page count is fixed at three whatever the size of the list.
     */
    @Override public int getCount() {
        return 3;
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough
     * here.
     */
    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // Each page starts 27 entries (3 rows by 9 cells) into the list, so page 0 starts at index
        // 0, page 1 at 27 and page 2 at 54.
        final List<String> contentForThisPager =
            emojis.subList(Math.min(emojis.size(), position * 3 * 9), Math.min(emojis.size(), (position + 1) * 3 * 9));
        View emotionChildView =
            LayoutInflater.from(container.getContext()).inflate(R.layout.layout_emoji_panel, container, false);
        container.addView(emotionChildView);

        fillPanel((TableLayout) emotionChildView.findViewById(R.id.emoji_panel), contentForThisPager);
        return emotionChildView;
    }

    /**
     * Builds three rows and fills each one left to right from index i*9+j of the page slice; for
     * example, row 1, cell 4 shows entry 13.
     */
    public final void fillPanel(TableLayout panel, List<String> contentForThisPage) {
        int size = contentForThisPage.size();
        for (int i = 0; i < 3; i++) {
            TableRow tableRow = new TableRow(panel.getContext());
            TableLayout.LayoutParams layoutParams1 =
                new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Row weight 1 makes the three rows share the panel height equally.
            layoutParams1.weight = 1;
            tableRow.setLayoutParams(layoutParams1);
            // With weightSum 9 and each cell weighted 1, every cell takes one ninth of the row
            // width even when the row holds fewer cells.
            tableRow.setWeightSum(9);
            for (int j = 0; j < 9; j++) {
                int p = i * 9 + j;
                // When the slice runs out, the row stops early but is still added, so a short page
                // keeps its three-row height with the remaining slots empty.
                if (p < size) {
                    final String e = contentForThisPage.get(p);
                    addEmojiCell(tableRow, e);
                } else {
                    break;
                }
            }
            panel.addView(tableRow);
        }
    }

    /**
     * Resolves the theme's selectableItemBackground so that every cell gets the standard touch
     * feedback as its background.
     */
    public final void addEmojiCell(LinearLayout tableRow, final String e) {TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        View emotionView;
        // The entry "X" becomes the delete button, which calls onDelete on the listener instead of
        // inserting text.
        if ("X".equals(e)) {
            final ImageView imageView = new ImageView(tableRow.getContext());
            imageView.setImageResource(R.mipmap.ic_duck_chat_bottom_delete);
            imageView.setBackgroundResource(typedValue.resourceId);
            int p = DensityUtils.dpToPx(context, 8);
            imageView.setPadding(p, p, p, p);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete();
                }
            });
            emotionView = imageView;
        } else {
            final TextView textView = new TextView(tableRow.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            textView.setTextColor(context.getResources().getColor(R.color.textBlack));
            textView.setBackgroundResource(typedValue.resourceId);
            // The entry "N" becomes a blank placeholder cell with no text and no click handler.
            if (!"N".equals(e)) {
                textView.setText(e);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked text is read back from the view, so the listener receives
                        // exactly the emoji string shown in the cell.
                        listener.onEmojiClick(textView.getText().toString());
                    }
                });
            }
            emotionView = textView;
        }
        // Zero width with weight 1 lets the row's weightSum size the cell.
        TableRow.LayoutParams layoutParams =
            new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.CENTER;
        emotionView.setLayoutParams(layoutParams);
        emotionView.setLayoutParams(layoutParams);
        tableRow.addView(emotionView);
    }

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    public EmojiListener listener;

    public interface EmojiListener {
        void onEmojiClick(String e);

        void onDelete();
    }
}
