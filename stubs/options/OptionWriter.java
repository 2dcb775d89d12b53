// Stand-in for the static writer helpers of the same unidentified library under the renamed name options.OptionWriter;
// each hands the value to the Options sink.
package options;

public final class OptionWriter {
    private OptionWriter() {
    }

    public static void writeString(Options options, String value) {
        options.writeString(value);
    }

    public static void writeInt(Options options, int value) {
        options.writeInt(value);
    }
}
