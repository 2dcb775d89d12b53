package app.di;

import app.dispatch.LambdaDispatcher2;

import module.Module;

/**
 * The app's Koin module ({@code module { ... }}); its body is LambdaDispatcher2 kind 24.
 */
public final class AppModules {
    public static final Module appModule = module();

    private static Module module() {
        Module m = new Module();
        new LambdaDispatcher2(24).invoke(m);
        return m;
    }
}
