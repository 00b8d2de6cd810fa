/*
 * Encodes a playlist whose entries are RawPlayListItem objects instead of PlayListItem. It uses
 * the same six-field layout as PlayList under tags 0 to 5. readFrom decodes by tag from a
 * JceInputStream, and writeTo emits the fields in ascending order to a JceOutputStream, skipping
 * any that are null. The tag 4 list is decoded with the help of a static one-element prototype
 * list filled in the static block.
 */
package renneria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RawPlayList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One shared instance serves every decode, and its lone default RawPlayListItem tells the
     * stream what to build for each element of tag 4.
     */
    public static ArrayList<RawPlayListItem> cache_vecList = new ArrayList<>();
    public int id = 0;
    public String title = "";
    public String desc = "";
    public String pic = "";
    /**
     * Starts null while the other text fields start non-null, so a default-built object writes
     * tags 0, 1, 2, 3 and 5 but not tag 4.
     */
    public ArrayList<RawPlayListItem> vecList = null;
    public String share_pic = "";

    public RawPlayList() {
    }

    /**
     * Each constructor fills a prefix of the fields in tag order and leaves the rest at their
     * initial values.
     */
    public RawPlayList(int id) {
        this.id = id;
    }

    public RawPlayList(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public RawPlayList(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public RawPlayList(int id, String title, String desc, String pic) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
    }

    public RawPlayList(int id, String title, String desc, String pic, ArrayList<RawPlayListItem> vecList) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
        this.vecList = vecList;
    }

    public RawPlayList(int id, String title, String desc, String pic, ArrayList<RawPlayListItem> vecList, String share_pic) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
        this.vecList = vecList;
        this.share_pic = share_pic;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Passing the current id as the fallback means an absent tag 0 keeps the existing value.
        this.id = in.read(this.id, 0, false);
        this.title = in.readString(1, false);
        this.desc = in.readString(2, false);
        this.pic = in.readString(3, false);
        // The result is cast to a raw ArrayList to fit the field's declared type.
        this.vecList = (ArrayList)in.read(cache_vecList, 4, false);
        this.share_pic = in.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // These tags must stay equal to those read in readFrom, and id is written even when it is
        // 0.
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
        // Runs after cache_vecList has been created, because static initializers execute in
        // textual order.
        cache_vecList.add(new RawPlayListItem());
    }
}
