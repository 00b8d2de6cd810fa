/*
 * Holds two int constants, 151 and 1, in a class with no instance fields or methods.
 */
package talrolor;

import java.io.Serializable;

public class CRASH_REPORT_CMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_CRASH_REPORT = 151;
    public static final int _CMD_CRASH_SVR_REPORT = 1;
}
