/*
 * Carries a game-info query: three string identifiers, room and game type codes and an opaque byte
 * payload, numbered 0 to 6 in declaration order. Callers set the fields directly or through the
 * constructors. writeTo emits each field under its number, and readFrom reads the same numbers
 * back in the same order. The fields can only be rebuilt from the stream because both methods use
 * the same number for each field.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GameInfoQueryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String showId = "";
	public int roomType = 0;
	public String gameId = "";
	public String roomId = "";
	public String playId = "";
	public int gameType = 0;
	/**
	 * Starts as null, unlike the string fields, which start as "". writeTo therefore leaves out
	 * field 6 until a payload is assigned.
	 */
	public byte[] gameInfo = null;

	public GameInfoQueryReq()
	{
	}

	/**
	 * Each overload sets a leading run of fields in declaration order, and the rest keep their
	 * defaults. For example, the three-argument form leaves roomId and playId as "", gameType as 0
	 * and gameInfo as null.
	 */
	public GameInfoQueryReq(String showId)
	{
		this.showId = showId;
	}

	public GameInfoQueryReq(String showId, int roomType)
	{
		this.showId = showId;
		this.roomType = roomType;
	}

	public GameInfoQueryReq(String showId, int roomType, String gameId)
	{
		this.showId = showId;
		this.roomType = roomType;
		this.gameId = gameId;
	}

	public GameInfoQueryReq(String showId, int roomType, String gameId,
			String roomId)
	{
		this.showId = showId;
		this.roomType = roomType;
		this.gameId = gameId;
		this.roomId = roomId;
	}

	public GameInfoQueryReq(String showId, int roomType, String gameId,
			String roomId, String playId)
	{
		this.showId = showId;
		this.roomType = roomType;
		this.gameId = gameId;
		this.roomId = roomId;
		this.playId = playId;
	}

	public GameInfoQueryReq(String showId, int roomType, String gameId,
			String roomId, String playId, int gameType)
	{
		this.showId = showId;
		this.roomType = roomType;
		this.gameId = gameId;
		this.roomId = roomId;
		this.playId = playId;
		this.gameType = gameType;
	}

	public GameInfoQueryReq(String showId, int roomType, String gameId,
			String roomId, String playId, int gameType, byte[] gameInfo)
	{
		this.showId = showId;
		this.roomType = roomType;
		this.gameId = gameId;
		this.roomId = roomId;
		this.playId = playId;
		this.gameType = gameType;
		this.gameInfo = gameInfo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each read uses the same number that writeTo uses for that field. Renumbering one side
		// without the other would load values into the wrong fields.
		showId = _is.y(0, false);
		// The int fields hand their current value to the read call along with their number, while
		// the string reads pass only the number.
		roomType = _is.e(roomType, 1, false);
		gameId = _is.y(2, false);
		roomId = _is.y(3, false);
		playId = _is.y(4, false);
		gameType = _is.e(gameType, 5, false);
		gameInfo = _is.k(cache_gameInfo, 6, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Reference fields are written only when non-null, so one set to null is absent from the
        // output. roomType and gameType are always written, even at 0.
        if (null != showId) {
            _os.m(showId, 0);
        }
        _os.i(roomType, 1);
        if (null != gameId) {
            _os.m(gameId, 2);
        }
        if (null != roomId) {
            _os.m(roomId, 3);
        }
        if (null != playId) {
            _os.m(playId, 4);
        }
        _os.i(gameType, 5);
        if (null != gameInfo) {
            _os.r(gameInfo, 6);
        }
    }

	/**
	 * A static, public sample array that every instance shares. Its only use here is as the first
	 * argument of the read for field 6.
	 */
	static public byte[] cache_gameInfo;
	static
	{
		cache_gameInfo = new byte[1];
		cache_gameInfo[0] = 0;
	}
}
