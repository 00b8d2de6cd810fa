/*
 * Declares a boolean test over two header strings, left to each implementation.
 */
package app.download3;

public interface HeaderMatcher {
    boolean matches(String header1, String header2);
}
