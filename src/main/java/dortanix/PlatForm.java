/*
 * Integer codes that name the client platform, one constant for each platform, numbered 1 to 5.
 * The class holds no state and is used only through its static fields.
 */
package dortanix;

import java.io.Serializable;

/**
 * app平台
 */
public class PlatForm implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * android app
     */
    public static final int _ANDROID = 1;

    /**
     * IOS app
     */
    public static final int _IPHONE = 2;

    public static final int _APAD = 3;

    /**
     * ipad
     */
    public static final int _IPAD = 4;

    /**
     * windows
     */
    public static final int _WIN = 5;

}
