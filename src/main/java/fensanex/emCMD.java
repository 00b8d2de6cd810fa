/*
 * Holds a single command code, 18, used for reports.
 */
package fensanex;

import java.io.Serializable;

/**
 * report cmd
 *
 */
public class emCMD implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 反馈命令字
     */
    public static final int _CMD_Report = 18;

}
