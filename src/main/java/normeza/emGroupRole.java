/*
 * Four int codes start at 0 for _GROUP_ROLE_VISTOR and rise by one to 3 for _GROUP_ROLE_CREATOR.
 * The class has no instance fields.
 */
package normeza;

import java.io.Serializable;

public class emGroupRole implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _GROUP_ROLE_VISTOR = 0;
	public static final int _GROUP_ROLE_MEMBER = 1;
	public static final int _GROUP_ROLE_ADMIN = 2;
	public static final int _GROUP_ROLE_CREATOR = 3;
}
