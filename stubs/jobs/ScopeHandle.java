// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name (same thing as q9.b0_2).
package jobs;

public interface ScopeHandle extends q9.b0_2 {
}
