/*
 * Gives a playlist a tagged binary form through the JCE library. readFrom fills each field from a
 * JceInputStream by its tag number, and writeTo sends the fields to a JceOutputStream in ascending
 * tag order from 0 to 5. The item list travels under tag 4 and is decoded as PlayListItem, guided
 * by the shared static prototype list that the static block fills.
 */
package renneria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlayList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every decode of tag 4. The single PlayListItem added in the static block tells the
     * stream which element type to build.
     */
    public static ArrayList<PlayListItem> cache_vecList = new ArrayList<>();
    public int id = 0;
    public String title = "";
    public String desc = "";
    public String pic = "";
    /**
     * Unlike the string fields, this starts as null, so writeTo leaves tag 4 out until a list is
     * supplied.
     */
    public ArrayList<PlayListItem> vecList = null;
    public String share_pic = "";

    public PlayList() {
    }

    /**
     * Each constructor sets a leading run of fields in tag order, and the remaining fields keep
     * their initial values.
     */
    public PlayList(int id) {
        this.id = id;
    }

    public PlayList(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public PlayList(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public PlayList(int id, String title, String desc, String pic) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
    }

    public PlayList(int id, String title, String desc, String pic, ArrayList<PlayListItem> vecList) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
        this.vecList = vecList;
    }

    public PlayList(int id, String title, String desc, String pic, ArrayList<PlayListItem> vecList, String share_pic) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
        this.vecList = vecList;
        this.share_pic = share_pic;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The current id is passed as the fallback, so a stream without tag 0 leaves the field as
        // it was.
        this.id = in.read(this.id, 0, false);
        this.title = in.readString(1, false);
        this.desc = in.readString(2, false);
        this.pic = in.readString(3, false);
        this.vecList = (ArrayList)in.read(cache_vecList, 4, false);
        this.share_pic = in.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // The tags here must match those in readFrom and those the peer uses. The int id cannot be
        // null, so it is always written.
        out.write(this.id, 0);
        if (null != this.title) {
            out.write(this.title, 1);
        }

        if (null != this.desc) {
            out.write(this.desc, 2);
        }

        if (null != this.pic) {
            out.write(this.pic, 3);
        }

        if (null != this.vecList) {
            out.write(this.vecList, 4);
        }

        if (null != this.share_pic) {
            out.write(this.share_pic, 5);
        }

    }

    static {
        // The list already exists when this runs, because Java runs static initializers in textual
        // order and the field initializer comes first.
        cache_vecList.add(new PlayListItem());
    }
}
