// Stand-in for kotlinx.coroutines.Dispatchers.Main under the obfuscated name (a = Main).
package v9;

public final class m_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private m_2() {
    }
}
