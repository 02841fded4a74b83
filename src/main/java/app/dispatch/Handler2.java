package app.dispatch;

public abstract class Handler2 {
    /**
     * Returns true when this handler takes the given command.
     */
    public abstract boolean accepts(Command command);
}
