package app.di;

import app.dispatch.NonCapturingLambda;

import module.Module;

/**
 * The app's Koin module ({@code module { ... }}); its body is NonCapturingLambda kind 24.
 */
public final class AppModules {
    public static final Module appModule = module();

    private static Module module() {
        Module m = new Module();
        new NonCapturingLambda(24).invoke(m);
        return m;
    }
}
