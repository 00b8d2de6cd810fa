/*
 * Holds one paged message-fetch response and converts it to and from the JCE tagged binary format:
 * readFrom decodes tags 0 to 7 into the public fields, and writeTo emits them under the same tags.
 * The static cache_ fields are sample values built once in the static block. readFrom passes them
 * to the stream so it knows the element types of the two lists and the byte array. The
 * constructors are telescoping: each sets the leading fields from its arguments and gives the rest
 * the same defaults as the no-argument constructor.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMsgRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * One-element sample list that readFrom hands to the stream to decode the list under tag 0; it
	 * is shared by every instance and is a type sample only.
	 */
	public static ArrayList<Msg> cache_vecMsg;
	public static ArrayList<Long> cache_vecUids;
	public static byte[] cache_stPassBack;

    public ArrayList<Msg> vecMsg;
    public ArrayList<Long> vecUids;
    public boolean bHasMore;
    public long uIndex;
    public long uTs;
    public String strLastUgcId;
    public long uMsgReqType;
    /**
     * Raw bytes under tag 7, read and written as an opaque array without interpretation here.
     */
    public byte[] stPassBack;

	public GetMsgRsp()
	{
		this.vecMsg = null;
		this.vecUids = null;
		// bHasMore starts at true, numbers at 0, the string at empty and the references at null,
		// so writeTo on a fresh object emits only tags 2, 3, 4, 5 and 6.
		this.bHasMore = true;
		this.uIndex = 0L;
		this.uTs = 0L;
		this.strLastUgcId = "";
		this.uMsgReqType = 0L;
		this.stPassBack = null;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg)
	{
		this.vecUids = null;
		this.bHasMore = true;
		this.uIndex = 0L;
		this.uTs = 0L;
		this.strLastUgcId = "";
		this.uMsgReqType = 0L;
		this.stPassBack = null;
		this.vecMsg = vecMsg;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids)
	{
		this.bHasMore = true;
		this.uIndex = 0L;
		this.uTs = 0L;
		this.strLastUgcId = "";
		this.uMsgReqType = 0L;
		this.stPassBack = null;
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids, boolean bHasMore)
	{
		this.uIndex = 0L;
		this.uTs = 0L;
		this.strLastUgcId = "";
		this.uMsgReqType = 0L;
		this.stPassBack = null;
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
		this.bHasMore = bHasMore;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids, boolean bHasMore, long uIndex)
	{
		this.uTs = 0L;
		this.strLastUgcId = "";
		this.uMsgReqType = 0L;
		this.stPassBack = null;
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
		this.bHasMore = bHasMore;
		this.uIndex = uIndex;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids, boolean bHasMore, long uIndex, long uTs)
	{
		this.strLastUgcId = "";
		this.uMsgReqType = 0L;
		this.stPassBack = null;
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
		this.bHasMore = bHasMore;
		this.uIndex = uIndex;
		this.uTs = uTs;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids, boolean bHasMore, long uIndex, long uTs, String strLastUgcId)
	{
		this.uMsgReqType = 0L;
		this.stPassBack = null;
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
		this.bHasMore = bHasMore;
		this.uIndex = uIndex;
		this.uTs = uTs;
		this.strLastUgcId = strLastUgcId;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids, boolean bHasMore, long uIndex, long uTs, String strLastUgcId, long uMsgReqType)
	{
		this.stPassBack = null;
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
		this.bHasMore = bHasMore;
		this.uIndex = uIndex;
		this.uTs = uTs;
		this.strLastUgcId = strLastUgcId;
		this.uMsgReqType = uMsgReqType;
	}

	public GetMsgRsp(ArrayList<Msg> vecMsg, ArrayList<Long> vecUids, boolean bHasMore, long uIndex, long uTs, String strLastUgcId, long uMsgReqType, byte[] stPassBack)
	{
		this.vecMsg = vecMsg;
		this.vecUids = vecUids;
		this.bHasMore = bHasMore;
		this.uIndex = uIndex;
		this.uTs = uTs;
		this.strLastUgcId = strLastUgcId;
		this.uMsgReqType = uMsgReqType;
		this.stPassBack = stPassBack;
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		// Each tag here must stay paired with the same tag in writeTo, because changing one side
		// alone makes a round trip land values in the wrong fields; every read passes false, so a
		// missing tag does not throw.
		this.vecMsg = ((ArrayList)__jceis.read(cache_vecMsg, 0, false));
		this.vecUids = ((ArrayList)__jceis.read(cache_vecUids, 1, false));
		// Passing the current value of bHasMore, uIndex, uTs and uMsgReqType tells the stream the
		// type and is kept when the tag is absent, so a stream lacking tag 2 leaves bHasMore as it
		// was, true on a fresh object.
		this.bHasMore = __jceis.read(this.bHasMore, 2, false);
		this.uIndex = __jceis.read(this.uIndex, 3, false);
		this.uTs = __jceis.read(this.uTs, 4, false);
		this.strLastUgcId = __jceis.readString(5, false);
		this.uMsgReqType = __jceis.read(this.uMsgReqType, 6, false);
		this.stPassBack = __jceis.read(cache_stPassBack, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		// Null references are skipped, so their tags are simply absent from the output, while the
		// primitive fields are written unconditionally.
		if (this.vecMsg != null)
			__jceos.write(this.vecMsg, 0);
		if (this.vecUids != null)
			__jceos.write(this.vecUids, 1);
		__jceos.write(this.bHasMore, 2);
		__jceos.write(this.uIndex, 3);
		__jceos.write(this.uTs, 4);
		if (this.strLastUgcId != null)
			__jceos.write(this.strLastUgcId, 5);
		__jceos.write(this.uMsgReqType, 6);
		if (this.stPassBack != null)
			__jceos.write(this.stPassBack, 7);
	}

	static
	{
		// Each sample holds exactly one element, a default Msg, the Long 0 or a single zero byte,
		// because the decoder takes the element type from an entry, and an empty list would carry
		// no type.
		cache_vecMsg = new ArrayList();
		Msg localMsg = new Msg();
		cache_vecMsg.add(localMsg);
		cache_vecUids = new ArrayList();
		Long local = Long.valueOf(0);
		cache_vecUids.add(local);
		cache_stPassBack = new byte[1];
		cache_stPassBack[0] = 0;
	}

}
