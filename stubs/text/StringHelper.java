// Stand-in for a string-building helper.
package text;

public final class StringHelper {
    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
