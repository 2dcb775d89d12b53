// Stand-in for kotlin.coroutines.Continuation under the renamed name used by the decompiled code (same thing as u8.c_2).
package continuation;

public interface ContinuationRef extends u8.c_2 {
}
