/*
 * Carries a request naming one user uid, sent as JCE tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserFieldStatusReq extends JceStruct
{

private static final long serialVersionUID = 0L;

public long uUid = 0L;


public GetUserFieldStatusReq()
{
	this.uUid = 0L;
}

public GetUserFieldStatusReq(long uUid)
{
	this.uUid = uUid;
}

/**
 * Tag 0 is optional here, so a missing tag leaves uUid at its current value, which is 0 on a fresh
 * instance.
 */
@Override
public void readFrom(JceInputStream _is)	
{
	this.uUid = _is.read(this.uUid, 0, false);	
}

@Override
public void writeTo(JceOutputStream _os)
{
	_os.write(this.uUid, 0);
}



}
