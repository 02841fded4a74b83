/*
 * Holds two doubles in a lazily created shared instance. Both fields start at the UNSET_VALUE
 * sentinel and the setters overwrite them. Callers check completeness through hasBothValues, or
 * through the static areBothSet for values held elsewhere.
 */
package app.values;

public class ValueStore {
    // Marks a value that has not been set yet
    public static final double UNSET_VALUE = Double.MIN_VALUE;
    public static ValueStore instance;
    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative, so storing exactly
     * it reads back as unset, while zero and negatives count as set.
     */
    public double firstValue = UNSET_VALUE;
    public double secondValue = UNSET_VALUE;

    public static ValueStore getInstance() {
        if (instance == null) {
            synchronized (ValueStore.class) {
                if (instance == null) {
                    instance = new ValueStore();
                }
            }
        }
        return instance;
    }

    public static boolean areBothSet(double first, double second) {
        return (first != UNSET_VALUE && second != UNSET_VALUE);
    }

    public double getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(double value) {
        this.firstValue = value;
    }

    public double getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(double value) {
        this.secondValue = value;
    }

    public boolean hasBothValues() {
        return (this.secondValue != UNSET_VALUE && this.firstValue != UNSET_VALUE);
    }
}
