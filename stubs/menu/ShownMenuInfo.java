// Stand-in for AppCompat's record of a menu shown by the cascading popup.
package menu;

public final class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
