// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the obfuscated name da.d_2.
package da;

public interface d_2 {
    /** serialName */
    String a();

    /** getElementName(index) */
    String e(int index);

    /** getElementDescriptor(index) */
    d_2 f(int index);
}
