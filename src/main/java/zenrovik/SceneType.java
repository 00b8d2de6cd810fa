/*
 * Groups three int scene constants, numbered 1 to 3; the class has no instance fields.
 */
package zenrovik;

import java.io.Serializable;

/**
 * 场景类型
 */
public class SceneType implements Serializable {
    public static final int _SCENE_TYPE_FOLLOW = 1; //关注
    public static final int _SCENE_TYPE_POPULAR = 2; //热门
    public static final int _SCENE_TYPE_NEARBY = 3; //附近
    private static final long serialVersionUID = 0L;
}
