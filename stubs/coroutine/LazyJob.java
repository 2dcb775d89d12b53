// Stand-in for kotlinx.coroutines.Job under the renamed name (same thing as q9.m1_2).
package coroutine;

public interface LazyJob extends q9.m1_2 {
}
