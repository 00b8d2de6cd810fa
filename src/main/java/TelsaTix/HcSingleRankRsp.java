/*
 * Response struct holding a time, a total, two lists of workContent entries, three int values and
 * a boolean, encoded as JCE tags 0 to 7. readFrom decodes the two lists by passing the static
 * cache lists as type templates, so those caches must hold one sample element before any read.
 * Both caches are filled in static blocks that run at class initialisation, before any instance
 * method can use them. bHaveData is the one field with a non-zero default.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcSingleRankRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long curtime = 0;
	public int total = 0;
	public ArrayList<workContent> ranklist = null;
	public ArrayList<workContent> friendslist = null;
	public int assign_hotscore = 0;
	public int assign_ranknum = 0;
	public int iNexPageIdx = 0;
	public boolean bHaveData = true;

	public HcSingleRankRsp()
	{
	}
	public HcSingleRankRsp(long curtime)
	{
		this.curtime = curtime;
	}
	public HcSingleRankRsp(long curtime, int total)
	{
		this.curtime = curtime;
		this.total = total;
	}
	public HcSingleRankRsp(long curtime, int total, ArrayList<workContent> ranklist)
	{
		this.curtime = curtime;
		this.total = total;
		this.ranklist = ranklist;
	}
	public HcSingleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist)
	{
		this.curtime = curtime;
		this.total = total;
		this.ranklist = ranklist;
		this.friendslist = friendslist;
	}
	public HcSingleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore)
	{
		this.curtime = curtime;
		this.total = total;
		this.ranklist = ranklist;
		this.friendslist = friendslist;
		this.assign_hotscore = assign_hotscore;
	}
	public HcSingleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum)
	{
		this.curtime = curtime;
		this.total = total;
		this.ranklist = ranklist;
		this.friendslist = friendslist;
		this.assign_hotscore = assign_hotscore;
		this.assign_ranknum = assign_ranknum;
	}
	public HcSingleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, int iNexPageIdx)
	{
		this.curtime = curtime;
		this.total = total;
		this.ranklist = ranklist;
		this.friendslist = friendslist;
		this.assign_hotscore = assign_hotscore;
		this.assign_ranknum = assign_ranknum;
		this.iNexPageIdx = iNexPageIdx;
	}
	public HcSingleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, int iNexPageIdx, boolean bHaveData)
	{
		this.curtime = curtime;
		this.total = total;
		this.ranklist = ranklist;
		this.friendslist = friendslist;
		this.assign_hotscore = assign_hotscore;
		this.assign_ranknum = assign_ranknum;
		this.iNexPageIdx = iNexPageIdx;
		this.bHaveData = bHaveData;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.curtime = _is.read(this.curtime, 0, false);
		this.total = _is.read(this.total, 1, false);
		// The cache list is passed instead of the field because the decoder takes the element type
		// from the sample's first entry; read returns a plain Object, so the result is cast back
		// to the generic list type.
		this.ranklist = (ArrayList<workContent>) _is.read(cache_ranklist, 2, false);
		this.friendslist = (ArrayList<workContent>) _is.read(cache_friendslist, 3, false);
		this.assign_hotscore = _is.read(this.assign_hotscore, 4, false);
		this.assign_ranknum = _is.read(this.assign_ranknum, 5, false);
		this.iNexPageIdx = _is.read(this.iNexPageIdx, 6, false);
		// bHaveData starts as true and is passed as the fallback, so on a fresh response a missing
		// tag 7 leaves it true.
		this.bHaveData = _is.read(this.bHaveData, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.curtime, 0);
		_os.write(this.total, 1);
		// A null list is left out of the stream, while an empty list is still written under its
		// tag.
		if (null != this.ranklist)
		{
			_os.write(this.ranklist, 2);
		}
		if (null != this.friendslist)
		{
			_os.write(this.friendslist, 3);
		}
		_os.write(this.assign_hotscore, 4);
		_os.write(this.assign_ranknum, 5);
		_os.write(this.iNexPageIdx, 6);
		_os.write(this.bHaveData, 7);
	}
	/**
	 * Shared static template for tag 2; it holds exactly one default workContent so the list
	 * decoder knows which element type to build. Clearing or altering it affects readFrom for
	 * every instance.
	 */
	public static ArrayList<workContent> cache_ranklist = new ArrayList<workContent>();
	static
	{
		workContent rankContent = new workContent();
		cache_ranklist.add(rankContent);
	}
	/**
	 * Separate template for tag 3, filled the same way with one default workContent in its own
	 * static block.
	 */
	public static ArrayList<workContent> cache_friendslist = new ArrayList<workContent>();
	static
	{
		workContent friendContent = new workContent();
		cache_friendslist.add(friendContent);
	}
}
