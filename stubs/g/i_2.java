// Stand-in for androidx.activity.result.ActivityResultRegistryOwner under the obfuscated name g.i_2.
package g;

public interface i_2 extends androidx.activity.result.ActivityResultRegistryOwner {
}
