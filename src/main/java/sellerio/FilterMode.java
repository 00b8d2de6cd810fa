/*
 * Declares two int constants, 0 and 1, as static finals on a class with no instance state.
 */
package sellerio;

import java.io.Serializable;

public class FilterMode implements Serializable {

	private static final long serialVersionUID = 0;

	public static final int _FILTER_MODE_USER_COUNTY = 0;

	public static final int _FILTER_MODE_NONE = 1;
}
