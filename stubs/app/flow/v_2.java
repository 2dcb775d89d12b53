// Stand-in for a Compose foundation state class under the obfuscated name app.flow.v_2 (only cast to).
package app.flow;

public class v_2 {
}
