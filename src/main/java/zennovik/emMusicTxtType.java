/*
 * Defines music text codes 0 to 4: all, comment, gedan name, nick and gedan description.
 */
package zennovik;

import java.io.Serializable;

public class emMusicTxtType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_MUSIC_TXT_ALL = 0;
	public static final int _TYPE_MUSIC_TXT_COMMENT = 1;
	public static final int _TYPE_MUSIC_TXT_GEDAN_NAME = 2;
	public static final int _TYPE_MUSIC_TXT_NICK = 3;
	public static final int _TYPE_MUSIC_TXT_GEDAN_DESC = 4;
}
