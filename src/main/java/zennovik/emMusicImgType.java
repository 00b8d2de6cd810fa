/*
 * Defines music image codes: 0 for all, 1 for gedan pictures and 2 for heads.
 */
package zennovik;

import java.io.Serializable;

public class emMusicImgType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_MUSIC_IMG_ALL = 0;
	public static final int _TYPE_MUSIC_IMG_GEDAN_PIC = 1;
	public static final int _TYPE_MUSIC_IMG_HEAD = 2;
}
