/*
 * Same layout as the estimate reply: a CircleEstimateItem list at tag 0 and a message at tag 1,
 * decoded with the same kind of one-element prototype list.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetOfflineRuleHistoryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<CircleEstimateItem> cache_vctData;
	public ArrayList<CircleEstimateItem> vctData = null;
	public String sMsg = "";

	public GetOfflineRuleHistoryRsp() {}

	public GetOfflineRuleHistoryRsp(ArrayList<CircleEstimateItem> _vctData)
	{
		this.vctData = _vctData;
	}

	public GetOfflineRuleHistoryRsp(ArrayList<CircleEstimateItem> _vctData, String _sMsg)
	{
		this.vctData = _vctData;
		this.sMsg = _sMsg;
	}

	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.vctData = ((ArrayList)_ois.read(cache_vctData, 0, false));
		this.sMsg = _ois.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _oos)
	{
		// A null list is left out entirely, while an empty non-null list is still written under
		// tag 0.
		if (this.vctData != null) {
			_oos.write(this.vctData, 0);
		}
		if (null != this.sMsg) {
			_oos.write(this.sMsg, 1);
		}
	}

	static
	{
		cache_vctData = new ArrayList();
		cache_vctData.add(new CircleEstimateItem());
	}
}
