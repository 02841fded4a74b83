/*
 * Accepts a command only when a non-null predicate returns true for it; with a null predicate,
 * every command is rejected.
 */
package app.dispatch;

public class PredicateHandler extends CommandHandler {
    public final Predicate predicate;

    public PredicateHandler(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accepts(Command command) {
        return this.predicate != null && this.predicate.test(command);
    }

    public interface Predicate {
        boolean test(Command command);
    }
}
