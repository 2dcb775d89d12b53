// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector's collectContext field (q) under the obfuscated name.
// The real class is final; this only carries the field the decompiled context check reads.
package u9;

public class q_2 {
    public u8.h_2 q;
}
