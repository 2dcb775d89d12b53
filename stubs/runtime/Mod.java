// Part of the plain Compose stand-in: the Modifier chain and the few elements the stand-in reads (clickable, toggleable, semantics).
package runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Mod implements e1.o_2 {
    final List<Object> parts;

    Mod(List<Object> parts) {
        this.parts = parts;
    }

    /** Modifier.then */
    @Override
    public e1.o_2 c(e1.o_2 other) {
        return concat(this, other);
    }

    public static e1.o_2 concat(e1.o_2 first, e1.o_2 second) {
        if (first == null || first instanceof e1.l_2) return second == null ? first : second;
        if (second == null || second instanceof e1.l_2) return first;
        List<Object> all = new ArrayList<>(elements(first));
        all.addAll(elements(second));
        return new Mod(all);
    }

    /** The elements of a modifier in order. */
    public static List<Object> elements(Object modifier) {
        if (modifier instanceof Mod && !(modifier instanceof Element)) return ((Mod) modifier).parts;
        if (modifier == null || modifier instanceof e1.l_2) return Collections.emptyList();
        return Collections.singletonList(modifier);
    }

    /** A single modifier element; any element class of the stand-in extends this. */
    public static class Element extends Mod {
        public Element() {
            super(null);
        }

        @Override
        public e1.o_2 c(e1.o_2 other) {
            return concat(this, other);
        }
    }

    /** Adds an element that the stand-in does not read (size, padding, drawing...). */
    public static e1.o_2 plain(e1.o_2 modifier) {
        return modifier == null ? e1.l_2.a : modifier;
    }

    public static final class Clickable extends Element {
        public final boolean enabled;
        public final e9.a_2 onClick;

        public Clickable(boolean enabled, e9.a_2 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    public static final class Toggle extends Element {
        public final boolean value;
        public final boolean enabled;
        public final e9.c_2 onValueChange;

        public Toggle(boolean value, boolean enabled, e9.c_2 onValueChange) {
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }

        e9.a_2 asClick() {
            return () -> onValueChange.d(!value);
        }
    }

    public static final class Semantics extends Element {
        public final e9.c_2 block;

        public Semantics(e9.c_2 block) {
            this.block = block;
        }

        void applyTo(UiNode node) {
            Receiver receiver = new Receiver();
            block.d(receiver);
            Object description = receiver.values.get(k2.u_2.CONTENT_DESCRIPTION);
            if (description != null) node.contentDescription = description.toString();
        }
    }

    /** The SemanticsPropertyReceiver handed to semantics blocks: keeps what they set. */
    public static final class Receiver implements semantics.SemanticsScope {
        public final Map<Object, Object> values = new HashMap<>();

        @Override
        public void a(Object key, Object value) {
            values.put(key, value);
        }
    }
}
