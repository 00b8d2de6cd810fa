/*
 * Two int codes: 0 for the off state and 1 for the launched state.
 */
package telvelio;

import java.io.Serializable;

public class TASK_STATUS implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _OFF_LAUNCH_STATUS = 0;
    public static final int _LAUNCH_STATUS = 1;

    public TASK_STATUS() {
    }
}
