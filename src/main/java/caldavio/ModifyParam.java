/*
 * Describes one field change as three strings at JCE tags 0, 1 and 2: the field, its old value and
 * its new value. Each is written only when non-null and read as optional, so a null value travels
 * as an absent tag.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 修改参数
 * 字段：
 * strField 需要修改字段
 * strOldValue 旧值
 * strValue 新值
 */
public final class ModifyParam extends JceStruct{
	public String strField = "";
	public String strOldValue = "";
	public String strValue = "";

	public ModifyParam()
	{
	}

	public ModifyParam( String strField, String strOldValue, String strValue )
	{
		this.strField = strField;
		this.strOldValue = strOldValue;
		this.strValue = strValue;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strField = _is.readString(0, false);

		this.strOldValue = _is.readString(1, false);

		this.strValue = _is.readString(2, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strField) {
			_os.write(this.strField, 0);
		} 

		if (null != this.strOldValue) {
			_os.write(this.strOldValue, 1);
		} 

		if (null != this.strValue) {
			_os.write(this.strValue, 2);
		} 

	}


}
