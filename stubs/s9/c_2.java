// Stand-in for kotlinx.coroutines.channels.BufferedChannel under the obfuscated name s9.c_2.
package s9;

public abstract class c_2 implements r_2 {
}
