// The stand-in socket servers' accept loop: a daemon thread that serves each connection on a daemon thread of its own.
package standin;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.Consumer;

final class Acceptor {
    private Acceptor() {
    }

    static void start(ServerSocket server, String name, Consumer<Socket> serve) {
        daemon(name, () -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    daemon(name + "-conn", () -> serve.accept(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    static void daemon(String name, Runnable run) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        t.start();
    }
}
