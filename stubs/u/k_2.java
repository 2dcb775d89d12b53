// Stand-in for Compose animation's Animatable (renamed u.k_2); only used as a type here.
package u;

public class k_2 {
}
