/*
 * Wraps a list of integer scores as the only JCE field, on tag 0. The list is left out of the
 * output when it is null.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvRoomScoreDetail extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<Integer> vec_score = null;		/* 分数信息 */

	public FriendKtvRoomScoreDetail()
	{
	}

	public FriendKtvRoomScoreDetail(ArrayList<Integer> vec_score)
	{
		this.vec_score = vec_score;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		vec_score = (ArrayList<Integer>) jceInputStream.read(cache_vec_score, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != vec_score) {
			jceOutputStream.write(vec_score, 0);
		}
	}

	public static ArrayList<Integer> cache_vec_score = new ArrayList<Integer>();

	static {
		// A single 0 in the prototype tells the stream that tag 0's elements are integers.
		cache_vec_score.add(0);
	}
}
