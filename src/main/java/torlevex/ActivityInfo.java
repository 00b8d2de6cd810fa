/*
 * Holds three activity strings and converts them to and from the JCE tagged format, using tags 0,
 * 1 and 2 in field order. Callers fill the fields through a constructor or directly, and writeTo
 * then encodes them. readFrom decodes into an existing instance and reassigns all three fields.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ActivityInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strActivityName;
	public String strActivityJumpUrl;
	public String strActivityPicUrl;
	public ActivityInfo() {
		this.strActivityName = "";
		this.strActivityJumpUrl = "";
		this.strActivityPicUrl = "";
	}
	/**
	 * Shorter constructors set the fields they don't take to empty strings, the same as the
	 * no-argument constructor.
	 */
	public ActivityInfo(String strActivityName) {
		this.strActivityJumpUrl = "";
		this.strActivityPicUrl = "";
		this.strActivityName = strActivityName;
	}
	public ActivityInfo(String strActivityName, String strActivityJumpUrl) {
		this.strActivityPicUrl = "";
		this.strActivityName = strActivityName;
		this.strActivityJumpUrl = strActivityJumpUrl;
	}
	public ActivityInfo(String strActivityName, String strActivityJumpUrl, String strActivityPicUrl) {
		this.strActivityName = strActivityName;
		this.strActivityJumpUrl = strActivityJumpUrl;
		this.strActivityPicUrl = strActivityPicUrl;
	}
	@Override
	public void readFrom(JceInputStream inputStream) {
		// The false flag marks each tag as optional, so input that lacks a tag is not an error.
		this.strActivityName = inputStream.readString(0, false);
		this.strActivityJumpUrl = inputStream.readString(1, false);
		this.strActivityPicUrl = inputStream.readString(2, false);
	}
	@Override
	public void writeTo(JceOutputStream outputStream) {
		// A null field is skipped rather than written, so it produces no tag. Constructors that
		// take arguments store whatever they are given, including null.
		if (this.strActivityName != null) {
			outputStream.write(this.strActivityName, 0);
		}
		if (this.strActivityJumpUrl != null) {
			outputStream.write(this.strActivityJumpUrl, 1);
		}
		if (this.strActivityPicUrl != null) {
			outputStream.write(this.strActivityPicUrl, 2);
		}
	}
}
