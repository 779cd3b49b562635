/*
 * Base sticky item that always reports sticky, leaving the section key to subclasses.
 */
package app.ui.decor.sticky.base;

import app.ui.decor.sticky.StickyItem;

public abstract class AbstractStickyItem implements StickyItem {
    @Override
    public boolean isSticky() {
        return true;
    }


}
