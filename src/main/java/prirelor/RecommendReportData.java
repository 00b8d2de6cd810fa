/*
 * Holds four string fields that tag a recommended item with its trace and algorithm identifiers,
 * encoded as a JCE struct under tags 0 to 3. The constructors fill a leading run of the fields,
 * writeTo encodes each non-null field, and readFrom decodes them back by the same tags.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RecommendReportData  extends JceStruct{
	
	private static final long serialVersionUID = 0L;
	public String itemType;
	public String traceId;
	public String algorithmType;
	public String algorithmId;

	/**
	 * The fields get no initial value where they are declared, so every constructor first sets all
	 * four to empty before copying its arguments.
	 */
	public RecommendReportData() {
		this.itemType = "";
		this.traceId = "";
		this.algorithmType = "";
		this.algorithmId = "";
	}
	/**
	 * A null argument is stored as null and then omitted by writeTo, so that tag is absent when
	 * the data is read back.
	 */
	public RecommendReportData(String itemType) {
		this.itemType = "";
		this.traceId = "";
		this.algorithmType = "";
		this.algorithmId = "";
		this.itemType = itemType;
	}

	public RecommendReportData(String itemType, String traceId) {
		this.itemType = "";
		this.traceId = "";
		this.algorithmType = "";
		this.algorithmId = "";
		this.itemType = itemType;
		this.traceId = traceId;
	}

	public RecommendReportData(String itemType, String traceId, String algorithmType) {
		this.itemType = "";
		this.traceId = "";
		this.algorithmType = "";
		this.algorithmId = "";
		this.itemType = itemType;
		this.traceId = traceId;
		this.algorithmType = algorithmType;
	}

	public RecommendReportData(String itemType, String traceId, String algorithmType, String algorithmId) {
		this.itemType = "";
		this.traceId = "";
		this.algorithmType = "";
		this.algorithmId = "";
		this.itemType = itemType;
		this.traceId = traceId;
		this.algorithmType = algorithmType;
		this.algorithmId = algorithmId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// Reads use isRequire false, so a stream lacking any of tags 0 to 3 still decodes.
		this.itemType = _os.readString(0, false);
		this.traceId = _os.readString(1, false);
		this.algorithmType = _os.readString(2, false);
		this.algorithmId = _os.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.itemType) {
			_os.write(this.itemType, 0);
		}
		if (null != this.traceId) {
			_os.write(this.traceId, 1);
		}
		if (null != this.algorithmType) {
			_os.write(this.algorithmType, 2);
		}
		if (null != this.algorithmId) {
			_os.write(this.algorithmId, 3);
		}
	}
}
