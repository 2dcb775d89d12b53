// Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl) under the name used by PaddingElement.
package app.dispatch;

/**
 * Compose's PaddingValues is an interface; here, a final class of floats.
 */
public final class PaddingValues {
    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingValues)) return false;
        PaddingValues p = (PaddingValues) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
