/*
 * Builds a paged query for offline rules: filters by ID, name, status, creator, creation time
 * range, last modifier and modification time range, plus page number and size, at JCE tags 0 to 8
 * in declaration order. The constructors fill a growing prefix of these fields and leave the rest
 * at their defaults. writeTo always sends the four int fields and sends strings and lists only
 * when non-null; readFrom decodes the same tags and keeps current values for missing int tags.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetOfflineRuleReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Both range prototypes hold one empty string so the decoder reads tags 4 and 6 as lists of
	 * strings; they are shared by all instances.
	 */
	public static ArrayList<String> cache_vctCreateTimeRange;
	public static ArrayList<String> cache_vctLastModifyTimeRange;
	public int iRuleID = 0;
	public String sRuleName = "";
	public int iStatus = 0;
	public String sCreator = "";
	/**
	 * Null by default, so tag 4 is left out unless a range is supplied.
	 */
	public ArrayList<String> vctCreateTimeRange = null;
	public String sLastModifier = "";
	public ArrayList<String> vctLastModifyTimeRange = null;
	public int iPage = 0;
	public int iPageSize = 0;
	
	public GetOfflineRuleReq()
	{
	}
	
	public GetOfflineRuleReq(int _iRuleID)
	{
		this.iRuleID = _iRuleID;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus, String _sCreator)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
		this.sCreator = _sCreator;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus, String _sCreator, ArrayList<String> _vctCreateTimeRange)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
		this.sCreator = _sCreator;
		this.vctCreateTimeRange = _vctCreateTimeRange;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus, String _sCreator, ArrayList<String> _vctCreateTimeRange, String _sLastModifier)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
		this.sCreator = _sCreator;
		this.vctCreateTimeRange = _vctCreateTimeRange;
		this.sLastModifier = _sLastModifier;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus, String _sCreator, ArrayList<String> _vctCreateTimeRange, String _sLastModifier, ArrayList<String> _vctLastModifyTimeRange)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
		this.sCreator = _sCreator;
		this.vctCreateTimeRange = _vctCreateTimeRange;
		this.sLastModifier = _sLastModifier;
		this.vctLastModifyTimeRange = _vctLastModifyTimeRange;
	}
	
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus, String _sCreator, ArrayList<String> _vctCreateTimeRange, String _sLastModifier, ArrayList<String> _vctLastModifyTimeRange, int _iPage)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
		this.sCreator = _sCreator;
		this.vctCreateTimeRange = _vctCreateTimeRange;
		this.sLastModifier = _sLastModifier;
		this.vctLastModifyTimeRange = _vctLastModifyTimeRange;
		this.iPage = _iPage;
	}
	
	/**
	 * The full constructor; the shorter ones stop after fewer parameters, e.g. the two-argument
	 * form sets only iRuleID and sRuleName.
	 */
	public GetOfflineRuleReq(int _iRuleID, String _sRuleName, int _iStatus, String _sCreator, ArrayList<String> _vctCreateTimeRange, String _sLastModifier, ArrayList<String> _vctLastModifyTimeRange, int _iPage, int _iPageSize)
	{
		this.iRuleID = _iRuleID;
		this.sRuleName = _sRuleName;
		this.iStatus = _iStatus;
		this.sCreator = _sCreator;
		this.vctCreateTimeRange = _vctCreateTimeRange;
		this.sLastModifier = _sLastModifier;
		this.vctLastModifyTimeRange = _vctLastModifyTimeRange;
		this.iPage = _iPage;
		this.iPageSize = _iPageSize;
	}
	
	@Override
	public void readFrom(JceInputStream _ois)
	{
		// Int reads pass the field itself as the default, so absent tags 0, 2, 7 and 8 keep
		// whatever the object held before readFrom.
		this.iRuleID = _ois.read(this.iRuleID, 0, false);
		this.sRuleName = _ois.readString(1, false);
		this.iStatus = _ois.read(this.iStatus, 2, false);
		this.sCreator = _ois.readString(3, false);
		this.vctCreateTimeRange = ((ArrayList)_ois.read(cache_vctCreateTimeRange, 4, false));
		this.sLastModifier = _ois.readString(5, false);
		this.vctLastModifyTimeRange = ((ArrayList)_ois.read(cache_vctLastModifyTimeRange, 6, false));
		this.iPage = _ois.read(this.iPage, 7, false);
		this.iPageSize = _ois.read(this.iPageSize, 8, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _oos)
	{
		// Example: new GetOfflineRuleReq(5) writes tag 0 as 5, tags 1, 3 and 5 as empty strings,
		// tags 2, 7 and 8 as 0, and omits tags 4 and 6 because both lists are null.
		_oos.write(this.iRuleID, 0);
		if (null != this.sRuleName) {
			_oos.write(this.sRuleName, 1);
		}
		// Unlike the strings, iStatus has no null check and is sent even when it is 0.
		_oos.write(this.iStatus, 2);
		if (null != this.sCreator) {
			_oos.write(this.sCreator, 3);
		}
		if (null != this.vctCreateTimeRange) {
			_oos.write(this.vctCreateTimeRange, 4);
		}
		if (null != this.sLastModifier) {
			_oos.write(this.sLastModifier, 5);
		}
		if (null != this.vctLastModifyTimeRange) {
			_oos.write(this.vctLastModifyTimeRange, 6);
		}
		_oos.write(this.iPage, 7);
		_oos.write(this.iPageSize, 8);
	}
	
	static
	{
		cache_vctCreateTimeRange = new ArrayList();
		cache_vctCreateTimeRange.add("");
		
		cache_vctLastModifyTimeRange = new ArrayList();
		cache_vctLastModifyTimeRange.add("");
	}
}
