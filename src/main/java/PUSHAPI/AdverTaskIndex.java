/*
 * Pairs two int fields as a JCE struct under tags 0 and 1. Both are always written and read back
 * as optional, defaulting to 0.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AdverTaskIndex extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int appid = 0;
	public int msgtime = 0;

	public AdverTaskIndex() {
	}

	public AdverTaskIndex(int appid) {
		this.appid = appid;
	}

	public AdverTaskIndex(int appid, int msgtime) {
		this.appid = appid;
		this.msgtime = msgtime;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		appid = inputStream.read(appid, 0, false);
		msgtime = inputStream.read(msgtime, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Tag numbers here must stay identical to the ones readFrom uses.
		outputStream.write(appid, 0);
		outputStream.write(msgtime, 1);
	}
}
