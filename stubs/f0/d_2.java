// Stand-in for a Compose foundation toggleable node (a0 = value, b0 = onValueChange) under the obfuscated name f0.d_2; not reached in this app.
package f0;

public class d_2 {
    public boolean a0;
    public e9.c_2 b0;
}
