/*
 * Wraps a single list under JCE tag 0. The static one-element sample list gives readFrom the
 * element type, and writeTo omits tag 0 entirely when the list is null.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserMsgInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<Msg> cache_vctMsg;
	
    public ArrayList<Msg> vctMsg;

	public UserMsgInfo()
	{
		this.vctMsg = null;
	}

	public UserMsgInfo(ArrayList<Msg> vctMsg)
	{
		this.vctMsg = vctMsg;
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.vctMsg = ((ArrayList)__jceis.read(cache_vctMsg, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		if (this.vctMsg != null)
			__jceos.write(this.vctMsg, 0);
	}

	static
	{
		// The sample holds one default Msg so the decoder has an element to take the type from; it
		// is not meant to carry data.
		cache_vctMsg = new ArrayList();
		Msg msg = new Msg();
		cache_vctMsg.add(msg);
	}

}
