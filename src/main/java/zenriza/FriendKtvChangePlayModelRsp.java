/*
 * Returns a FriendKtvMikeList at tag 0 after a play model change. A null list is simply not
 * written.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvChangePlayModelRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Static template shared by all instances. It is created once in the static block and passed
	 * to the stream so it can build the list type when tag 0 is decoded.
	 */
	public static FriendKtvMikeList cache_stFriendKtvMikeList;

	public FriendKtvChangePlayModelRsp() {
		this.stFriendKtvMikeList = null;
	}

	public FriendKtvChangePlayModelRsp(FriendKtvMikeList stFriendKtvMikeList) {
		this.stFriendKtvMikeList = stFriendKtvMikeList;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.stFriendKtvMikeList = (FriendKtvMikeList) jceinputstream.read(cache_stFriendKtvMikeList, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.stFriendKtvMikeList) {
			jceoutputstream.write(this.stFriendKtvMikeList, 0);
		}

	}

	public FriendKtvMikeList stFriendKtvMikeList;

	static  {
		cache_stFriendKtvMikeList = new FriendKtvMikeList();
	}
}
