// Stand-in for androidx.compose.material3 Switch's ThumbNode under the obfuscated name n0.c1_2: F = the thumb
// animation spec, G = isPressed, H = sizeAnim, I = offsetAnim.
package n0;

public class c1_2 {
    public u.j F;
    public boolean G;
    public u.c_2 H;
    public u.c_2 I;
}
