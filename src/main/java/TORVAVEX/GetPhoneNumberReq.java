/*
 * Carries a request holding a list of user uids at required JCE tag 0, the only field written and
 * read.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPhoneNumberReq extends JceStruct
{
private static final long serialVersionUID = 0L;

public ArrayList<Long> vetUid = null; 	// 用户uid列表

public GetPhoneNumberReq()
{
	this.vetUid = null;
}

public GetPhoneNumberReq(ArrayList<Long> vetUid)	 
{
	this.vetUid = vetUid;
}

@Override
public void readFrom(JceInputStream _is)	
{
	this.vetUid = (ArrayList<Long>)_is.read(cache_vetUid, 0, true);	
}

@Override
public void writeTo(JceOutputStream _os)
{
	_os.write(this.vetUid, 0);
}

/**
 * This list is the type sample for readFrom: the single 0L element added below marks the list
 * elements as Long.
 */
public static ArrayList<Long> cache_vetUid = new ArrayList<Long>(); 

static {
	cache_vetUid.add(Long.valueOf(0L));
}


}
