/*
 * Base for named commands whose name is fixed at construction; task starts null and is public for
 * callers to assign.
 */
package app.dispatch;

public abstract class Command {
    public final String name;
    public Runnable task;

    {
        this.task = null;
    }

    public Command(String name) {
        this.name = name;
    }

    public Command(String name, boolean noLongerHandled) {
        this.name = name;
        // Logs that commands of this kind are no longer handled
        if (noLongerHandled) {
            logging.Logger.i(this, "do not handle ORDER any more, %s", name);
        }
    }

    public final String getName() {
        return this.name;
    }
}
