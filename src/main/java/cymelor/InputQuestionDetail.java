/*
 * Records one user input at JCE tags 0 to 5: user id, nickname, face URL, message id, text and
 * message timestamp. It is nested in AIAnchorNoticeInfo as the question part.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 定义InputQuestionDetail结构体，用于记录用户输入信息
public final class InputQuestionDetail extends JceStruct {

                                              
	public long llUid = 0;
	public String strNick = "";
	public String strFaceUrl = "";
	public String strMsgId = "";
	public String strText = "";
	public long llMsgTs = 0;
	

	public InputQuestionDetail() {
	}


	public InputQuestionDetail(long llUid, String strNick, String strFaceUrl, String strMsgId, String strText, long llMsgTs) {
		this.llUid = llUid;
		this.strNick = strNick;
		this.strFaceUrl = strFaceUrl;
		this.strMsgId = strMsgId;
		this.strText = strText;
		this.llMsgTs = llMsgTs;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		// Each read passes false for the required flag. A sender that left out any tag, for
		// example a null nickname, therefore still decodes.
		this.llUid = _is.read(llUid, 0, false);	
		this.strNick = _is.readString(1, false);	
		this.strFaceUrl = _is.readString(2, false);	
		this.strMsgId = _is.readString(3, false);	
		this.strText = _is.readString(4, false);	
		this.llMsgTs = _is.read(llMsgTs, 5, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		// The two numbers at tags 0 and 5 surround the four optional strings and are written even
		// when 0.
		_os.write(llUid, 0);	
		if (null != strNick) {
			_os.write(strNick, 1);
		}		
		if (null != strFaceUrl) {
			_os.write(strFaceUrl, 2);
		}		
		if (null != strMsgId) {
			_os.write(strMsgId, 3);
		}		
		if (null != strText) {
			_os.write(strText, 4);
		}		
		_os.write(llMsgTs, 5);
	}
}
