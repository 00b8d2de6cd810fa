/*
 * Returns game lists grouped by integer key, each value a list of GameListItem, together with a
 * time value. writeTo always emits timeNow as field 0 and emits the map as field 1 only when
 * non-null. readFrom reads the nested map by handing the stream a static sample map that holds key
 * 0 mapped to a one-item list with a default GameListItem.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetGameListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long timeNow = 0L;
	public Map<Integer,ArrayList<GameListItem>> gamelist = null;

	public GetGameListRsp()
	{
	}

	public GetGameListRsp(long timeNow)
	{
		this.timeNow = timeNow;
	}

	public GetGameListRsp(long timeNow, Map<Integer,ArrayList<GameListItem>> gamelist)
	{
		this.timeNow = timeNow;
		this.gamelist = gamelist;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		timeNow = _is.f(timeNow, 0, false);
		gamelist = (Map<Integer, ArrayList<GameListItem>>) _is.h(cache_gamelist, 1, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.j(timeNow,0);
        if (null != gamelist) {
            _os.o(gamelist, 1);
        }
    }

	static public Map<Integer,ArrayList<GameListItem>> cache_gamelist = new HashMap<Integer,ArrayList<GameListItem>>();
	static
	{
		int type = 0;
		ArrayList<GameListItem> items = new ArrayList<GameListItem>();
		GameListItem item = new GameListItem();
		items.add(item);
		cache_gamelist.put(type, items);
	}
}
