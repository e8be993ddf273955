// Stand-in for AppCompat's menu item: it knows the submenu it opens, if any.
package menu;

public class MenuEntry {
    public MenuModel subMenu;
}
