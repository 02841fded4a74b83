/*
 * Carries one thumb's value, indicator text and min/max flags; toString prints all of these except
 * the value.
 */
package widget.rangeseek;

public class ThumbState {
    public boolean isMin;
    public boolean isMax;
    public float value;
    public String indicatorText;

    @Override
    public String toString() {
        return "indicatorText: " + indicatorText + " ,isMin: " + isMin + " ,isMax: " + isMax;
    }
}
