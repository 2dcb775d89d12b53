// Stand-in for androidx.webkit's WebViewGlueCommunicator.fetchGlueProviderFactoryImpl under the renamed name
// webglue.GlueProviderLoader: asks the installed WebView's glue class for its provider factory.
package webglue;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GlueProviderLoader {
    private GlueProviderLoader() {
    }

    public static InvocationHandler fetchProviderFactory()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Class glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader());
        Method create = glue.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) create.invoke(null);
    }

    private static ClassLoader webViewClassLoader() {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return WebView.getWebViewClassLoader();
        }
        // Below API 28 this stub uses its own class loader, where androidx.webkit takes the loader
        // of the WebView provider.
        return GlueProviderLoader.class.getClassLoader();
    }
}
