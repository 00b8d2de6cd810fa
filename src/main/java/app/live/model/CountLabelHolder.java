/*
 * Carries a mutable count paired with a text label.
 */
package app.live.model;

public class CountLabelHolder {
    public int count;
    public String label;

    public CountLabelHolder(int count, String label) {
        this.count = count;
        this.label = label;
    }
}
