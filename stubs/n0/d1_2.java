// Stand-in for androidx.compose.material3.Typography under the obfuscated name n0.d1_2.
package n0;

public class d1_2 extends app.slider.d1_2 {
}
