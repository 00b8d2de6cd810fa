/*
 * Carries a map from Long keys to lists of Player as a JceStruct under number 0. readFrom passes
 * false, and writeTo emits nothing at all when the map is null, which is the state both the no-arg
 * constructor and a null argument leave.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RspGetRecPlayer extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Filled once at class load with one entry, key 0 mapped to a list holding a single default
     * Player, and shared by every instance; readFrom passes it for number 0.
     */
    public static Map<Long, ArrayList<Player>> cache_mapRecPlayer;
    public Map<Long, ArrayList<Player>> mapRecPlayer;
    
    public RspGetRecPlayer()
    {
        this.mapRecPlayer = null;
    }
    
    public RspGetRecPlayer(final Map<Long, ArrayList<Player>> mapRecPlayer)
    {
        this.mapRecPlayer = mapRecPlayer;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.mapRecPlayer = (Map<Long, ArrayList<Player>>)jceInputStream.h(RspGetRecPlayer.cache_mapRecPlayer, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        if (null != this.mapRecPlayer) {
            jceOutputStream.o(this.mapRecPlayer, 0);
        }
    }
    
    static {
        RspGetRecPlayer.cache_mapRecPlayer = new HashMap<Long, ArrayList<Player>>();
        final Long e = 0L;
        final ArrayList<Player> value = new ArrayList<Player>();
        final Player element = new Player();
        value.add(element);
        RspGetRecPlayer.cache_mapRecPlayer.put(e, value);
    }
}
