/*
 * A JCE struct of five strings (title, desc, img_url, jump_url and tail) mapped to tags 0 to 4 in
 * that order. readFrom and writeTo use the same tags and treat every field as optional.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailBaseMsgActivity extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String title;
	public String desc;
	public String img_url;
	public String jump_url;
	public String tail;

	/**
	 * Defaults are empty strings rather than null, so a default instance writes all five tags.
	 */
	public MailBaseMsgActivity() {
		this.title = "";
		this.desc = "";
		this.img_url = "";
		this.jump_url = "";
		this.tail = "";
	}

	/**
	 * Constructors fill fields in tag order, so positional arguments follow the wire layout. Any
	 * argument passed as null is later skipped by writeTo.
	 */
	public MailBaseMsgActivity(final String title) {
		this.desc = "";
		this.img_url = "";
		this.jump_url = "";
		this.tail = "";
		this.title = title;
	}

	public MailBaseMsgActivity(final String title, final String desc) {
		this.img_url = "";
		this.jump_url = "";
		this.tail = "";
		this.title = title;
		this.desc = desc;
	}

	public MailBaseMsgActivity(final String title, final String desc, final String img_url) {
		this.jump_url = "";
		this.tail = "";
		this.title = title;
		this.desc = desc;
		this.img_url = img_url;
	}

	public MailBaseMsgActivity(final String title, final String desc, final String img_url, final String jump_url) {
		this.tail = "";
		this.title = title;
		this.desc = desc;
		this.img_url = img_url;
		this.jump_url = jump_url;
	}

	public MailBaseMsgActivity(final String title, final String desc, final String img_url, final String jump_url, final String tail) {
		this.title = title;
		this.desc = desc;
		this.img_url = img_url;
		this.jump_url = jump_url;
		this.tail = tail;
	}

	@Override
	public void readFrom(final JceInputStream jceInputStream) {
		// Each readString is optional and takes no fallback argument, so input carrying only some
		// tags still decodes.
		this.title = jceInputStream.readString(0, false);
		this.desc = jceInputStream.readString(1, false);
		this.img_url = jceInputStream.readString(2, false);
		this.jump_url = jceInputStream.readString(3, false);
		this.tail = jceInputStream.readString(4, false);
	}

	@Override
	public void writeTo(final JceOutputStream jceOutputStream) {
		// Every field is a reference, so each write is null-guarded. An instance with all five
		// fields null writes nothing at all.
		if (this.title != null) {
			jceOutputStream.write(this.title, 0);
		}
		if (this.desc != null) {
			jceOutputStream.write(this.desc, 1);
		}
		if (this.img_url != null) {
			jceOutputStream.write(this.img_url, 2);
		}
		if (this.jump_url != null) {
			jceOutputStream.write(this.jump_url, 3);
		}
		if (this.tail != null) {
			jceOutputStream.write(this.tail, 4);
		}
	}
}
