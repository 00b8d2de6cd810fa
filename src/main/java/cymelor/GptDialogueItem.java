/*
 * Stores one dialogue turn as JCE tags 0, 1 and 2: a question text, an answer text and a user id.
 * It is the element type of GptDialogueContext.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GptDialogueItem extends JceStruct {

	
	// 问题信息
	public String strQuestion = "";
	
	// 回答信息
	public String strAnswer = "";
	
	// 用户id
	public long llUid = 0;
	

	public GptDialogueItem() {
	}


	public GptDialogueItem(String strQuestion, String strAnswer, long llUid) {
		this.strQuestion = strQuestion;
		this.strAnswer = strAnswer;
		this.llUid = llUid;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.strQuestion = _is.readString(0, false);	
		this.strAnswer = _is.readString(1, false);	
		this.llUid = _is.read(llUid, 2, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		// Either text may be null and is then left out, but the user id at tag 2 is written every
		// time.
		if (null != strQuestion) {
			_os.write(strQuestion, 0);
		}		
		if (null != strAnswer) {
			_os.write(strAnswer, 1);
		}
		_os.write(llUid, 2);
	}
}
