// Stand-in for androidx.compose.animation.EnterExitTransitionKt (fadeIn, expandVertically, fadeOut, shrinkVertically) under the obfuscated name t.w_2.
package t;

public final class w_2 {
    private w_2() {
    }

    /** EnterTransition / ExitTransition: the parts, joined by a (plus) */
    public static final class Transition {
        public final String parts;

        Transition(String parts) {
            this.parts = parts;
        }

        /** plus */
        public Transition a(Transition other) {
            return new Transition(parts + "+" + other.parts);
        }
    }

    /** expandVertically() */
    public static Transition a() {
        return new Transition("expandVertically");
    }

    /** fadeIn() */
    public static Transition b() {
        return new Transition("fadeIn");
    }

    /** fadeOut() */
    public static Transition c() {
        return new Transition("fadeOut");
    }

    /** shrinkVertically() */
    public static Transition d() {
        return new Transition("shrinkVertically");
    }
}
