/*
 * Holds two strings and a list of GoodsInfo and moves them through JCE tag serialization. writeTo
 * emits each non-null field under tags 0 to 2, and readFrom fills the fields back from the same
 * tags. readFrom decodes the list by way of a static one-element template list.
 */
package fenvono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AwardLevInfo extends JceStruct{

	private static final long serialVersionUID = 0L;

	public String strAwardLevName;
	public ArrayList<GoodsInfo> vctGoodsList;
	public String strAwardLevDesc;

	public AwardLevInfo() {
		strAwardLevName = "";
		// The list starts null, so writeTo leaves tag 1 out until a list is assigned.
		vctGoodsList = null;
		strAwardLevDesc = "";
	}
	public AwardLevInfo(String strAwardLevName) {
		this.vctGoodsList = null;
		this.strAwardLevDesc = "";
		this.strAwardLevName = strAwardLevName;
	}
	public AwardLevInfo(String strAwardLevName,ArrayList<GoodsInfo> vctGoodsList) {
		this.strAwardLevDesc = "";
		this.strAwardLevName = strAwardLevName;
		this.vctGoodsList = vctGoodsList;
	}
	public AwardLevInfo(String strAwardLevName,ArrayList<GoodsInfo> vctGoodsList,String strAwardLevDesc) {
		this.strAwardLevName = strAwardLevName;
		this.vctGoodsList = vctGoodsList;
		this.strAwardLevDesc = strAwardLevDesc;
	}
	/**
	 * Writes tags in ascending order, the same order readFrom reads them.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strAwardLevName) {
			_os.write(this.strAwardLevName, 0);
		}
		if (null != this.vctGoodsList) {
			_os.write(this.vctGoodsList, 1);
		}
		if (null != this.strAwardLevDesc) {
			_os.write(this.strAwardLevDesc, 2);
		}
	}
	/**
	 * Shared by every instance's readFrom. Its single default GoodsInfo tells the decoder which
	 * element type to build for tag 1.
	 */
	public static ArrayList<GoodsInfo> cache_vctGoodsList;
	static {
		cache_vctGoodsList = new ArrayList<GoodsInfo>();
		GoodsInfo cache_vctGoodsList_element = new GoodsInfo();
		cache_vctGoodsList.add(cache_vctGoodsList_element);
	}
	@Override
	public void readFrom(JceInputStream _is)
	{
		// The false argument marks each tag as optional, so a stream lacking one of them does not
		// make the read fail.
		this.strAwardLevName = _is.readString(0, false);
		this.vctGoodsList = (ArrayList<GoodsInfo>)_is.read(cache_vctGoodsList, 1, false);
		this.strAwardLevDesc = _is.readString(2, false);
	}
}
