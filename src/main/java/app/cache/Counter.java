/*
 * Plain holder of a public count and an enabled flag, both set by the constructor.
 */
package app.cache;

public class Counter {
    public int count;
    public boolean enabled;

    public Counter(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }
}
