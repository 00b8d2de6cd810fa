/*
 * Numbers image types 0 to 6, from all through head images for gift, comment, mail and new, then
 * photo and snapshot, with MAX at 7.
 */
package zennovik;

import java.io.Serializable;

public class emImgType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_IMG_ALL = 0;
	public static final int _TYPE_IMG_HEAD_GIFT = 1;
	public static final int _TYPE_IMG_HEAD_COMMENT = 2;
	public static final int _TYPE_IMG_HEAD_MAIL = 3;
	public static final int _TYPE_IMG_HEAD_NEW = 4;
	public static final int _TYPE_IMG_PHOTO = 5;
	public static final int _TYPE_IMG_SNAPSHOOT = 6;
	public static final int _TYPE_IMG_MAX = 7;
}
