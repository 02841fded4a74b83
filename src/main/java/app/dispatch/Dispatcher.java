package app.dispatch;

/**
 * Handlers are registered and removed under a string key.
 */
public interface Dispatcher {
    void dispatch(Command command);

    boolean addHandler(String str, Handler2 handler);

    boolean removeHandler(String str, Handler2 handler);

    boolean handle(Command command);
}
