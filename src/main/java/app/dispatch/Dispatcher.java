/*
 * Declares dispatching a command and adding or removing handlers under string keys, each returning
 * a boolean.
 */
package app.dispatch;

public interface Dispatcher {
    void dispatch(Command command);

    boolean addHandler(String key, CommandHandler handler);

    boolean removeHandler(String key, CommandHandler handler);

    boolean handle(Command command);
}
