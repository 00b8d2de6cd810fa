/*
 * Defines the integer codes for target platforms, 0 for all, 1 for Android and 2 for iOS, as
 * constants with no instance state.
 */
package zalvelix;

import java.io.Serializable;

// Banner的平台

public class BannerPlatform implements Serializable
{
    private static final long serialVersionUID = 0L;

    public static final int _BANNER_PLATFORM_ALL = 0;  // 所有平台

    public static final int _BANNER_PLATFORM_ANDROID = 1;  // android的安卓平台

    public static final int _BANNER_PLATFORM_IOS = 2;  // 苹果的ios平台

}
