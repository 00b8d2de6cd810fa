/*
 * Holds a short per-period player record as a JCE struct: an id, a name, a picture URL, and a
 * campus id and name, written and read under tags 0 to 4. The tag numbers belong to this struct
 * alone; here tag 3 is uiCampusID, not the phone number that Player uses at tag 3.
 */
package TALRAVIK;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//用户每期报名信息
public class PlayerAllPeriod extends JceStruct{

	private static final long serialVersionUID = 0;
	//uid
	public long uiUid;
	//用户名称
	public String strName;
	//照片路径
	public String strPicUrl;
	//学校id
	public long uiCampusID;
	//学校名称
	public String strCampusName;
	
	/**
	 * Strings default to empty and ids to zero, so a default instance writes all five tags.
	 */
	public PlayerAllPeriod()
	{
		this.uiUid = 0l;
		this.strName = "";
		this.strPicUrl = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
	}
	
	public PlayerAllPeriod(long uiUid) 
	{
		this.strName = "";
		this.strPicUrl = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiUid = uiUid;
	}

	public PlayerAllPeriod(long uiUid, String strName) 
	{
		this.strPicUrl = "";
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiUid = uiUid;
		this.strName = strName;
	}

	public PlayerAllPeriod(long uiUid, String strName, String strPicUrl) 
	{
		this.uiCampusID = 0l;
		this.strCampusName = "";
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
	}

	public PlayerAllPeriod(long uiUid, String strName, String strPicUrl, long uiCampusID) 
	{
		this.strCampusName = "";
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.uiCampusID = uiCampusID;
	}

	public PlayerAllPeriod(long uiUid, String strName, String strPicUrl, long uiCampusID, String strCampusName)
	{
		this.uiUid = uiUid;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// Every read here passes a false flag, unlike Player, where the first thirteen tags use
		// true.
		this.uiUid = _is.f(this.uiUid, 0, false);
		this.strName = _is.y(1, false);
		this.strPicUrl = _is.y(2, false);
		this.uiCampusID = _is.f(this.uiCampusID, 3, false);
		this.strCampusName = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uiUid, 0);
		// Each string field is omitted from the output when it is null; the two ids are always
		// written.
		if (this.strName != null)
		{
			_os.m(this.strName, 1);
		}
		if (this.strPicUrl != null)
		{
			_os.m(this.strPicUrl, 2);
		}
		_os.j(this.uiCampusID, 3);
		if (this.strCampusName != null)
		{
			_os.m(this.strCampusName, 4);
		}
	}
}
