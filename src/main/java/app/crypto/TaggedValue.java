/*
 * Immutable holder pairing a value with an int index. The field is typed Object, but the
 * constructor only accepts a w_2.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.w_2;

public final class TaggedValue {
    public final Object   value;
    public final int      index;
    public TaggedValue(w_2 value, int index) {
        this.value = value;
        this.index = index;
    }
}
