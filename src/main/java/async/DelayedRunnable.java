/*
 * Runnable wrapper that, when run, passes its owner GuardedTask to GuardedTask.runTask.
 */
package async;

public final class DelayedRunnable implements Runnable {
    public final GuardedTask owner;

    public DelayedRunnable(GuardedTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        GuardedTask.runTask(this.owner);
    }
}
