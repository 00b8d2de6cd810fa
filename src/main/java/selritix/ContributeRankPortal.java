/*
 * Holds a named ranking with its list of entries and a jump link, and converts it to and from the
 * JCE tagged binary format. readFrom fills the three fields from tags 0, 1 and 2, and writeTo
 * emits the same tags, so the numbering on both sides must stay matched. The static template list
 * has to be filled before any decode, which the static initializer ensures.
 */
package selritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ContributeRankPortal extends JceStruct
{
	// Template list used to tell the reader the element type when decoding
	public static ArrayList<ContributeRankInfo> cache_vctContributeRank = new ArrayList<>();
	private static final long serialVersionUID = 0L;
	public String strJumpUrl;
	public String strRankName;
	public ArrayList<ContributeRankInfo> vctContributeRank;

	static
	{
		// The template needs one element, since an empty list would give the reader no element
		// type to build items from.
		ContributeRankInfo info = new ContributeRankInfo();
		cache_vctContributeRank.add(info);
	}

	public ContributeRankPortal()
	{
		this.strRankName = "";
		// The list starts as null rather than empty, so writeTo leaves tag 1 out entirely until a
		// list is set.
		this.vctContributeRank = null;
		this.strJumpUrl = "";
	}

	public ContributeRankPortal(String strRankName)
	{
		this.vctContributeRank = null;
		this.strJumpUrl = "";
		this.strRankName = strRankName;
	}

	public ContributeRankPortal(String strRankName, ArrayList<ContributeRankInfo> vctContributeRank)
	{
		this.strJumpUrl = "";
		this.strRankName = strRankName;
		this.vctContributeRank = vctContributeRank;
	}

	public ContributeRankPortal(String strRankName, ArrayList<ContributeRankInfo> vctContributeRank, String strJumpUrl)
	{
		this.strRankName = strRankName;
		this.vctContributeRank = vctContributeRank;
		this.strJumpUrl = strJumpUrl;
	}

	@Override
	public void readFrom(JceInputStream reader)
	{
		// Every read here passes false for required, so a missing tag does not raise an error.
		this.strRankName = reader.readString(0, false);
		// The raw cast gives the decoded value the list type; its elements are built from the
		// template's ContributeRankInfo.
		this.vctContributeRank = ((ArrayList)reader.read(cache_vctContributeRank, 1, false));
		this.strJumpUrl = reader.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream writer)
	{
		// A null reference is omitted from the output rather than written as an empty value.
		if (this.strRankName != null)
			writer.writeString(this.strRankName, 0);
		if (this.vctContributeRank != null)
			writer.writeList(this.vctContributeRank, 1);
		if (this.strJumpUrl != null)
			writer.writeString(this.strJumpUrl, 2);
	}
}
