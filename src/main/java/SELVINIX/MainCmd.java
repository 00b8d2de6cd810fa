/*
 * Defines a single int main-command code, 291, as a constant.
 */
package SELVINIX;

import java.io.Serializable;

public class MainCmd implements Serializable
{
    private static final long serialVersionUID = 0;

    public static final int _ENUM_CMD_MAIN_CMD = 291;

}
