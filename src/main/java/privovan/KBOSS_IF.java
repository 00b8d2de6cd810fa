/*
 * Groups int interface IDs numbered one after another from 130200028 to 130200037. The first nine
 * follow the order of the first nine sub-commands in KBOSS_CMD, so an ID minus 130200027 gives the
 * matching sub-command code, for example 130200036 gives 9. The tenth ID, _IF_KBOSS_AD_CKV_RW, has
 * no same-named code in KBOSS_CMD, which ends instead with a batch result query.
 */
package privovan;

import java.io.Serializable;

public class KBOSS_IF implements Serializable
{
	private static final long serialVersionUID = 0L;

	public final static int _IF_KBOSS_AD_QUERY = 130200028;

	public final static int _IF_KBOSS_AD_PRELOAD = 130200029;

	public final static int _IF_KBOSS_AD_SORT = 130200030;

	public final static int _IF_KBOSS_USER_FIGURE = 130200031;

	public final static int _IF_KBOSS_AD_SCORE = 130200032;

	public final static int _IF_KBOSS_SVR_DEMO = 130200033;

	public final static int _IF_KBOSS_AD_DETAILS = 130200034;

	public final static int _IF_KBOSS_AD_REPORT = 130200035;

	public final static int _IF_KBOSS_AD_RESULT_QUERY = 130200036;

	public final static int _IF_KBOSS_AD_CKV_RW = 130200037;
}
