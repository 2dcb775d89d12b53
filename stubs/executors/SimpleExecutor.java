// Stand-in for the direct Executor (Runnable::run) that androidx suspend wrappers pass to platform callbacks.
package executors;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
