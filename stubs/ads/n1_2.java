package ads;

/** Stand-in for the ad SDK's task telling an init listener that setup is complete. */
public class n1_2 implements Runnable {
    public final p1_2 manager;
    public final g2.b_2 listener;

    public n1_2(p1_2 manager, g2.b_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}
