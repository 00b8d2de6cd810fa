/*
 * Carries a list of file vids and four numeric fields as a JCE struct under tags 0 to 4. Each
 * constructor sets the fields it takes and zeroes the trailing ones, while the no-argument
 * constructor leaves the list null. writeTo and readFrom use the same tag for each field, and
 * readFrom uses the static prototype list to decode tag 0.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DeleteControlInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<String> vFileVid;
	public int iPhotoType;
	public long iHuin;
	public int iPolicy;
	public int iSource;

	public DeleteControlInfo() {
		vFileVid = null;
		iPhotoType = 0;
		iHuin = 0L;
		iPolicy = 0;
		iSource = 0;
	}

	public DeleteControlInfo(ArrayList<String> vFileVid) {
		iPhotoType = 0;
		iHuin = 0L;
		iPolicy = 0;
		iSource = 0;
		this.vFileVid = vFileVid;
	}

	public DeleteControlInfo(ArrayList<String> vFileVid, int iPhotoType) {
		iHuin = 0L;
		iPolicy = 0;
		iSource = 0;
		this.vFileVid = vFileVid;
		this.iPhotoType = iPhotoType;
	}

	public DeleteControlInfo(ArrayList<String> vFileVid, int iPhotoType, long iHuin) {
		iPolicy = 0;
		iSource = 0;
		this.vFileVid = vFileVid;
		this.iPhotoType = iPhotoType;
		this.iHuin = iHuin;
	}

	public DeleteControlInfo(ArrayList<String> vFileVid, int iPhotoType, long iHuin, int iPolicy) {
		iSource = 0;
		this.vFileVid = vFileVid;
		this.iPhotoType = iPhotoType;
		this.iHuin = iHuin;
		this.iPolicy = iPolicy;
	}

	public DeleteControlInfo(ArrayList<String> vFileVid, int iPhotoType, long iHuin, int iPolicy, int iSource) {
		this.vFileVid = vFileVid;
		this.iPhotoType = iPhotoType;
		this.iHuin = iHuin;
		this.iPolicy = iPolicy;
		this.iSource = iSource;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// The prototype's single empty string tells the reader that tag 0 holds String elements.
		// Every tag is optional, so an absent numeric tag leaves that field at its current value.
		vFileVid = (ArrayList) jceinputstream.read(cache_vFileVid, 0, false);
		iPhotoType = jceinputstream.read(iPhotoType, 1, false);
		iHuin = jceinputstream.read(iHuin, 2, false);
		iPolicy = jceinputstream.read(iPolicy, 3, false);
		iSource = jceinputstream.read(iSource, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// A null list is skipped rather than written, which leaves tag 0 absent for the optional
		// read.
		if (vFileVid != null) {
			jceoutputstream.write(vFileVid, 0);
		}
		jceoutputstream.write(iPhotoType, 1);
		jceoutputstream.write(iHuin, 2);
		jceoutputstream.write(iPolicy, 3);
		jceoutputstream.write(iSource, 4);
	}
	/**
	 * Shared by all instances. Its one empty-string element only serves as a type sample for
	 * readFrom.
	 */
	public static ArrayList<String> cache_vFileVid;

	static {
		cache_vFileVid = new ArrayList<String>();
		cache_vFileVid.add("");
	}
}
