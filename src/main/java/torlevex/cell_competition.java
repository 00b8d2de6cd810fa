/*
 * Carries five strings as a JceStruct, tagged 0 to 4 in field order. readFrom sets each from a
 * call on _is with its tag, and writeTo passes each non-null string to _os under the same tag.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_competition extends JceStruct{
	private static final long serialVersionUID = 0;

	public String strFeedDesc = "";
	public String strFeedPicUrl = "";
	public String strJumpUrl = "";
	public String strDesc1 = "";
	public String strDesc2 = "";
	
	public cell_competition()
	{
		
	}
	/**
	 * Each longer constructor sets one more field in declaration order; fields not given keep
	 * their empty-string default.
	 */
	public cell_competition(String strFeedDesc)
	{
		this.strFeedDesc = strFeedDesc;
	}
	public cell_competition(String strFeedDesc, String strFeedPicUrl)
	{
		this.strFeedDesc = strFeedDesc;
		this.strFeedPicUrl = strFeedPicUrl;
	}
	public cell_competition(String strFeedDesc, String strFeedPicUrl, String strJumpUrl)
	{
		this.strFeedDesc = strFeedDesc;
		this.strFeedPicUrl = strFeedPicUrl;
		this.strJumpUrl = strJumpUrl;
	}
	public cell_competition(String strFeedDesc, String strFeedPicUrl, String strJumpUrl, String strDesc1)
	{
		this.strFeedDesc = strFeedDesc;
		this.strFeedPicUrl = strFeedPicUrl;
		this.strJumpUrl = strJumpUrl;
		this.strDesc1 = strDesc1;
	}
	public cell_competition(String strFeedDesc, String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2)
	{
		this.strFeedDesc = strFeedDesc;
		this.strFeedPicUrl = strFeedPicUrl;
		this.strJumpUrl = strJumpUrl;
		this.strDesc1 = strDesc1;
		this.strDesc2 = strDesc2;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// No current value is passed here, unlike the numeric fields in the other cells, so each
		// string is replaced by the call's result for its tag.
		this.strFeedDesc = _is.y(0, false);
		this.strFeedPicUrl = _is.y(1, false);
		this.strJumpUrl = _is.y(2, false);
		this.strDesc1 = _is.y(3, false);
		this.strDesc2 = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Null strings are skipped, so a field set to null is left out and tags 0 to 4 can have
		// gaps; the empty-string default is still written.
		if (null != this.strFeedDesc) {
			_os.m(this.strFeedDesc, 0);
		}
		if (null != this.strFeedPicUrl) {
			_os.m(this.strFeedPicUrl, 1);
		}
		if (null != this.strJumpUrl) {
			_os.m(this.strJumpUrl, 2);
		}
		if (null != this.strDesc1) {
			_os.m(this.strDesc1, 3);
		}
		if (null != this.strDesc2) {
			_os.m(this.strDesc2, 4);
		}
	}
}
