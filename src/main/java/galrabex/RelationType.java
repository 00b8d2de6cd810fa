/*
 * Groups integer relation-type codes as constants, with no instance fields or methods.
 */
package galrabex;

import java.io.Serializable;

public final class RelationType implements Serializable {
	public static final int _RELATION_TYPE_NONE = 0;
	public static final int _RELATION_TYPE_FRIEND = 1;
	public static final int _RELATION_TYPE_FOLLOW = 2;
}
