// Stand-in for AppCompat's submenu: a menu opened from an item of its parent.
package menu;

public class NestedMenu extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry item;

    public NestedMenu(MenuModel parentMenu, MenuEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
