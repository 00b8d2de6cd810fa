/*
 * Pairs a tab title and a tab description as a JCE struct. writeTo writes only non-null strings,
 * under 0 and 1, and readFrom reads both numbers back, overwriting the empty-string defaults.
 */
package fenvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 总榜的tab信息
 */
public class TotalRankTabInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	
	//总榜榜单标题
	public String strTabName = "";
	//总榜榜单文案
	public String strTabDesc = "";

	public TotalRankTabInfo() {

	}

	public TotalRankTabInfo(String strTabName) {
		this.strTabName = strTabName;
	}

	public TotalRankTabInfo(String strTabName, String strTabDesc) {
		this.strTabName = strTabName;
		this.strTabDesc = strTabDesc;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strTabName) {
			_os.m(strTabName, 0);
		}
		if (null != strTabDesc) {
			_os.m(strTabDesc, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strTabName = _is.y(0, false);
		this.strTabDesc = _is.y(1, false);
	}
}
