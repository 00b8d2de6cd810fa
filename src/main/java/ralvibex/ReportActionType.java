/*
 * Groups two int constants, 1 and 2, that name report action types; there is no instance state and
 * no method.
 */
package ralvibex;

import java.io.Serializable;

public class ReportActionType implements Serializable {
    public static final int _E_ACTION_PULL_STREAM_TRANSCODING_TYPE = 2;
    public static final int _E_ACTION_PUSH_STREAM_STATUS = 1;
    private static final long serialVersionUID = 0;
}
