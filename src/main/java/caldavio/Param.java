/*
 * A value and its description as two optional JCE strings at tags 0 and 1; a null string is
 * skipped on write.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 参数
 * 字段：
 * strValue 值
 * strDesc 描述
 */
public final class Param extends JceStruct{
	public String strValue = "";
	public String strDesc = "";

	public Param()
	{
	}

	public Param( String strValue, String strDesc )
	{
		this.strValue = strValue;
		this.strDesc = strDesc;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags are read with the same numbers writeTo uses; changing one side alone breaks
		// decoding.
		this.strValue = _is.readString(0, false);

		this.strDesc = _is.readString(1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strValue) {
			_os.write(this.strValue, 0);
		} 

		if (null != this.strDesc) {
			_os.write(this.strDesc, 1);
		} 

	}


}
