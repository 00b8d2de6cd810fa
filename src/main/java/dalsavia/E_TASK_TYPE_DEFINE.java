/*
 * Defines two task type codes, 0 and 1, as int constants on an otherwise empty class.
 */
package dalsavia;

import java.io.Serializable;

public class E_TASK_TYPE_DEFINE implements Serializable {

    public static final int _TASK_TYPE_DAY = 0;
    public static final int _TASK_TYPE_ONE = 1;
    private static final long serialVersionUID = 0;

    public E_TASK_TYPE_DEFINE() {
    }
}
