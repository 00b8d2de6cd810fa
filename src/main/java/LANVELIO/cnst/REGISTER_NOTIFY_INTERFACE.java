/*
 * Declares one fixed int constant, exposed under the name value.
 */
package LANVELIO.cnst;

public interface REGISTER_NOTIFY_INTERFACE {
    /**
     * 最终值{@code 128700006}
     */
    public static final int value = 128700006;

}
