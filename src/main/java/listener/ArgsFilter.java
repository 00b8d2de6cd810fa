/*
 * Declares a single predicate that accepts or rejects a variable list of arguments.
 */
package listener;

public interface ArgsFilter {
    boolean test(Object... args);
}
