/*
 * Integer constants one through six, each named as an application; the class holds no state and
 * the Serializable marker adds no behavior.
 */
package ALVIVIO;

import java.io.Serializable;

public class Appid implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _DUODUO_GARDEN = 1;
    public static final int _KTV = 2;
    public static final int _SAFETY_LEVEL = 3;
    public static final int _ROSE_GARDEN = 4;
    public static final int _HEAT_CARD = 5;
    public static final int _RALROZA_VIP = 6;
}
