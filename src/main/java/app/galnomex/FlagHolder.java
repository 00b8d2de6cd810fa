/*
 * Holds one public mutable boolean that anyone with the reference can read or change.
 */
package app.galnomex;

public class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
