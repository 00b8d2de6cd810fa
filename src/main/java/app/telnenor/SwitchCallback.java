/*
 * Reports a boolean open state through onSwitchChanged and inherits base.ErrorListener.
 */
package app.telnenor;

public interface SwitchCallback extends base.ErrorListener {
    void onSwitchChanged(boolean isOpen);
}
