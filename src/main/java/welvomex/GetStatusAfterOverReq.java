/*
 * Carries three string identifiers, a show id, a room id and a play id, numbered 0 to 2. writeTo
 * emits them and readFrom reads them back under the same numbers in the same order.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetStatusAfterOverReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * All three fields default to "" rather than null, so a request built with the no-argument
	 * constructor writes every field. A field explicitly set to null is skipped by writeTo.
	 */
	public String showId = "";
	public String roomId = "";
	public String playId = "";

	public GetStatusAfterOverReq()
	{
	}

	public GetStatusAfterOverReq(String showId)
	{
		this.showId = showId;
	}

	public GetStatusAfterOverReq(String showId, String roomId)
	{
		this.showId = showId;
		this.roomId = roomId;
	}

	public GetStatusAfterOverReq(String showId, String roomId, String playId)
	{
		this.showId = showId;
		this.roomId = roomId;
		this.playId = playId;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		showId = _is.y(0, false);
		roomId = _is.y(1, false);
		playId = _is.y(2, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != showId) {
            _os.m(showId, 0);
        }
        if (null != roomId) {
            _os.m(roomId, 1);
        }
        if (null != playId) {
            _os.m(playId, 2);
        }
    }

}
