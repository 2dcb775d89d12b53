// Stand-in for the R8-outlined helpers of Kotlin data classes' hashCode()/toString() (hash step: (h + value.hashCode()) * m; append steps on a StringBuilder).
package app.result;

public class HashUtils {
    protected HashUtils() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineString(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static StringBuilder appendFields(StringBuilder sb, String value1, String label1, String value2, String label2) {
        return sb.append(value1).append(label1).append(value2).append(label2);
    }

    public static StringBuilder appendStrings(StringBuilder sb, String value1, String label1, String value2, String label2) {
        return appendFields(sb, value1, label1, value2, label2);
    }

    public static String appendFinal(StringBuilder sb, String value1, String label, String value2, String end) {
        return appendFields(sb, value1, label, value2, end).toString();
    }

    public static StringBuilder appendLong(StringBuilder sb, String label1, long value, String label2) {
        return sb.append(label1).append(value).append(label2);
    }

    public static String appendValues(StringBuilder sb, String label, String value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, String end) {
        return appendIntAndBuild(sb, value, end);
    }

    public static String finishWithString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
