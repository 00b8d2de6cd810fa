/*
 * Response record holding a list of ShieldedWordItem plus bHasMore, strPassBack, iTotal and
 * iMaxCnt, written and read under tags 0 to 4. readFrom decodes the list against the shared static
 * cache_vecWords, whose one sample element gives the stream the element type to build.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.ShieldedWordItem;

public final class GetRoomShieldedWordsListRsp extends JceStruct {
    public ArrayList<ShieldedWordItem> vecWords=null;
    public boolean bHasMore=false;
    public String strPassBack="";
    public int iTotal=0;
    public int iMaxCnt=0;

    public GetRoomShieldedWordsListRsp() {

    }

    public GetRoomShieldedWordsListRsp(ArrayList<ShieldedWordItem> vecWords, boolean bHasMore, String strPassBack, int iTotal, int iMaxCnt) {
        this.vecWords=vecWords;
        this.bHasMore=bHasMore;
        this.strPassBack=strPassBack;
        this.iTotal=iTotal;
        this.iMaxCnt=iMaxCnt;
    }

    /**
     * Built once at class load and shared by every readFrom call. It holds a single default item
     * as a type sample, and it is not the decoded result.
     */
    public static ArrayList<ShieldedWordItem> cache_vecWords;
    static {// 静态变量cache_vecWords
        cache_vecWords = new ArrayList<>();
        ShieldedWordItem shieldedWordItem=new ShieldedWordItem();
        cache_vecWords.add(shieldedWordItem);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the stream building a list with the same element type as
        // the cache template.
        this.vecWords=(ArrayList<ShieldedWordItem>) jceInputStream.read(cache_vecWords,0,false);
        this.bHasMore=jceInputStream.read(this.bHasMore,1,false);
        this.strPassBack=jceInputStream.readString(2,false);
        this.iTotal=jceInputStream.read(this.iTotal,3,false);
        this.iMaxCnt=jceInputStream.read(this.iMaxCnt,4,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // vecWords starts as null, so unless a list has been set, tag 0 is left out and only tags
        // 1 to 4 are written.
        if (null != this.vecWords) {
            jceOutputStream.write(this.vecWords,0);
        }
        jceOutputStream.write(this.bHasMore,1);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack,2);
        }
        jceOutputStream.write(this.iTotal,3);
        jceOutputStream.write(this.iMaxCnt,4);
    }
}
