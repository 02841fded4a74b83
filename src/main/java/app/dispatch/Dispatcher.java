package app.dispatch;

/**
 * Handlers are registered and removed under a string key.
 */
public interface Dispatcher {
    void dispatch(Command command);

    boolean addHandler(String str, CommandHandler handler);

    boolean removeHandler(String str, CommandHandler handler);

    boolean handle(Command command);
}
