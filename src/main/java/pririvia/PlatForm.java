/*
 * Holds integer codes for five platform kinds as public constants; the class has no instance state
 * and no methods.
 */
package pririvia;

import java.io.Serializable;

public class PlatForm implements Serializable {
    public static final int _ANDROID = 1;
    public static final int _APAD = 3;
    public static final int _IPAD = 4;
    public static final int _IPHONE = 2;
    public static final int _WIN = 5;
    private static final long serialVersionUID = 0;
}
