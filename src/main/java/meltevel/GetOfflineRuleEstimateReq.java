/*
 * Wraps one OfflineTagsRule as a request under tag 0; writeTo omits the tag when stRule is null,
 * and readFrom decodes it using the shared cache_stRule instance as a type prototype.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetOfflineRuleEstimateReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static OfflineTagsRule cache_stRule;
	public OfflineTagsRule stRule = null;

	public GetOfflineRuleEstimateReq() {}

	public GetOfflineRuleEstimateReq(OfflineTagsRule _stRule)
	{
		this.stRule = _stRule;
	}

	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.stRule = ((OfflineTagsRule)_ois.read(cache_stRule, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream _oos)
	{
		if (this.stRule != null) {
			_oos.write(this.stRule, 0);
		}
	}

	static
	{
		cache_stRule = new OfflineTagsRule();
	}
}
