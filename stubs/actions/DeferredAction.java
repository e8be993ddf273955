// Stand-in for the menu library's delayed hover action (kind 8: a cascading menu's hover).
package actions;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.ShownMenuInfo;
import versioning.TypedHolder;

public final class DeferredAction implements Runnable {
    private final Object owner;
    private final Object next;
    private final Object item;

    public DeferredAction(Object owner, Object next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
    }

    // The hovered menu stays; the menu shown after it is closed and no longer shown, then the
    // hovered item's submenu, if it has one, is shown by the popup.
    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) ((TypedHolder) owner).value;
        if (next != null) {
            ((ShownMenuInfo) next).menu.close(false);
            popup.showingMenus.remove(next);
        }
        MenuEntry entry = (MenuEntry) item;
        if (entry.subMenu != null) {
            popup.showingMenus.add(new ShownMenuInfo(entry.subMenu));
        }
    }
}
