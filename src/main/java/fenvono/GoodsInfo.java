/*
 * Pairs a goods name and an image string as a JCE struct. writeTo emits each under 0 and 1 only
 * when it is non-null, and readFrom reads the same two numbers back with no current value passed.
 */
package fenvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 商品信息
 */
public class GoodsInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	
	//商品名称
	public String strGoodsName = "";
	//商品图片
	public String strGoodsImg = "";

	public GoodsInfo() {

	}

	public GoodsInfo(String strGoodsName) {
		this.strGoodsName = strGoodsName;
	}

	public GoodsInfo(String strGoodsName, String strGoodsImg) {
		this.strGoodsName = strGoodsName;
		this.strGoodsImg = strGoodsImg;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strGoodsName) {
			_os.m(strGoodsName, 0);
		}
		if (null != strGoodsImg) {
			_os.m(strGoodsImg, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strGoodsName = _is.y(0, false);
		this.strGoodsImg = _is.y(1, false);
	}
}
