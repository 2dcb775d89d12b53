// Stand-in for a Compose draw modifier node under the obfuscated name m0.a_2; not reached in this app.
package m0;

public class a_2 {
}
