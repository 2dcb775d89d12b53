// Stand-in for an androidx.sqlite driver-side object under the obfuscated name e5.a_2 (only stored).
package e5;

public class a_2 {
}
