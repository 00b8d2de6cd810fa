/*
 * Holds a single subcommand constant, 1, in a serializable holder.
 */
package GALVATEC;

import java.io.Serializable;

public class SubCmd implements Serializable{
	
	private static final long serialVersionUID = 0L;
	public static final int _CMD_GALVATEC = 1;
	
}
