// Stand-in for a renamed library end-of-stream marker (q6.a_2); only checked with instanceof here.
package q6;

public class a_2 {
}
