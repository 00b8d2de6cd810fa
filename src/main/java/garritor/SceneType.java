/*
 * Three int constants: VIDEO_LIVE at 0, AUDIO_LIVE at 1 and FRIEND_LIVE at 2.
 */
package garritor;

import java.io.Serializable;

public final class SceneType implements Serializable
{
    public static final int _SCENE_TYPE_FRIEND_LIVE = 2;
    public static final int _SCENE_TYPE_AUDIO_LIVE = 1;
    public static final int _SCENE_TYPE_VIDEO_LIVE = 0;
}
