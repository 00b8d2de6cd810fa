/*
 * Holds a single public int constant, with no other state or behavior.
 */
package galvano;

public class MOD_ID extends java.lang.Object implements java.io.Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_MOD_ID_MEDAL_CACHE = 298003058;
}
