// Stand-in for androidx.activity.ComponentActivity under the obfuscated name d.m_2 (same class as d.z_2); x = its activityResultRegistry;
// g.i_2 is ActivityResultRegistryOwner under its obfuscated name (ComponentActivity is one).
package d;

public abstract class m_2 extends z_2 implements g.i_2 {
    public final l_2 x = new l_2(getActivityResultRegistry());
}
