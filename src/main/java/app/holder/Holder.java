package app.holder;

/**
 * Holds one value that can be read and replaced.
 */
public class Holder<T> {
    /**
     * The field and get/set are the same value; writing either one replaces it.
     */
    public T value;

    public Holder() {
    }

    public Holder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
