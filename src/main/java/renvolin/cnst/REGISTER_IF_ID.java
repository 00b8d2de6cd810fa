/*
 * Declares a single long constant as an implicitly static final interface field.
 */
package renvolin.cnst;

public interface REGISTER_IF_ID {
    public static final long value = 105101560L;
}
