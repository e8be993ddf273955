// Stand-in for the measurement library's log levels, in the order of their switch table.
package enums;

public enum EnumIndex {
    VERBOSE, DEBUG, INFO, WARN, ERROR;

    // Maps an android.util.Log priority (2 to 6) to its level; anything else counts as INFO.
    public static int ordinal(int priority) {
        return priority < 2 || priority > 6 ? INFO.ordinal() : priority - 2;
    }
}
