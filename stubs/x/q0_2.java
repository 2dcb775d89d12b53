// Stand-in for a Compose foundation class under the obfuscated name x.q0_2; not reached in this app.
package x;

public class q0_2 {
}
