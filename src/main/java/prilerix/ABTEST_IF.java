/*
 * Holds two interface code values as public int constants and no other state.
 */
package prilerix;

import java.io.Serializable;

public class ABTEST_IF implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _IF_ABTEST_SVR_DEMO = 0;
    public static final int _IF_ABTEST_GET_ROLE = 113900052;
}
