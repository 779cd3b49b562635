/*
 * Abstract subclass of the always-sticky base item that adds no members.
 */
package app.ui.decor.sticky.base;

public abstract class StickyHeaderItem extends AbstractStickyItem {

}
