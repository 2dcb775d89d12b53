// Stand-in for kotlin.io.CloseableKt (closeFinally); same thing as io.Closeables, under a second renamed name.
package closing;

public final class Closeables extends io.Closeables {
    private Closeables() {}
}
