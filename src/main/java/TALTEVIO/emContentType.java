/*
 * Declares six int constants with distinct consecutive values from 0 to 5; the class has no
 * methods or state.
 */
package TALTEVIO;

import java.io.Serializable;

public class emContentType implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _CONTENT_LRC = 0;
	public static final int _CONTENT_QRC = 1;
	public static final int _CONTENT_TRANS = 2;
	public static final int _CONTENT_ROMA = 3;
	public static final int _CONTENT_NOTE = 4;
	public static final int _CONTENT_SECTION_CONF = 5;
}
