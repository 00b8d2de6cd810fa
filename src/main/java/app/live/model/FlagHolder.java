/*
 * Wraps one mutable boolean set at construction.
 */
package app.live.model;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
