// Stand-in for androidx.work.Logger under the obfuscated name androidx.work.n_2: e = tagWithPrefix, c = get(), a = debug.
package androidx.work;

public class n_2 {
    private static final n_2 INSTANCE = new n_2();

    public static String e(String tag) {
        int length = tag.length();
        StringBuilder withPrefix = new StringBuilder(23).append("WM-");
        withPrefix.append(length >= 20 ? tag.substring(0, 20) : tag);
        return withPrefix.toString();
    }

    public static n_2 c() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
