/*
 * Holds a total count and a list of Player entries, and moves them through JceStruct's readFrom
 * and writeTo. Both methods use 0 for iTotal and 1 for vctPlayerList, so renumbering one side
 * without the other breaks the pairing between what is written and what is read back.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

//玩家列表
public class PlayerList extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Built once by the static block, holding a single default Player, and shared by every
     * instance; readFrom passes it for number 1 and casts the result back to a list of Player.
     */
    public static ArrayList<Player> cache_vctPlayerList;
    public long iTotal;
    public ArrayList<Player> vctPlayerList;
    
    public PlayerList()
    {
        this.iTotal = 0L;
        this.vctPlayerList = null;
    }
    
    public PlayerList(final long iTotal)
    {
        this.vctPlayerList = null;
        this.iTotal = iTotal;
    }
    
    public PlayerList(final long iTotal, final ArrayList<Player> vctPlayerList)
    {
        this.iTotal = iTotal;
        this.vctPlayerList = vctPlayerList;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.iTotal = jceInputStream.f(this.iTotal, 0, true);
        this.vctPlayerList = (ArrayList<Player>)jceInputStream.h(PlayerList.cache_vctPlayerList, 1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.iTotal, 0);
        jceOutputStream.n(this.vctPlayerList, 1);
    }
    
    static {
        PlayerList.cache_vctPlayerList = new ArrayList<Player>();
        final Player e = new Player();
        PlayerList.cache_vctPlayerList.add(e);
    }
}
