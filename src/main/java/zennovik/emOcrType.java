/*
 * Holds two OCR target codes, 1 for head images and 2 for top images.
 */
package zennovik;

import java.io.Serializable;

public class emOcrType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_OCR_HEAD_IMG = 1;
	public static final int _TYPE_OCR_TOP_IMG = 2;
}
