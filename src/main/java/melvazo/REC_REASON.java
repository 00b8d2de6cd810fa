/*
 * Two public int constants, 104 and 105, kept as plain static fields rather than an enum.
 */
package melvazo;

import java.io.Serializable;

public class REC_REASON implements Serializable{
	private static final long serialVersionUID = 0L;
	   
	public static final int _SIMILAR_SONG = 104;
	public static final int _APPSFLYER = 105;
}
