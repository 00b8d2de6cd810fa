/*
 * Carries a file vid string and two integer types as a JCE struct under tags 0 to 2. Each
 * constructor sets the fields it takes and defaults the rest to zero or an empty vid. writeTo and
 * readFrom use the same tag for each field, so a struct written by one reads back through the
 * other; for example new CopyControlInfo("v", 3) encodes as tag 0 "v", tag 1 3, tag 2 0.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 复制控制信息
 */
public class CopyControlInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String sFileVid;
	public int iPhotoType;
	public int iDstPhotoType;

	public CopyControlInfo() {
		sFileVid = "";
		iPhotoType = 0;
		iDstPhotoType = 0;
	}

	public CopyControlInfo(String sFileVid) {
		iPhotoType = 0;
		iDstPhotoType = 0;
		this.sFileVid = sFileVid;
	}

	public CopyControlInfo(String sFileVid, int iPhotoType) {
		iDstPhotoType = 0;
		this.sFileVid = sFileVid;
		this.iPhotoType = iPhotoType;
	}

	public CopyControlInfo(String sFileVid, int iPhotoType, int iDstPhotoType) {
		this.sFileVid = sFileVid;
		this.iPhotoType = iPhotoType;
		this.iDstPhotoType = iDstPhotoType;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		sFileVid = jceinputstream.readString(0, false);
		// A missing int tag keeps the field's current value, because that value is passed in as
		// the default.
		iPhotoType = jceinputstream.read(iPhotoType, 1, false);
		iDstPhotoType = jceinputstream.read(iDstPhotoType, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (sFileVid != null) {
			jceoutputstream.write(sFileVid, 0);
		}
		jceoutputstream.write(iPhotoType, 1);
		jceoutputstream.write(iDstPhotoType, 2);
	}
}
