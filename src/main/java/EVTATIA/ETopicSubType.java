/*
 * Two topic subtype codes, 1 and 2, kept as plain int constants.
 */
package EVTATIA;

import java.io.Serializable;

public class ETopicSubType implements Serializable
{
	public static final int _ETopicSingle = 1;
	public static final int _ETopicGroup = 2;

	private static final long serialVersionUID = 0L;
}
