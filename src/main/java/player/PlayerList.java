/*
 * Wraps a count and a list of Player records as a JceStruct, reading iTotal under 0 and the list
 * under 1 and writing them back under the same numbers.
 */
package player;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PlayerList extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long iTotal = 0;
    public ArrayList<Player> vctPlayerList = null;
    // Template list with one element, used to read the player list
    public static ArrayList<Player> cache_vctPlayerList;

    public PlayerList() {

    }
    public PlayerList(long iTotal) {
        this.vctPlayerList = null;
        this.iTotal = iTotal;
    }

    public PlayerList(long iTotal, ArrayList<Player> vctPlayerList) {
        this.iTotal = iTotal;
        this.vctPlayerList = vctPlayerList;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iTotal = _is.f(this.iTotal,0,false);
        // Passes the one-element cache_vctPlayerList as first argument; the static block fills it
        // at class load, before any readFrom can run. The result is cast to a raw ArrayList.
        this.vctPlayerList = (ArrayList)_is.h(cache_vctPlayerList, 1, false);
    }

    static {
        cache_vctPlayerList = new ArrayList<Player>();
        Player player1 = new Player();
        cache_vctPlayerList.add(player1);

    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.iTotal,0);
        // With vctPlayerList null, as after the first two constructors, only iTotal is written;
        // nothing here ties iTotal to the list's size.
        if(this.vctPlayerList != null) {
            jceOutputStream.n(this.vctPlayerList, 1);
        }
    }
}
