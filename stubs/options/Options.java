// Stand-in for the receiver of an R8-merged library lambda (unidentified library) under the renamed name
// options.Options: a sink that takes a string and an int in turn (only VpnConfigQuery's default branch writes to it).
package options;

public interface Options {
    void writeString(String value);

    void writeInt(int value);
}
