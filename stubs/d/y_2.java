// Stand-in for an androidx.activity object that ComponentActivity builds lazily from itself under the obfuscated name d.y_2
// (built only by app.dispatch.NoArgLambda kind 6, which nothing creates; which ComponentActivity member it is could not be told).
package d;

public final class y_2 {
    public final z_2 activity;

    public y_2(z_2 activity) {
        this.activity = activity;
    }
}
