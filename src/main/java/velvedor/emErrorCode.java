/*
 * Holds one int error-code constant, _ERR_REDIS, with the value -34001.
 */
package velvedor;

import java.io.Serializable;

public class emErrorCode implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _ERR_REDIS = -34001;
}
