/*
 * Reports one task's state as a JCE struct. Three int fields under tags 0 to 2 are always written,
 * while three nested progress structs under tags 3 to 5 are written only when non-null. readFrom
 * reads the same tags, using the static cache_ instances as prototypes so the stream knows which
 * struct type to build for each nested field. The android and ios fields share the AdverProgress
 * type but use separate tags and separate prototypes.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AdverTaskStatus extends JceStruct {
	public static int cache_status;
	private static final long serialVersionUID = 0L;
	public int appid = 0;
	public int msgtime = 0;
	public int status = 0;
	public AdverProgress android = null;
	public AdverProgress ios = null;
	public AdverProviderProgress provider = null;
	public static AdverProgress cache_android = new AdverProgress();
	public static AdverProgress cache_ios = new AdverProgress();
	public static AdverProviderProgress cache_provider = new AdverProviderProgress();

	public AdverTaskStatus() {
	}

	public AdverTaskStatus(int appid) {
		this.appid = appid;
	}

	public AdverTaskStatus(int appid, int msgtime) {
		this.appid = appid;
		this.msgtime = msgtime;
	}

	public AdverTaskStatus(int appid, int msgtime, int status) {
		this.appid = appid;
		this.msgtime = msgtime;
		this.status = status;
	}

	public AdverTaskStatus(int appid, int msgtime, int status, AdverProgress android) {
		this.appid = appid;
		this.msgtime = msgtime;
		this.status = status;
		this.android = android;
	}

	public AdverTaskStatus(int appid, int msgtime, int status, AdverProgress android, AdverProgress ios) {
		this.appid = appid;
		this.msgtime = msgtime;
		this.status = status;
		this.android = android;
		this.ios = ios;
	}

	public AdverTaskStatus(int appid, int msgtime, int status, AdverProgress android, AdverProgress ios,
			AdverProviderProgress provider) {
		this.appid = appid;
		this.msgtime = msgtime;
		this.status = status;
		this.android = android;
		this.ios = ios;
		this.provider = provider;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		appid = inputStream.read(appid, 0, false);
		msgtime = inputStream.read(msgtime, 1, false);
		status = inputStream.read(status, 2, false);
		// The cast is needed because reading a nested struct returns the general JceStruct type,
		// not the prototype's concrete class.
		android = (AdverProgress) inputStream.read(cache_android, 3, false);
		ios = (AdverProgress) inputStream.read(cache_ios, 4, false);
		provider = (AdverProviderProgress) inputStream.read(cache_provider, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(appid, 0);
		outputStream.write(msgtime, 1);
		outputStream.write(status, 2);
		// Null nested structs are left out, so a status can carry progress for only some of
		// android, ios and provider.
		if (null != android) {
			outputStream.write(android, 3);
		}
		if (null != ios) {
			outputStream.write(ios, 4);
		}
		if (null != provider) {
			outputStream.write(provider, 5);
		}
	}
}
