// Stand-in for an R8-merged class whose instances are coroutine-context keys: kind 29 is the Key of Ktor's call-context
// element (ktor.client.CallContextElement.Key). Its static big-endian int read is codec.BigEndian.
package context;

public final class MergedKey implements ElementKey {
    public final int kind;

    public MergedKey(int kind) {
        this.kind = kind;
    }
}
