/*
 * Carries a video id, a relative start/end time pair, a nested UgcRecordEventList, two conf
 * numbers and a nested Size, and maps them to JceStruct tags 0 through 6. The two nested structs
 * are read by passing the shared static instances cache_stUgcRecordEvent and cache_stSize to g,
 * and both are created when the class loads. Each constructor takes a growing prefix of the fields
 * in tag order and zeroes or nulls the rest, and writeTo skips any of the three reference fields
 * that is null.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FileInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strVid;
	public long uRelativeStartTime;
	public long uRelativeEndTime;
	/**
	 * Null unless a constructor or readFrom sets it; it is exchanged under tag 3.
	 */
	public UgcRecordEventList stUgcRecordEvent;
	public long uVcConfType;
	public long uVcConfVersion;
	public Size stSize;

	/**
	 * Only strVid starts non-null, as an empty string; the two nested structs stay null until set
	 * or read.
	 */
	public FileInfo() {
		this.strVid = "";
		this.uRelativeStartTime = 0L;
		this.uRelativeEndTime = 0L;
		this.stUgcRecordEvent = null;
		this.uVcConfType = 0L;
		this.uVcConfVersion = 0L;
		this.stSize = null;
	}

	public FileInfo(String strVid) {
		this.uRelativeStartTime = 0L;
		this.uRelativeEndTime = 0L;
		this.stUgcRecordEvent = null;
		this.uVcConfType = 0L;
		this.uVcConfVersion = 0L;
		this.stSize = null;
		this.strVid = strVid;
	}

	public FileInfo(String strVid, long uRelativeStartTime) {
		this.uRelativeEndTime = 0L;
		this.stUgcRecordEvent = null;
		this.uVcConfType = 0L;
		this.uVcConfVersion = 0L;
		this.stSize = null;
		this.strVid = strVid;
		this.uRelativeStartTime = uRelativeStartTime;
	}

	public FileInfo(String strVid, long uRelativeStartTime, long uRelativeEndTime) {
		this.stUgcRecordEvent = null;
		this.uVcConfType = 0L;
		this.uVcConfVersion = 0L;
		this.stSize = null;
		this.strVid = strVid;
		this.uRelativeStartTime = uRelativeStartTime;
		this.uRelativeEndTime = uRelativeEndTime;
	}

	public FileInfo(String strVid, long uRelativeStartTime, long uRelativeEndTime, UgcRecordEventList stUgcRecordEvent) {
		this.uVcConfType = 0L;
		this.uVcConfVersion = 0L;
		this.stSize = null;
		this.strVid = strVid;
		this.uRelativeStartTime = uRelativeStartTime;
		this.uRelativeEndTime = uRelativeEndTime;
		this.stUgcRecordEvent = stUgcRecordEvent;
	}

	public FileInfo(String strVid, long uRelativeStartTime, long uRelativeEndTime, UgcRecordEventList stUgcRecordEvent,
			long uVcConfType) {
		this.uVcConfVersion = 0L;
		this.stSize = null;
		this.strVid = strVid;
		this.uRelativeStartTime = uRelativeStartTime;
		this.uRelativeEndTime = uRelativeEndTime;
		this.stUgcRecordEvent = stUgcRecordEvent;
		this.uVcConfType = uVcConfType;
	}

	public FileInfo(String strVid, long uRelativeStartTime, long uRelativeEndTime, UgcRecordEventList stUgcRecordEvent,
			long uVcConfType, long uVcConfVersion) {
		this.stSize = null;
		this.strVid = strVid;
		this.uRelativeStartTime = uRelativeStartTime;
		this.uRelativeEndTime = uRelativeEndTime;
		this.stUgcRecordEvent = stUgcRecordEvent;
		this.uVcConfType = uVcConfType;
		this.uVcConfVersion = uVcConfVersion;
	}

	/**
	 * The given references are stored directly, so later changes the caller makes to that
	 * UgcRecordEventList or Size show through this object.
	 */
	public FileInfo(String strVid, long uRelativeStartTime, long uRelativeEndTime, UgcRecordEventList stUgcRecordEvent,
			long uVcConfType, long uVcConfVersion, Size stSize) {
		this.strVid = strVid;
		this.uRelativeStartTime = uRelativeStartTime;
		this.uRelativeEndTime = uRelativeEndTime;
		this.stUgcRecordEvent = stUgcRecordEvent;
		this.uVcConfType = uVcConfType;
		this.uVcConfVersion = uVcConfVersion;
		this.stSize = stSize;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Fields are read in ascending tag order, the same order writeTo uses; strVid is replaced
		// outright, while each long passes its current value to f along with its tag.
		this.strVid = jceInputStream.y(0, false);
		this.uRelativeStartTime = jceInputStream.f(this.uRelativeStartTime, 1, false);
		this.uRelativeEndTime = jceInputStream.f(this.uRelativeEndTime, 2, false);
		// The result of g is cast back to UgcRecordEventList; a null result casts without error,
		// so the field can end up null.
		this.stUgcRecordEvent = (UgcRecordEventList) jceInputStream.g(cache_stUgcRecordEvent, 3, false);
		this.uVcConfType = jceInputStream.f(this.uVcConfType, 4, false);
		this.uVcConfVersion = jceInputStream.f(this.uVcConfVersion, 5, false);
		this.stSize = (Size) jceInputStream.g(cache_stSize, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// The primitives under tags 1, 2, 4 and 5 are always written, so a default FileInfo, whose
		// strVid is an empty string, writes tags 0, 1, 2, 4 and 5 and omits 3 and 6.
		String str = this.strVid;
		if (str != null) {
			jceOutputStream.m(str, 0);
		}
		jceOutputStream.j(this.uRelativeStartTime, 1);
		jceOutputStream.j(this.uRelativeEndTime, 2);
		UgcRecordEventList ugcRecordEventList = this.stUgcRecordEvent;
		if (ugcRecordEventList != null) {
			jceOutputStream.k(ugcRecordEventList, 3);
		}
		jceOutputStream.j(this.uVcConfType, 4);
		jceOutputStream.j(this.uVcConfVersion, 5);
		Size size = this.stSize;
		if (size != null) {
			jceOutputStream.k(size, 6);
		}
	}
	
	/**
	 * Created at class load, before any instance use even though declared last; every FileInfo
	 * read passes these same two objects to g.
	 */
	public static UgcRecordEventList cache_stUgcRecordEvent = new UgcRecordEventList();
	public static Size cache_stSize = new Size();

}
