/*
 * Publishes one long constant through an interface that has no methods to implement.
 */
package GALVONIA.cnst;

public interface RELATION_MOD_ID
{

    public static final long value = 205359473L;
}
