/*
 * Holds one long identifier constant, exposed to callers as value.
 */
package BRIDEVO.cnst;

public interface RECEIVE_EVENTHUB_PUSH_EVENT_IF_ID {
    public static final long value = 130800105;
}
