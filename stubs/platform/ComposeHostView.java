// Stand-in for androidx.compose.ui.platform.ComposeView (host of the plain Compose stand-in): composes its
// content and shows the node tree as plain Android views, a TextView per text and a clickable view per
// clickable, button or switch, so a screen can be read and tapped (under Robolectric too).
package platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import runtime.Composition;
import runtime.UiNode;

public class ComposeHostView extends FrameLayout {
    private Composition composition;
    private composition.ComposableContent pendingContent;
    private composition.ComposableContent lastContent;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** setParentCompositionContext: the stand-in has a single recomposer, so a parent adds nothing. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(composition.ComposableContent content) {
        lastContent = content;
        if (composition == null) {
            composition = new Composition(this::show);
            composition.composer().provide(e2.l0.b, getContext());
            composition.composer().provide(AndroidLocals.localView, this);
        }
        // As in Compose, the content is composed once the view is attached to its window, so that the
        // view-tree owners set on the decor view are found.
        if (isAttachedToWindow()) composition.setContent(content);
        else pendingContent = content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        composition.ComposableContent content = pendingContent;
        pendingContent = null;
        if (content != null) setContent(content);
    }

    /** As ComposeView's default strategy: the composition is disposed when the view leaves its window (and made again if it comes back). */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            pendingContent = lastContent;
            composition.dispose();
            composition = null;
        }
    }

    /** The last composed tree, or null before the first composition. */
    public UiNode tree() {
        return composition == null ? null : composition.tree();
    }

    /** What the screen shows, one node a line. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        UiNode tree = tree();
        if (tree != null) tree.dump(out, "");
        return out.toString();
    }

    /** All texts on the screen, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(this, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof Switch)) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /**
     * Taps the clickable view that holds the given text or content description; false if there is none.
     * A switch is tapped through the text of its row (the text and the row not clickable themselves).
     */
    public boolean clickText(String text) {
        View target = find(this, text);
        ViewGroup row = target != null && target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        if (row != null && !target.isClickable() && !row.isClickable()) {
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof Switch) target = row.getChildAt(i);
            }
        }
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
            if (target == this) target = null;
        }
        return target != null && target.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(UiNode tree) {
        removeAllViews();
        addView(build(tree));
    }

    private View build(UiNode node) {
        Context context = getContext();
        View view;
        if (node.kind == UiNode.TEXT) {
            TextView text = new TextView(context);
            text.setText(node.text);
            view = text;
        } else if (node.kind == UiNode.SWITCH) {
            Switch toggle = new Switch(context);
            toggle.setChecked(node.checked);
            view = toggle;
        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(node.direction == UiNode.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            for (UiNode child : node.children) layout.addView(build(child));
            view = layout;
        }
        if (node.contentDescription != null) view.setContentDescription(node.contentDescription);
        if (node.onClick != null) {
            final e9.a_2 onClick = node.onClick;
            view.setOnClickListener(v -> {
                if (v.isEnabled()) onClick.invoke();
            });
            view.setEnabled(node.enabled);
        }
        return view;
    }
}
