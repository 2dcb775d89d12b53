// Stand-in for androidx.compose.runtime.ComposerImpl under the obfuscated name q0.p: a small composer that
// re-runs the whole content on each pass, keeps remember slots per keyed group, hands out composition
// locals and collects the emitted nodes into a runtime.UiNode tree.
package q0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import runtime.RememberObserver;
import runtime.UiNode;

public class p extends runtime.Composer {
    /** compositeKeyHash of the current group */
    public long T;
    /** inserting: the stand-in builds its nodes anew on every pass */
    public boolean S = true;

    private static final class Group {
        final String path;
        final Map<Integer, Integer> seen = new HashMap<>();
        final ArrayList<Object> slots;
        int cursor;

        Group(String path, ArrayList<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    private final Map<String, ArrayList<Object>> table = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final Map<app.applier.r2_2, Object> provided = new HashMap<>();
    private final runtime.Composition composition;
    private UiNode root;

    protected p(runtime.Composition composition) {
        this.composition = composition;
    }

    public runtime.Composition composition() {
        return composition;
    }

    /** Values the host provides for composition locals (LocalContext, LocalView). */
    public void provide(app.applier.r2_2 local, Object value) {
        provided.put(local, value);
    }

    // ---- one pass -------------------------------------------------------------------------

    public void beginPass() {
        visited.clear();
        groups.clear();
        nodes.clear();
        root = new UiNode(UiNode.LAYOUT);
        root.direction = UiNode.COLUMN;
        nodes.push(root);
        groups.push(new Group("", table.computeIfAbsent("", k -> new ArrayList<>())));
        visited.add("");
        T = 0;
    }

    /** Ends a pass: forgets groups that were not visited and tells observers; returns the tree. */
    public UiNode endPass() {
        groups.clear();
        for (Map.Entry<String, ArrayList<Object>> e : new ArrayList<>(table.entrySet())) {
            if (!visited.contains(e.getKey())) {
                table.remove(e.getKey());
                for (Object v : e.getValue()) forget(v);
            }
        }
        dispatchObservers();
        return root;
    }

    /** Forgets every slot, as when the composition is disposed. */
    public void disposeAll() {
        for (ArrayList<Object> slots : table.values()) for (Object v : slots) forget(v);
        table.clear();
        dispatchObservers();
    }

    private void dispatchObservers() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver o : gone) o.onForgotten();
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : added) o.onRemembered();
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver o = (RememberObserver) value;
            if (!remembered.remove(o)) forgotten.add(o);
        }
    }

    // ---- groups ---------------------------------------------------------------------------

    @Override
    public void startGroup(int key) {
        Group parent = groups.peek();
        int n = parent.seen.merge(key, 1, Integer::sum);
        String path = parent.path + "/" + key + ":" + n;
        visited.add(path);
        groups.push(new Group(path, table.computeIfAbsent(path, k -> new ArrayList<>())));
        T = path.hashCode();
    }

    private void endGroupOnly() {
        if (groups.size() > 1) groups.pop();
        T = groups.peek().path.hashCode();
    }

    @Override
    public void endGroup(boolean node) {
        p(node);
    }

    /** startRestartGroup */
    public p X(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup: the stand-in recomposes from the root, so no restart scope is kept. */
    public app.applier.p1_2 r() {
        endGroupOnly();
        return null;
    }

    /** startReplaceGroup */
    public void W(int key) {
        startGroup(key);
    }

    /** endReplaceGroup (false) / endNode (true) */
    public void p(boolean node) {
        if (node && nodes.size() > 1) nodes.pop();
        endGroupOnly();
    }

    /** shouldExecute: every pass runs every body. */
    public boolean O(int forceBit, boolean changed) {
        return true;
    }

    /** skipToGroupEnd */
    public void R() {
    }

    /** startDefaults / endDefaults / defaultsInvalid */
    public void T() {
    }

    public void q() {
    }

    public boolean y() {
        return false;
    }

    // ---- remember slots -------------------------------------------------------------------

    private Object nextSlot() {
        Group g = groups.peek();
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(l_2.a);
        g.cursor++;
        return l_2.a;
    }

    /** rememberedValue */
    public Object L() {
        return nextSlot();
    }

    /** updateRememberedValue: replaces the slot just read. */
    public void g0(Object value) {
        Group g = groups.peek();
        int at = Math.max(g.cursor - 1, 0);
        if (at >= g.slots.size()) g.slots.add(l_2.a);
        Object old = g.slots.set(at, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object prev = nextSlot();
        boolean same = prev != l_2.a && (identity ? prev == value : Objects.equals(prev, value));
        if (!same) groups.peek().slots.set(groups.peek().cursor - 1, value);
        return !same;
    }

    /** changed(Any?) */
    public boolean f(Object value) {
        return changedSlot(value, false);
    }

    /** changedInstance(Any?) */
    public boolean h(Object value) {
        return changedSlot(value, true);
    }

    public boolean g(boolean value) {
        return changedSlot(value, false);
    }

    public boolean e(long value) {
        return changedSlot(value, false);
    }

    public boolean c(float value) {
        return changedSlot(value, false);
    }

    public boolean d(int value) {
        return changedSlot(value, false);
    }

    // ---- composition locals ---------------------------------------------------------------

    @Override
    public Object consume(app.applier.r2_2 local) {
        if (provided.containsKey(local)) return provided.get(local);
        return local.defaultValue();
    }

    /** consume(CompositionLocal) */
    public Object j(app.applier.r2_2 local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    public app.applier.j1_2 l() {
        return new app.applier.j1_2(provided);
    }

    // ---- nodes ----------------------------------------------------------------------------

    /** startReusableNode */
    public void Z() {
        startGroup(125);
    }

    /** createNode(factory): a layout container; its kind follows from the measure policy set on it. */
    public void k(Object factory) {
        UiNode node = new UiNode(UiNode.LAYOUT);
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    /** useNode: nodes are always created anew, so this only opens one like createNode. */
    public void j0() {
        k(null);
    }

    /** The node that Updater.set calls apply to. */
    public UiNode currentNode() {
        return nodes.peek();
    }

    /** Adds a leaf node (text, switch) under the current node. */
    public void emit(UiNode node) {
        nodes.peek().children.add(node);
    }

    /** Opens a node with content (button, clickable box) under the current node. */
    public void push(UiNode node) {
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public void pop() {
        if (nodes.size() > 1) nodes.pop();
    }
}
