/*
 * Int codes for the signup scene: 0 none, 1 ordinary live room, 2 KTV.
 */
package solteza;

import java.io.Serializable;

/**
 * 签约场景类型
 */
public final class EmSignupScene implements Serializable
{
    public static final int _ENUM_SIGNUP_SCENE_NONE = 0;// 无
    public static final int _ENUM_SIGNUP_SCENE_LIVE = 1;// 普通直播间
    public static final int _ENUM_SIGNUP_SCENE_KTV = 2;// KTV场景
}
