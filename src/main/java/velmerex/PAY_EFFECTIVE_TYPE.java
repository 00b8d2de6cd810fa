/*
 * Groups two int constants, 0 and 1, in a class that holds no instance state.
 */
package velmerex;

import java.io.Serializable;

/*
* 付款生效方式
* */
public class PAY_EFFECTIVE_TYPE implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _E_PAY_EFFECTIVE_TYPE_DEFAULT = 0;//实时生效
	public static final int _E_PAY_EFFECTIVE_TYPE_PREPAY = 1;//预付费
}
