// Stand-in for a renamed library holder (s4.a_2) whose field f is a channel.
package s4;

public class a_2 {
    public Object f;
}
