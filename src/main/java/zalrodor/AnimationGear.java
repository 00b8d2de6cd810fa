/*
 * Groups three int constants, 0, 1 and 2, in a class with no instance state.
 */
package zalrodor;

import java.io.Serializable;

public final class AnimationGear implements Serializable{
	public static final int _ANIMATION_GEAR_NONE = 0;
	public static final int _ANIMATION_GEAR_LOW = 1;
	public static final int _ANIMATION_GEAR_HIGH = 2;
}
