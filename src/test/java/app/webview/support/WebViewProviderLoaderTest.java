package app.webview.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewProviderLoaderTest {
    @Test
    public void withoutWebViewGlueTheUnsupportedFactoryIsChosen() {
        WebViewProviderFactory provider = WebViewProviderLoader.provider;
        assertTrue(provider instanceof UnsupportedProviderFactory);
        assertEquals(0, provider.getFeatures().length);
        try {
            provider.getStatics();
        } catch (UnsupportedOperationException expected) {
            return;
        }
        throw new AssertionError("statics without glue");
    }
}
