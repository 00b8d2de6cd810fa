/*
 * Describes one AI configuration item, an id with a name, icon and value string, and maps it to
 * JCE tags 0 to 3. It is the value type in the parameter maps of AIAnchorConfig, HandleAIAnchorReq
 * and HandleAIAnchorRsp.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 定义AIParamDetail结构体，用于记录AI配置详情
public final class AIParamDetail extends JceStruct {

                                              
	public long llId = 0;
	public String strName = "";
	public String strIcon = "";
	public String strValue = "";
	

	public AIParamDetail() {
	}


	public AIParamDetail(long llId, String strName, String strIcon, String strValue) {
		this.llId = llId;
		this.strName = strName;
		this.strIcon = strIcon;
		this.strValue = strValue;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.llId = _is.read(llId, 0, false);	
		this.strName = _is.readString(1, false);	
		this.strIcon = _is.readString(2, false);	
		this.strValue = _is.readString(3, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(llId, 0);	
		// Null strings are omitted, so only the id is sure to appear on the wire.
		if (null != strName) {
			_os.write(strName, 1);
		}		
		if (null != strIcon) {
			_os.write(strIcon, 2);
		}		
		if (null != strValue) {
			_os.write(strValue, 3);
		}		
	}
}
