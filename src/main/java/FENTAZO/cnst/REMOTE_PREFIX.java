/*
 * Holds the constant string "remote" as a single shared interface value.
 */
package FENTAZO.cnst;

public interface REMOTE_PREFIX
{
    public static final String value = "remote";
}
