package app.dispatch;

public abstract class Command {
    public final String name;
    public Runnable task;

    {
        this.task = null;
    }

    public Command(String str) {
        this.name = str;
    }

    /**
     * The flag only controls logging; the name is stored the same way in both constructors.
     */
    public Command(String str, boolean z) {
        this.name = str;
        // Logs that commands of this kind are no longer handled
        if (z) {
            logging.Logger.i(this, "do not handle ORDER any more, %s", str);
        }
    }

    /**
     * Final so subclasses cannot report a different name than the one given at construction.
     */
    public final String getName() {
        return this.name;
    }
}
