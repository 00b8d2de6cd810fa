/*
 * A single yes-or-no check with no arguments, for callers to implement.
 */
package app.monitor.sampling;

public interface Condition2 {
    boolean check();
}
