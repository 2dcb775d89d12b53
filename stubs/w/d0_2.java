// Stand-in for a renamed Compose node (w.d0_2) whose D.a is its interaction SharedFlow.
package w;

public class d0_2 {
    public Source D;

    public static class Source {
        public t9.e0_2 a;
    }
}
