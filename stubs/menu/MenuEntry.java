// Stand-in for AppCompat's menu item.
package menu;

public class MenuEntry {}
