/*
 * Groups seven fields about an item: a half-item id, another user's UserInfo, a display flag, a
 * follow count, favor text, a video id and a ScoreDetailV2, serialized with JCE. The tags are 1,
 * 2, 4, 5, 6, 7 and 20; tags 0 and 3 are not used here, and readFrom and writeTo must keep the
 * same numbers. The two nested structs are read through static template instances, and writeTo
 * skips every reference field that is null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcExtraInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strHcHalfUgcid;
	/**
	 * Starts as null in every constructor that doesn't take it, as score_detail does, unlike the
	 * string fields that default to empty strings, so a default object writes neither tag 2 nor
	 * tag 20.
	 */
	public UserInfo stHcOtherUser;
	public boolean other_show_sequence;
	public int hc_follow_count;
	public String favor_content;
	public String strChorusUgcVid;
	public ScoreDetailV2 score_detail;
	/**
	 * Both cache fields are shared by all instances and serve as prototypes that tell the decoder
	 * which struct type to build for tags 2 and 20; cache_score_detail gets its instance in the
	 * static block at the end rather than here.
	 */
	public static UserInfo cache_stHcOtherUser = new UserInfo();
	public static ScoreDetailV2 cache_score_detail;

	public HcExtraInfo()
	{
		this.strHcHalfUgcid = "";
		this.stHcOtherUser = null;
		this.other_show_sequence = false;
		this.hc_follow_count = 0;
		this.favor_content = "";
		this.strChorusUgcVid = "";
		this.score_detail = null;
	}

	public HcExtraInfo(String strHcHalfUgcid)
	{
		this.stHcOtherUser = null;
		this.other_show_sequence = false;
		this.hc_follow_count = 0;
		this.favor_content = "";
		this.strChorusUgcVid = "";
		this.score_detail = null;
		this.strHcHalfUgcid = strHcHalfUgcid;
	}

	public HcExtraInfo(String strHcHalfUgcid, UserInfo stHcOtherUser)
	{
		this.other_show_sequence = false;
		this.hc_follow_count = 0;
		this.favor_content = "";
		this.strChorusUgcVid = "";
		this.score_detail = null;
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcOtherUser = stHcOtherUser;
	}

	public HcExtraInfo(String strHcHalfUgcid, UserInfo stHcOtherUser, boolean other_show_sequence)
	{
		this.hc_follow_count = 0;
		this.favor_content = "";
		this.strChorusUgcVid = "";
		this.score_detail = null;
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcOtherUser = stHcOtherUser;
		this.other_show_sequence = other_show_sequence;
	}

	public HcExtraInfo(String strHcHalfUgcid, UserInfo stHcOtherUser, boolean other_show_sequence, int hc_follow_count)
	{
		this.favor_content = "";
		this.strChorusUgcVid = "";
		this.score_detail = null;
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcOtherUser = stHcOtherUser;
		this.other_show_sequence = other_show_sequence;
		this.hc_follow_count = hc_follow_count;
	}

	public HcExtraInfo(String strHcHalfUgcid, UserInfo stHcOtherUser, boolean other_show_sequence, int hc_follow_count, String favor_content)
	{
		this.strChorusUgcVid = "";
		this.score_detail = null;
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcOtherUser = stHcOtherUser;
		this.other_show_sequence = other_show_sequence;
		this.hc_follow_count = hc_follow_count;
		this.favor_content = favor_content;
	}

	public HcExtraInfo(String strHcHalfUgcid, UserInfo stHcOtherUser, boolean other_show_sequence, int hc_follow_count, String favor_content, String strChorusUgcVid)
	{
		this.score_detail = null;
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcOtherUser = stHcOtherUser;
		this.other_show_sequence = other_show_sequence;
		this.hc_follow_count = hc_follow_count;
		this.favor_content = favor_content;
		this.strChorusUgcVid = strChorusUgcVid;
	}

	public HcExtraInfo(String strHcHalfUgcid, UserInfo stHcOtherUser, boolean other_show_sequence, int hc_follow_count, String favor_content, String strChorusUgcVid, ScoreDetailV2 score_detail)
	{
		this.strHcHalfUgcid = strHcHalfUgcid;
		this.stHcOtherUser = stHcOtherUser;
		this.other_show_sequence = other_show_sequence;
		this.hc_follow_count = hc_follow_count;
		this.favor_content = favor_content;
		this.strChorusUgcVid = strChorusUgcVid;
		this.score_detail = score_detail;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		// Reading starts at tag 1; the struct reads cast the returned value back to the field
		// type, and the primitive reads fall back to the current value when their tag is absent.
		this.strHcHalfUgcid = input.readString(1, false);
		this.stHcOtherUser = ((UserInfo)input.read(cache_stHcOtherUser, 2, false));
		this.other_show_sequence = input.read(this.other_show_sequence, 4, false);
		this.hc_follow_count = input.read(this.hc_follow_count, 5, false);
		this.favor_content = input.readString(6, false);
		this.strChorusUgcVid = input.readString(7, false);
		this.score_detail = ((ScoreDetailV2)input.read(cache_score_detail, 20, false));
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		if (this.strHcHalfUgcid != null)
		{
			output.write(this.strHcHalfUgcid, 1);
		}
		if (this.stHcOtherUser != null)
		{
			output.write(this.stHcOtherUser, 2);
		}
		// The flag and the count are primitives and are always written, even when false or 0.
		output.write(this.other_show_sequence, 4);
		output.write(this.hc_follow_count, 5);
		if (this.favor_content != null)
		{
			output.write(this.favor_content, 6);
		}
		if (this.strChorusUgcVid != null)
		{
			output.write(this.strChorusUgcVid, 7);
		}
		// Tag 20 is written last, and the jump from 7 to 20 is matched exactly by readFrom.
		if (this.score_detail != null)
		{
			output.write(this.score_detail, 20);
		}
	}

	static
	{
		cache_score_detail = new ScoreDetailV2();
	}
}
