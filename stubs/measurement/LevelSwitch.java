// Stand-in for the switch table from a log level (enums.EnumIndex) to logAtLevel's case.
package measurement;

public final class LevelSwitch {
    // VERBOSE 4, DEBUG 1, INFO 5 (default), WARN 3, ERROR 2.
    public static final int[] table = {4, 1, 5, 3, 2};
}
