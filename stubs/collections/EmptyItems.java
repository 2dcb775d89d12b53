// Stand-in for kotlin.collections.EmptyList; same thing as collections.EmptyList (INSTANCE is the real empty list), under a second renamed name.
package collections;

public final class EmptyItems extends EmptyList {
    private EmptyItems() {}
}
