/*
 * Describes one PK round: an id, five timestamps for the ready, begin, end, punish and finish
 * points, and two rank lists, one of users and one of groups. readFrom and writeTo use tags 0 to 7
 * in declaration order, with tags 1 to 5 holding the timestamps. Any change to a tag must be made
 * in both methods.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class UnionPKRoundItem extends JceStruct
{
    /**
     * Shared by all instances and passed to readFrom for tags 6 and 7; both are public and not
     * final, so replacing one alters every later read.
     */
    public static ArrayList<PKUserRankItem> cache_vctRank = new ArrayList<PKUserRankItem>();
	public static ArrayList<PKGroupRankItem> cache_vctGroupRank = new ArrayList<PKGroupRankItem>();

    static
    {
        cache_vctRank.add( new PKUserRankItem() );
		cache_vctGroupRank.add( new PKGroupRankItem() );
    }

    public long uRoundId = 0;    /*本轮PK的id			*/
    public long llReadyTs = 0;    /*本轮预备时间戳									*/
    public long llBeginTs = 0;    /*起始时间戳										*/
    public long llEndTs = 0;    /*结束时间戳										*/
    public long llPunishTs = 0;    /*惩罚结束时间戳									*/
    public long llFinishTs = 0;    /*状态结束时间戳							*/
    public ArrayList<PKUserRankItem> vctRank = null;    /*个人PK排行榜			*/
	public ArrayList<PKGroupRankItem> vctGroupRank = null;    /*PK排行榜	*/

    public UnionPKRoundItem()
    {
    }

    /**
     * Stores the rank lists by reference, so the caller and this object share them.
     */
    public UnionPKRoundItem( 
		long uRoundId,
		long llReadyTs,
		long llBeginTs,
		long llEndTs,
		long llPunishTs,
		long llFinishTs,
		ArrayList<PKUserRankItem> vctRank, 
    	ArrayList<PKGroupRankItem> vctGroupRank)
    {
        this.uRoundId=uRoundId;
        this.llReadyTs=llReadyTs;
        this.llBeginTs=llBeginTs;
        this.llEndTs=llEndTs;
        this.llPunishTs=llPunishTs;
        this.llFinishTs=llFinishTs;
        this.vctRank=vctRank;
		this.vctGroupRank=vctGroupRank;
    }

    public void readFrom( c_2 _is )
    {
        this.uRoundId = _is.f(uRoundId,0,false);
        this.llReadyTs = _is.f(llReadyTs,1,false);
        this.llBeginTs = _is.f(llBeginTs,2,false);
        this.llEndTs = _is.f(llEndTs,3,false);
        this.llPunishTs = _is.f(llPunishTs,4,false);
        this.llFinishTs = _is.f(llFinishTs,5,false);
        this.vctRank = (ArrayList<PKUserRankItem>)_is.h(cache_vctRank, 6, false);
		this.vctGroupRank = (ArrayList<PKGroupRankItem>)_is.h(cache_vctGroupRank, 7, false);
    }

    public void writeTo( d_2 _os )
    {
        _os.j(uRoundId, 0);
        _os.j(llReadyTs, 1);
        _os.j(llBeginTs, 2);
        _os.j(llEndTs, 3);
        _os.j(llPunishTs, 4);
        _os.j(llFinishTs, 5);
        // A null list drops its tag from the stream; the six longs before it are always written.
        if ( vctRank != null) {
            _os.n(vctRank, 6);
        }
		if ( vctGroupRank != null) {
            _os.n(vctGroupRank, 7);
        }
    }

}
