// Stand-in for a Compose text modifier node (N = text substitution) under the obfuscated name i0.h_2; not reached in this app.
package i0;

public class h_2 {
    public Object N;
}
