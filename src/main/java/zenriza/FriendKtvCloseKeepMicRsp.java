/*
 * Returns a FriendKtvMikeList at tag 0 after the keep-mic setting is closed. A null list is
 * omitted from the output.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvCloseKeepMicRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared template built once by the static block. It tells the stream which struct type to
	 * create when decoding tag 0.
	 */
	public static FriendKtvMikeList cache_stFriendKtvMikeList;

	public FriendKtvCloseKeepMicRsp() {
		this.stFriendKtvMikeList = null;
	}

	public FriendKtvCloseKeepMicRsp(FriendKtvMikeList stFriendKtvMikeList) {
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
