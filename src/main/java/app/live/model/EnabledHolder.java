/*
 * Holds one mutable flag that starts out false.
 */
package app.live.model;

public class EnabledHolder {
    public boolean enabled = false;
}
