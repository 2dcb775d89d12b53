// Stand-in for a Room connection-manager holder under the obfuscated name t4.s_2 (only its field h is written).
package t4;

public class s_2 {
    public e5.a_2 h;
}
