// Stand-in for kotlin.collections.AbstractCollection under the obfuscated name q8.o_2 (only used as a cast target).
package q8;

public abstract class o_2 extends kotlin.collections.AbstractCollection<Object> {
    protected o_2() {
    }
}
