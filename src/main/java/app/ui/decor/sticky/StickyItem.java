/*
 * Contract for list items grouped by section key; sticky items get section headers.
 */
package app.ui.decor.sticky;

//也就是同一个sectionKey的放在一组，通过key去分组
public interface StickyItem {
    /**
     * 是否吸顶
     */
    boolean isSticky();

    String getSectionKey();


}
