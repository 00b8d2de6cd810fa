/*
 * Holds one long identifier constant, exposed to callers as value.
 */
package BRIDEVO.cnst;

public interface REPORT_ARRIVAL_ACK_IF_ID {
    public static final long value = 129990332;
}
