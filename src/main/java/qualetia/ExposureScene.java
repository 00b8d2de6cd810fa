/*
 * Three int constants, 0, 1 and 2, name exposure scenes; the class holds no instance state.
 */
package qualetia;

import java.io.Serializable;

public class ExposureScene implements Serializable
{

	private static final long serialVersionUID = 0;

	//曝光场景
	//不区分场景
	public static final int _E_EXPOSURE_SCENE_ALL = 0;
	//push场景
	public static final int _E_EXPOSURE_SCENE_PUSH = 1;
	//mail场景
	public static final int _E_EXPOSURE_SCENE_MAIL = 2;
}
