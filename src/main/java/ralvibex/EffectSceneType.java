/*
 * Groups six int codes, 1 through 6, for effect scene kinds. The class has no instance state and
 * no JCE read or write methods, so only its constants carry meaning.
 */
package ralvibex;

import java.io.Serializable;

public class EffectSceneType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_EFFECT_SCENE_TYPE_ENTER_ROOM = 1;
    public static final int _E_EFFECT_SCENE_TYPE_CHAT_BUBBLE = 2;
    public static final int _E_EFFECT_SCENE_TYPE_CHAT_BUBBLE_RESOURCE = 3;
    public static final int _E_EFFECT_SCENE_TYPE_CHAT_BUBBLE_STROKE_COLOR = 4;
    public static final int _E_EFFECT_SCENE_TYPE_CHAT_BUBBLE_BL_ANIMATION = 5;
    public static final int _E_EFFECT_SCENE_TYPE_CHAT_BUBBLE_BR_ANIMATION = 6;

    public EffectSceneType() {
    }
}
