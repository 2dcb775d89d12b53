// Stand-in for a renamed Compose node (w.h0_2); only passed on to t4.z_2.c here.
package w;

public class h0_2 {
}
