/*
 * Groups a list of AdditionalAward entries with a current count and begin and end values under JCE
 * tags 0 to 3. Reading the list goes through the shared static cache list, whose single default
 * element tells the stream which element type to decode. Writing skips the list when it is null.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AdditionalAwardInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	
	/**
	 * Starts null, unlike the other fields, so an instance built with the no-arg constructor
	 * writes no tag 0.
	 */
	public ArrayList<AdditionalAward> vctAdditionalAward = null;
	public long uCurrentNum = 0L;

	public long uBeginTime = 0L;

	public long uEndTime = 0L;
	public AdditionalAwardInfo() {
	}
	public AdditionalAwardInfo(ArrayList<AdditionalAward> vctAdditionalAward) {
		this.vctAdditionalAward = vctAdditionalAward;
	}
	public AdditionalAwardInfo(ArrayList<AdditionalAward> vctAdditionalAward, long uCurrentNum) {
	this.vctAdditionalAward = vctAdditionalAward;
	this.uCurrentNum = uCurrentNum;
	}
	public AdditionalAwardInfo(ArrayList<AdditionalAward> vctAdditionalAward, long uCurrentNum, long uBeginTime) {
	this.vctAdditionalAward = vctAdditionalAward;
	this.uCurrentNum = uCurrentNum;
	this.uBeginTime = uBeginTime;
	}
	public AdditionalAwardInfo(ArrayList<AdditionalAward> vctAdditionalAward, long uCurrentNum, long uBeginTime, long uEndTime) {
	this.vctAdditionalAward = vctAdditionalAward;
	this.uCurrentNum = uCurrentNum;
	this.uBeginTime = uBeginTime;
	this.uEndTime = uEndTime;
	}

	/**
	 * This is a shared template for readFrom, not data. The decoder uses its one default
	 * AdditionalAward as the prototype for each decoded entry.
	 */
	public static ArrayList<AdditionalAward> cache_vctAdditionalAward = new ArrayList<AdditionalAward>();
	static {
		AdditionalAward tmpVal0 = new AdditionalAward();
		cache_vctAdditionalAward.add(tmpVal0);
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// Passes the cache as the type template instead of the current field, so any list already
		// held here is not handed to the stream.
		this.vctAdditionalAward = (ArrayList<AdditionalAward>)_os.read(cache_vctAdditionalAward, 0, false);
		this.uCurrentNum = _os.read(this.uCurrentNum, 1, false);
		this.uBeginTime = _os.read(this.uBeginTime, 2, false);
		this.uEndTime = _os.read(this.uEndTime, 3, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if(null != this.vctAdditionalAward) {
			_os.write(this.vctAdditionalAward, 0);
		}
		_os.write(this.uCurrentNum, 1);
		_os.write(this.uBeginTime, 2);
		_os.write(this.uEndTime, 3);
	}
}
