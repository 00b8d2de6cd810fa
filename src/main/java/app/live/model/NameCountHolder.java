/*
 * Carries a mutable name paired with a count.
 */
package app.live.model;

public class NameCountHolder {
    public String name;
    public int count;

    public NameCountHolder(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
