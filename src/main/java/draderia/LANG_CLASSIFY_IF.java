/*
 * Defines two integer identifiers, one for the language classification interface and one for its
 * demo server.
 */
package draderia;

import java.io.Serializable;

public class LANG_CLASSIFY_IF implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _IF_LANG_CLASSIFY = 0x6BAB858;
	public static final int _IF_LANG_CLASSIFY_SVR_DEMO = 0x0;
}
