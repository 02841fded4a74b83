package binder;

/**
 * Binds one list item: the listener (P) that handles its actions, the data (M) and its position
 * (I).
 */
public interface ItemBinder<P, M, I> {
    /**
     * Implementations get the listener, data and position in this order on every bind.
     */
    void bind(P listener, M data, I position);
}
