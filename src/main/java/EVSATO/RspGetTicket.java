/*
 * Carries iResult, uiUid, uiZoneID, an int iIfTicket and a list of PlayerTicketNum entries at
 * indexes 0 to 4. Constructors fill a leading prefix of those five values, so players stays null
 * unless the five-argument constructor or readFrom sets it. readFrom relies on the static
 * cache_players list, which a static initializer fills once when the class loads.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspGetTicket
    extends JceStruct
{

    public RspGetTicket()
    {
        iResult = 0;
        uiUid = 0L;
        uiZoneID = 0L;
        iIfTicket = 0;
        players = null;
    }

    public RspGetTicket(int iResult)
    {
        uiUid = 0L;
        uiZoneID = 0L;
        iIfTicket = 0;
        players = null;
        this.iResult = iResult;
    }

    public RspGetTicket(int iResult, long uiUid)
    {
        uiZoneID = 0L;
        iIfTicket = 0;
        players = null;
        this.iResult = iResult;
        this.uiUid = uiUid;
    }

    public RspGetTicket(int iResult, long uiUid, long uiZoneID)
    {
        iIfTicket = 0;
        players = null;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
    }

    public RspGetTicket(int iResult, long uiUid, long uiZoneID, int iIfTicket)
    {
        players = null;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
        this.iIfTicket = iIfTicket;
    }

    public RspGetTicket(int iResult, long uiUid, long uiZoneID, int iIfTicket, ArrayList<PlayerTicketNum> players)
    {
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
        this.iIfTicket = iIfTicket;
        this.players = players;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        iResult = jceinputstream.e(iResult, 0, true);
        uiUid = jceinputstream.f(uiUid, 1, true);
        uiZoneID = jceinputstream.f(uiZoneID, 2, true);
        iIfTicket = jceinputstream.e(iIfTicket, 3, true);
        // cache_players, a list holding one default PlayerTicketNum, goes in with the index, and
        // the result is cast back to ArrayList, replacing whatever players held before.
        players = (ArrayList)jceinputstream.h(cache_players, 4, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(iResult, 0);
        jceoutputstream.j(uiUid, 1);
        jceoutputstream.j(uiZoneID, 2);
        jceoutputstream.i(iIfTicket, 3);
        jceoutputstream.n(players, 4);
    }

    private static final long serialVersionUID = 0L;
    /**
     * Public and static, so every RspGetTicket shares this one list and other code can change or
     * reassign it between reads.
     */
    public static ArrayList<PlayerTicketNum> cache_players;
    public int iIfTicket;
    public int iResult;
    public ArrayList<PlayerTicketNum> players;
    public long uiUid;
    public long uiZoneID;

    static 
    {
        // Runs once at class load, before any instance exists, so readFrom finds the list
        // populated unless something later reassigns it.
        cache_players = new ArrayList<>();
        PlayerTicketNum playerticketnum = new PlayerTicketNum();
        cache_players.add(playerticketnum);
    }
}
