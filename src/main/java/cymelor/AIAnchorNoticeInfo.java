/*
 * Carries one AI broadcast notice: two numeric type codes plus an optional question and answer,
 * each nested as its own JCE struct. readFrom decodes tags 0 to 3 in order and uses the static
 * cache objects as templates for the nested structs. writeTo emits the same tags but skips a null
 * question or answer.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 定义AIAnchorNoticeInfo结构体，用于记录AI播报通知节点
public final class AIAnchorNoticeInfo extends JceStruct {
	static {
		// These statics are assigned here, before their declarations at the end of the class.
		// Those declarations have no initializer, so the values set here are kept.
		cache_stQuestion = new  InputQuestionDetail();
		cache_stAnswer = new  OutputAnswerDetail();
	}
	
	public long uNoticeType = 0;
	public long uMsgType = 0;	
	public InputQuestionDetail stQuestion = null;
	public OutputAnswerDetail stAnswer = null;
	

	public AIAnchorNoticeInfo() {
	}


	public AIAnchorNoticeInfo(long uNoticeType, long uMsgType, InputQuestionDetail stQuestion, OutputAnswerDetail stAnswer) {
		this.uNoticeType = uNoticeType;
		this.uMsgType = uMsgType;
		this.stQuestion = stQuestion;
		this.stAnswer = stAnswer;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.uNoticeType = _is.read(uNoticeType, 0, false);
		this.uMsgType = _is.read(uMsgType, 1, false);	
		this.stQuestion = (InputQuestionDetail) _is.read(cache_stQuestion, 2, false);
		this.stAnswer = (OutputAnswerDetail) _is.read(cache_stAnswer, 3, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uNoticeType, 0);	
		_os.write(uMsgType, 1);		
		if (null != stQuestion) {
			_os.write(stQuestion, 2);
		}		
		if (null != stAnswer) {
			_os.write(stAnswer, 3);
		}		
	}
	
	
	// 静态变量cache_stQuestion
	public static InputQuestionDetail cache_stQuestion;
	
	// 静态变量cache_stAnswer
	public static OutputAnswerDetail cache_stAnswer;
}
