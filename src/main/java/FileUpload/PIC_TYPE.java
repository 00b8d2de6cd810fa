/*
 * Defines six int codes for picture kinds, numbered 0 to 5 in order; the class has no instance
 * fields and only holds these constants.
 */
package FileUpload;

import java.io.Serializable;

public class PIC_TYPE implements Serializable{

	private static final long serialVersionUID = 0L;

	public static final int _PIC_TYPE_KG_PIC = 0;
	public static final int _PIC_TYPE_KG_AVATAR = 1;
	public static final int _PIC_TYPE_KG_MVPIC = 2;
	public static final int _PIC_TYPE_KG_HOMETOP = 3;
	public static final int _PIC_TYPE_KG_COVER = 4;
	public static final int _PIC_TYPE_KG_GALLERY = 5;
}
