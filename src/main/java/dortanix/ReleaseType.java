/*
 * Integer codes for the release type: 1 means an official release and 2 means a gray, staged
 * release.
 */
package dortanix;

import java.io.Serializable;

/**
 * 发布类型
 */
public class ReleaseType implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 正式
     */
    public static final int _OFFICIAL = 1;

    /**
     * 灰度
     */
    public static final int _GRAY = 2;

}
