/*
 * Holds one int constant naming the raw-audio add operation code.
 */
package renmenex;

import java.io.Serializable;

public class USER_TRACK_IF implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _IF_RAW_AUDIO_ADD = 129990165;  //原音添加
}
