/*
 * Adds nothing to base.ErrorListener.
 */
package app.im;

public interface ImListener extends base.ErrorListener {
}
