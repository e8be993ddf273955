// Stand-in for the menu library's delayed hover action (kind 8: a cascading menu's hover).
package actions;

import menu.ShownMenuInfo;

public final class DeferredAction implements Runnable {
    private final Object next;

    public DeferredAction(Object owner, Object next, Object item, Object menu, int kind) {
        this.next = next;
    }

    // The hovered menu stays; the menu shown after it is closed.
    @Override
    public void run() {
        if (next != null) {
            ((ShownMenuInfo) next).menu.close(false);
        }
    }
}
