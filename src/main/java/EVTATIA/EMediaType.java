/*
 * Media type codes 1 to 3, kept as plain int constants rather than a Java enum.
 */
package EVTATIA;

import java.io.Serializable;

public class EMediaType implements Serializable
{
	public static final int _EMediaPic = 1;
	public static final int _EMeidaVideo = 2;
	public static final int _EMeidaGift = 3;

	private static final long serialVersionUID = 0L;
}
