// Stand-in for a Compose foundation state class under the obfuscated name app.flow.c0_2 (only cast to).
package app.flow;

public class c0_2 {
}
