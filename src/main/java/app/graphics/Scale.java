package app.graphics;

/** A horizontal and vertical scale factor pair (createUnitScale gives 1, 1). */
public final class Scale {
    public final float scaleX;
    public final float scaleY;

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
