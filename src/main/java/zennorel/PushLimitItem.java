/*
 * A JCE struct that pairs a timestamp with a push count, serialised as tag 0 and tag 1. readFrom
 * and writeTo use the same tags, so a written item reads back with both values.
 */
package zennorel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PushLimitItem extends JceStruct {
	
	private static final long serialVersionUID = 0;
	
	public PushLimitItem() {
	}
	
	public long uiTimeStamp = 0; // 时间戳
	
	public long uiCount = 0; // 推送次数

	/**
	 * uiCount keeps its default of 0 when only a timestamp is given.
	 */
	public PushLimitItem(long uiTimeStamp) {
		this.uiTimeStamp = uiTimeStamp;
	}

	public PushLimitItem(long uiTimeStamp, long uiCount) {
		this.uiTimeStamp = uiTimeStamp;
		this.uiCount = uiCount;
	}
    
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		uiTimeStamp = jceInputStream.read(uiTimeStamp, 0, false);
		// Both tags are read as optional, so a stream that has only tag 0 leaves uiCount at its
		// prior value.
		uiCount = jceInputStream.read(uiCount, 1, false);
	}
    
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Changing either tag number breaks compatibility with data written earlier.
		jceOutputStream.write(uiTimeStamp, 0);
		jceOutputStream.write(uiCount, 1);
	}
}
