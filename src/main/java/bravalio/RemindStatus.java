/*
 * Holds only int constants for a reminder state, with no fields or methods to serialize.
 */
package bravalio;

import java.io.Serializable;

public class RemindStatus implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _REMIND_STATUS_UNDO = 0; // 未提醒

    public static final int _REMIND_STATUS_DONE = 1; // 已提醒
}
