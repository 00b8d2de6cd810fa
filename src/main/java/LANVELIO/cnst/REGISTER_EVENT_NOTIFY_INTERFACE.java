/*
 * Declares one fixed int constant, exposed under the name value.
 */
package LANVELIO.cnst;

public interface REGISTER_EVENT_NOTIFY_INTERFACE {
    /**
     * 最终值{@code 129990286}
     */
    public static final int value = 129990286;

}
