/*
 * Integer code constants for material type; only the default type, 1, is defined.
 */
package dallavan;

import java.io.Serializable;

public class emMaterialType implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _DEFAULT_TYPE = 1;
}
