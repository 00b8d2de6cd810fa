/*
 * Integer exit-reason codes: 0 none, 1 quit, 2 heartbeat.
 */
package melberen;

import java.io.Serializable;

public final class ExitReason implements Serializable {
    public static final int _EXIT_REASON_HEARTBEAT = 2;
    public static final int _EXIT_REASON_NONE = 0;
    public static final int _EXIT_REASON_QUIT = 1;
}
