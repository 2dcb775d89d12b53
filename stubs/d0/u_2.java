// Stand-in for a Compose foundation lambda-holder under the obfuscated name d0.u_2: keeps the state it is built around.
package d0;

public class u_2 {
    public final Object state;
    public final int kind;

    public u_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
