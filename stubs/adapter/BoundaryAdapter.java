// Stand-in for androidx.webkit's WebViewProviderFactoryAdapter (R8-merged, kind 17) under the renamed name
// adapter.BoundaryAdapter: the app's WebViewProviderFactory over the WebView glue's boundary interface.
package adapter;

import android.webkit.WebView;
import app.webview.support.WebViewProviderFactory;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryAdapter implements WebViewProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface impl;
    public final int kind;

    public BoundaryAdapter(WebViewProviderFactoryBoundaryInterface impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, impl.createWebView(webView));
    }

    @Override
    public String[] getFeatures() {
        return impl.getSupportedFeatures();
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileStoreBoundaryInterface.class, impl.getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, impl.getStatics());
    }
}
