/*
 * Holds a reply of CircleEstimateItem records at tag 0 and a message at tag 1, encoded and decoded
 * with JCE.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetOfflineRuleEstimateRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * One-element prototype list built in the static block so the decoder knows the element type
	 * of tag 0.
	 */
	public static ArrayList<CircleEstimateItem> cache_vctData;
	public ArrayList<CircleEstimateItem> vctData = null;
	public String sMsg = "";

	public GetOfflineRuleEstimateRsp() {}

	public GetOfflineRuleEstimateRsp(ArrayList<CircleEstimateItem> _vctData)
	{
		this.vctData = _vctData;
	}

	public GetOfflineRuleEstimateRsp(ArrayList<CircleEstimateItem> _vctData, String _sMsg)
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
		if (this.vctData != null) {
			_oos.write(this.vctData, 0);
		}
		// Null fields are skipped rather than written, so the tag is absent on the wire; the
		// default empty message is still sent.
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
