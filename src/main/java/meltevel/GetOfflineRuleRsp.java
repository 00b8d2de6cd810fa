/*
 * Carries a page of OfflineTagsRule results with a message, the page number and a total count at
 * JCE tags 0 to 3. writeTo skips the list and message when null but always writes both ints, and
 * readFrom reads them back in the same tag order.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetOfflineRuleRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Single-element prototype built in the static block that tells the decoder tag 0 holds
	 * OfflineTagsRule structs.
	 */
	public static ArrayList<OfflineTagsRule> cache_vctOfflineRules;
	public ArrayList<OfflineTagsRule> vctOfflineRules = null;
	public String sMsg = "";
	public int iPage = 0;
	public int iTotal = 0;
	
	public GetOfflineRuleRsp() {}
	
	public GetOfflineRuleRsp(ArrayList<OfflineTagsRule> _vctOfflineRules)
	{
		this.vctOfflineRules = _vctOfflineRules;
	}
	
	public GetOfflineRuleRsp(ArrayList<OfflineTagsRule> _vctOfflineRules, String _sMsg)
	{
		this.vctOfflineRules = _vctOfflineRules;
		this.sMsg = _sMsg;
	}
	
	public GetOfflineRuleRsp(ArrayList<OfflineTagsRule> _vctOfflineRules, String _sMsg, int _iPage)
	{
		this.vctOfflineRules = _vctOfflineRules;
		this.sMsg = _sMsg;
		this.iPage = _iPage;
	}
	
	public GetOfflineRuleRsp(ArrayList<OfflineTagsRule> _vctOfflineRules, String _sMsg, int _iPage, int _iTotal)
	{
		this.vctOfflineRules = _vctOfflineRules;
		this.sMsg = _sMsg;
		this.iPage = _iPage;
		this.iTotal = _iTotal;
	}
	
	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.vctOfflineRules = ((ArrayList)_ois.read(cache_vctOfflineRules, 0, false));
		this.sMsg = _ois.readString(1, false);
		// iPage and iTotal fall back to their current values when their tags are absent, which is
		// 0 on a new object.
		this.iPage = _ois.read(this.iPage, 2, false);
		this.iTotal = _ois.read(this.iTotal, 3, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _oos)
	{
		if (this.vctOfflineRules != null) {
			_oos.write(this.vctOfflineRules, 0);
		}
		if (null != this.sMsg) {
			_oos.write(this.sMsg, 1);
		}
		_oos.write(this.iPage, 2);
		_oos.write(this.iTotal, 3);
	}
	
	static
	{
		cache_vctOfflineRules = new ArrayList();
		cache_vctOfflineRules.add(new OfflineTagsRule());
	}
}
