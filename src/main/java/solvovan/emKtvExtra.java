/*
 * Holds only three static int constants, valued 2, 3 and 4, and no instance fields.
 */
package solvovan;

import java.io.Serializable;

public class emKtvExtra implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _EM_KTV_SOURCE_MIKE = 2;
	
	public static final int _EM_KTV_SOURCE_CREATE = 3;	
	
	public static final int _EM_KTV_SOURCE_VOICE  = 4;	
}
