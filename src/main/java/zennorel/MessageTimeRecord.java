/*
 * A JCE struct that carries a single long timestamp, stored in the stream under tag 0.
 */
package zennorel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MessageTimeRecord extends JceStruct {
	
	private static final long serialVersionUID = 0;
	
	public MessageTimeRecord() {
	}
	
	public long uiLastSendTime = 0; // 上次执行消息推送时间戳

	public MessageTimeRecord(long uiLastSendTime) {
		this.uiLastSendTime = uiLastSendTime;
	}
    
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The false argument makes tag 0 optional, so if the stream lacks it the field keeps the
		// value it had before.
		uiLastSendTime = jceInputStream.read(uiLastSendTime, 0, false);
	}
    
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// This tag must match the one in readFrom, or a written record will not read back.
		jceOutputStream.write(uiLastSendTime, 0);
	}
}
