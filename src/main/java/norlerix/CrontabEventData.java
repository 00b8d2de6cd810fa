/*
 * Scheduled-event record holding one command string under tag 0, which is left out of the output
 * when null.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CrontabEventData extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strCommand = "";//执行的命令

	public CrontabEventData() {
	}

	/**
	 * The string is stored as given, with no check; empty text and null are both accepted.
	 */
	public CrontabEventData(String strCommand) {
		this.strCommand = strCommand;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strCommand = jceInputStream.y(0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if(null != this.strCommand) {
			jceOutputStream.m(this.strCommand, 0);
		}
	}

}
