/*
 * Builds the process-wide WebViewProviderFactory once, when the class is first initialized, from
 * the provider factory supplied by the WebView glue.
 */
package app.webview.support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import adapter.BoundaryAdapter;
import boundary.BoundaryReflection;
import webglue.GlueProviderLoader;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory provider;

    static {
        WebViewProviderFactory createWebViewProviderFactory;
        try {
            InvocationHandler handler = GlueProviderLoader.fetchProviderFactory();
            // The glue hands back a plain InvocationHandler, which is cast to the boundary
            // interface before BoundaryAdapter wraps it.
            WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) BoundaryReflection.castToInterface(WebViewProviderFactoryBoundaryInterface.class, handler);
            createWebViewProviderFactory = new BoundaryAdapter(webViewProviderFactoryBoundaryInterface, 17);
        } catch (ClassNotFoundException unused) {
            // No WebView glue available: fall back to a factory without support
            createWebViewProviderFactory = new UnsupportedProviderFactory();
        } catch (IllegalAccessException e3) {
            // Any other reflection failure is rethrown. Thrown from this static block, it surfaces
            // as ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw new RuntimeException(e3);
        } catch (InvocationTargetException e4) {
            throw new RuntimeException(e4);
        } catch (NoSuchMethodException e5) {
            throw new RuntimeException(e5);
        }
        // Assigned exactly once, on every path that does not throw.
        provider = createWebViewProviderFactory;
    }
}
