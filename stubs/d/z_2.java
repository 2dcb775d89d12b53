// Stand-in for androidx.activity.ComponentActivity under the obfuscated name d.z_2: the real ComponentActivity.
package d;

public abstract class z_2 extends androidx.activity.ComponentActivity {
}
