/*
 * Two request type codes, 0 for _NORMAL and 1 for _GENDER, held as plain int constants.
 */
package talnolin;

import java.io.Serializable;

public class REQ_TYPE implements Serializable {
    public static final int _GENDER = 1;
    public static final int _NORMAL = 0;
    private static final long serialVersionUID = 0;
}
