/*
 * Holds a background-music list response: four int fields, a picurl string and a list of song
 * entries, encoded as JCE tags 0 through 5. Each constructor sets its given leading fields and
 * resets the rest to 0, "" or null, so a partly built response can still be written. readFrom and
 * writeTo must use the same tag for each field. picurl and playlist are left out of the output
 * when they are null.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BackgroundMusicListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * A static list with one element, shared by every instance. It is passed to read at tag 5 as
     * the template for decoding the list's elements.
     */
    public static ArrayList<song> cache_playlist = new ArrayList<>();
    public int curtime;
    public int issmarter;
    public ArrayList<song> playlist;
    public String picurl;
    public int systemtime;
    public int xmusicnum;

    /**
     * The template gets one default song so the reader has an element to take the list's element
     * type from.
     */
    static
    {
        song song1 = new song();
        cache_playlist.add(song1);
    }

    public BackgroundMusicListRsp()
    {
        curtime = 0;
        issmarter = 0;
        systemtime = 0;
        xmusicnum = 0;
        picurl = "";
        // playlist starts as null, not as an empty list, so writeTo skips tag 5 entirely for a
        // response built this way.
        playlist = null;
    }

    public BackgroundMusicListRsp(int curtime)
    {
        issmarter = 0;
        systemtime = 0;
        xmusicnum = 0;
        picurl = "";
        playlist = null;
        this.curtime = curtime;
    }

    public BackgroundMusicListRsp(int curtime, int issmarter)
    {
        systemtime = 0;
        xmusicnum = 0;
        picurl = "";
        playlist = null;
        this.curtime = curtime;
        this.issmarter = issmarter;
    }

    public BackgroundMusicListRsp(int curtime, int issmarter, int systemtime)
    {
        xmusicnum = 0;
        picurl = "";
        playlist = null;
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
    }

    public BackgroundMusicListRsp(int curtime, int issmarter, int systemtime, int xmusicnum)
    {
        picurl = "";
        playlist = null;
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = xmusicnum;
    }

    public BackgroundMusicListRsp(int curtime, int issmarter, int systemtime, int xmusicnum, String picurl)
    {
        playlist = null;
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = xmusicnum;
        this.picurl = picurl;
    }

    public BackgroundMusicListRsp(int curtime, int issmarter, int systemtime, int xmusicnum, String picurl, ArrayList<song> playlist)
    {
        this.curtime = curtime;
        this.issmarter = issmarter;
        this.systemtime = systemtime;
        this.xmusicnum = xmusicnum;
        this.picurl = picurl;
        this.playlist = playlist;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        curtime = jceinputstream.read(curtime, 0, false);
        issmarter = jceinputstream.read(issmarter, 1, false);
        systemtime = jceinputstream.read(systemtime, 2, false);
        xmusicnum = jceinputstream.read(xmusicnum, 3, false);
        picurl = jceinputstream.readString(4, false);
        // The raw cast does not check element types. The decoded element type comes from
        // cache_playlist, not from the declared generic type of playlist.
        playlist = (ArrayList)jceinputstream.read(cache_playlist, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(curtime, 0);
        jceoutputstream.write(issmarter, 1);
        jceoutputstream.write(systemtime, 2);
        jceoutputstream.write(xmusicnum, 3);
        // Only the two reference fields are null-checked. The four ints are always written, so
        // tags 0 to 3 are present in every encoded response, while tags 4 and 5 may be absent.
        if(picurl != null)
        {
            jceoutputstream.write(picurl, 4);
        }
        if(playlist != null)
        {
            jceoutputstream.write(playlist, 5);
        }
    }
}
