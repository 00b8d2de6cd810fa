/*
 * Sort option: a field name at tag 0 and an int flag at tag 1 in JCE form, nested inside list and
 * bill queries.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 排序字段
 */
public final class OrderItem extends JceStruct{
	public String strField = "";
	public int isDesc = 0;

	public OrderItem()
	{
	}

	public OrderItem( String strField, int isDesc )
	{
		this.strField = strField;
		this.isDesc = isDesc;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strField = _is.readString(0, false);

		this.isDesc = _is.read( this.isDesc, 1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strField) {
			_os.write(this.strField, 0);
		} 

		// The flag is always written, and any int value passes through unchanged.
		_os.write(this.isDesc, 1);

	}


}
