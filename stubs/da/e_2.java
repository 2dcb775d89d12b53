// Stand-in for a kotlinx.serialization internal descriptor (g = its original) under the obfuscated name da.e_2; not reached in this app.
package da;

public class e_2 {
    public Object g;
}
