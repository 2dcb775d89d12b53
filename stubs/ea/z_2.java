// Stand-in for kotlinx.serialization.internal.ObjectSerializer under the obfuscated name ea.z_2; not reached in this app.
package ea;

public class z_2 {
}
