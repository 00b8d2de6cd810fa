/*
 * Holds one constant, value, set to 100 as a long.
 */
package welverex.cnst;

public interface RANKLIST_MAX_NUM {
    public static final long value = 100L;
}
