/*
 * Holds two int flag constants, 1 and 2, and no instance state.
 */
package belvono;

import java.io.Serializable;

public class DIS_FLAG implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _DIS_FLAG_COMM = 1;
    public static final int _DIS_FLAG_DIGIT_ALBUM = 2;
}
