/*
 * Holds an IP string, a port and a timeout as a JCE struct under tags 0 to 2, and the first two
 * are required on read. Constructors default any port or timeout they do not take to zero.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Logic服务的路由信息
 */
public class LogicSvrRouteInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String sIp;
	public int iPort;
	public int iTimeout;

	public LogicSvrRouteInfo() {
		sIp = "";
		iPort = 0;
		iTimeout = 0;
	}

	public LogicSvrRouteInfo(String sIp) {
		iPort = 0;
		iTimeout = 0;
		this.sIp = sIp;
	}

	public LogicSvrRouteInfo(String sIp, int iPort) {
		iTimeout = 0;
		this.sIp = sIp;
		this.iPort = iPort;
	}

	public LogicSvrRouteInfo(String sIp, int iPort, int iTimeout) {
		this.sIp = sIp;
		this.iPort = iPort;
		this.iTimeout = iTimeout;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Tags 0 and 1 are read as required, so input that lacks either one throws a decode error.
		// Tag 2 falls back to the current iTimeout.
		sIp = jceinputstream.readString(0, true);
		iPort = jceinputstream.read(iPort, 1, true);
		iTimeout = jceinputstream.read(iTimeout, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(sIp, 0);
		jceoutputstream.write(iPort, 1);
		jceoutputstream.write(iTimeout, 2);
	}
}
