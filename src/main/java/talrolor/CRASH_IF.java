/*
 * Holds two consecutive int constants in a Serializable class with no instance fields or methods.
 */
package talrolor;

import java.io.Serializable;

public class CRASH_IF implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _CRASH_SVR_REPORT_IF = 112300072;
    public static final int _CRASH_SVR_WRITE_IF = 112300073;
}
