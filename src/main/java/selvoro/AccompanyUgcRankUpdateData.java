/*
 * Holds a UGC ID and two long values as a JCE struct that writeTo encodes and readFrom decodes
 * under tags 0, 1 and 2; both methods must keep the same tag for each field.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AccompanyUgcRankUpdateData extends JceStruct {
	private static final long serialVersionUID = 0;

	public String strUgcId = "";
	public long uPassTopicID = 0L;
	public long uActTimestamp = 0L;
	public AccompanyUgcRankUpdateData() {
	}
	
	public AccompanyUgcRankUpdateData(String strUgcId) {
		this.strUgcId = strUgcId;
	}
	
	public AccompanyUgcRankUpdateData(String strUgcId, long uPassTopicID) {
		this.strUgcId = strUgcId;
		this.uPassTopicID = uPassTopicID;
	}

	public AccompanyUgcRankUpdateData(String ugcId, long uPassTopicID, long uActTimestamp) {
		this.strUgcId = ugcId;
		this.uPassTopicID = uPassTopicID;
		this.uActTimestamp = uActTimestamp;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strUgcId = _is.readString(0, false);
		// The current value is passed in as the fallback, so an absent optional tag leaves the
		// field unchanged.
		this.uPassTopicID = _is.read(this.uPassTopicID, 1, false);
		this.uActTimestamp = _is.read(this.uActTimestamp,2,false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null ID is left out, so tag 0 is then absent from the output.
		if (null != this.strUgcId) {
			_os.write(this.strUgcId, 0);
		}
		_os.write(this.uPassTopicID, 1);
		_os.write(this.uActTimestamp,2);
	}
}
