/*
 * One entry of the extras panel: a title and icon for display, plus an ExtraType that a click
 * forwards to the parent MessageExtraViewModel through dispatchType.
 */
package com.evtaza.message.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.ui.base.viewmodel.ViewModelHolder;

public class MessageExtraItemViewModel extends ViewModelHolder<MessageExtraViewModel> {
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends whatever type holds at click time; it stays null unless setType was called.
            viewModel.dispatchType(type);
        }
    };
    public enum ExtraType {
        RedBag, Transfer, BusinessCard, File, Collect, Location, Video,AddressBook
    }

    public ObservableField<String> title = new ObservableField<>(); // 标题
    public ObservableInt iconRes = new ObservableInt(); // 图标

    public ExtraType type;

    public MessageExtraItemViewModel(MessageExtraViewModel messageExtraViewModel) {
        super(messageExtraViewModel);
    }

    public void setType(ExtraType type) {
        this.type = type;
    }
}
