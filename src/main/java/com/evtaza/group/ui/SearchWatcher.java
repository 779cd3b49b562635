package com.evtaza.group.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the text of a search box to a filter after each change.
 */
public class SearchWatcher implements TextWatcher {

    public interface Filter {
        void filter(String word);
    }

    private final Filter filter;

    public SearchWatcher(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        filter.filter(s.toString());
    }
}
