/*
 * Named integer codes, 1 through 7, for kinds of interaction with user content, from play to
 * share; the class holds only constants and no instance state.
 */
package cydatec;

import java.io.Serializable;

public class InteractiveType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_INTERACTIVE_PLAY = 1;
    public static final int _E_INTERACTIVE_COMMENT = 2;
    public static final int _E_INTERACTIVE_GIVE_LIKE = 3;
    public static final int _E_INTERACTIVE_SEND_FLOWER = 4;
    public static final int _E_INTERACTIVE_COLLECT = 5;
    public static final int _E_INTERACTIVE_DOWNLOAD = 6;
    public static final int _E_INTERACTIVE_SHARE = 7;
}
