/*
 * Abstract data binding base for emotion cells; it holds the CustomEmotionItem that subclasses
 * bind and forwards the field count.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.item.CustomEmotionItem;

public abstract class AdapterItemCustomEmotionItemBinding extends ViewDataBinding {

    public CustomEmotionItem item;

    public AdapterItemCustomEmotionItemBinding(Object bindingComponent, View root, int localFieldCount
                               ) {
        super(bindingComponent, root, localFieldCount);
    }
}
