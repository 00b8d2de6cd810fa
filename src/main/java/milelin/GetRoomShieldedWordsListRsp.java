/*
 * Carries one page of shielded words for a room, with the JCE tags 0 to 4 shared between readFrom
 * and writeTo. The list goes at tag 0, the bHasMore flag and strPassBack follow, and the two int
 * counts come last. A list or map field is decoded through a static template that shows the stream
 * its element type.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.ShieldedWordItem;

public final class GetRoomShieldedWordsListRsp extends JceStruct
{
    /**
     * Holds one default ShieldedWordItem, so the tag 0 read has an element type to decode each
     * entry of the incoming list into.
     */
    public static ArrayList<ShieldedWordItem> cache_vecWords;

    public ArrayList<ShieldedWordItem> vecWords;
    public boolean bHasMore;
    public String strPassBack;
    public int iTotal;
    public int iMaxCnt;

    /**
     * vecWords starts null, so a fresh object written as is leaves out tag 0 but still sends the
     * flag, an empty strPassBack and both zero counts.
     */
    public GetRoomShieldedWordsListRsp()
    {
        vecWords = null;
        bHasMore = false;
        strPassBack = "";
        iTotal = 0;
        iMaxCnt = 0;
    }
    public GetRoomShieldedWordsListRsp(ArrayList<ShieldedWordItem> vecWords, boolean bHasMore, String strPassBack,
            int iTotal, int iMaxCnt)
    {
        this.vecWords = vecWords;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.iTotal = iTotal;
        this.iMaxCnt = iMaxCnt;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        vecWords = (ArrayList)jceinputstream.read(cache_vecWords, 0, false);
        bHasMore = jceinputstream.read(bHasMore, 1, false);
        strPassBack = jceinputstream.readString(2, false);
        iTotal = jceinputstream.read(iTotal, 3, false);
        iMaxCnt = jceinputstream.read(iMaxCnt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Only the list and strPassBack can be left out when null; the boolean and both ints are
        // written on every call, zero or not.
        if(vecWords != null)
        {
            jceoutputstream.write(vecWords, 0);
        }
        jceoutputstream.write(bHasMore, 1);
        if(strPassBack != null)
        {
            jceoutputstream.write(strPassBack, 2);
        }
        jceoutputstream.write(iTotal, 3);
        jceoutputstream.write(iMaxCnt, 4);
    }

    static 
    {
        cache_vecWords = new ArrayList<ShieldedWordItem>();
        cache_vecWords.add(new ShieldedWordItem());
    }
}
