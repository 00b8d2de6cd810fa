/*
 * Request carrying a type code under tag 0 and a date string under tag 1; the date is left out of
 * the output when it is null.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PushSettleReq  extends JceStruct {
	/**
	 * 类型
	 */
	public int iType = 0;
	/**
	 * 日期
	 */
	public String strDate = "";
	
	
	public PushSettleReq() {
	}
	
	public PushSettleReq(int iType, String strDate) {
		super();
		this.iType = iType;
		this.strDate = strDate;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		iType = jceInputStream.read(iType, 0, false);
		strDate =jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(iType, 0);
		// The if has no braces and governs only the single write on the next line.
		if(strDate != null)
			jceOutputStream.write(strDate, 1); 	
	}

}
