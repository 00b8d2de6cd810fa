/*
 * Defines five sub-command numbers, 1 through 5, as int constants, and each constant has its own
 * distinct value.
 */
package jalnovan;

import java.io.Serializable;

public class SubCmd implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _CMD_CAMPUS_HINTS = 1;

    public static final int _CMD_CAMPUS_SEARCH = 2;

    public static final int _CMD_CAMPUS_HINTS2 = 3;

    public static final int _CMD_PROFILE_UPDATE = 4;

    public static final int _CMD_AUTHENT_UPDATE = 5;

}
