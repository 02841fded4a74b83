/*
 * Base for handlers that each decide whether they take a Command.
 */
package app.dispatch;

public abstract class CommandHandler {
    /**
     * Returns true when this handler takes the given command.
     */
    public abstract boolean accepts(Command command);
}
