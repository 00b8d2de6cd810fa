/*
 * Pairs a type int and a template int with a template URL and a song name as a JCE struct, using
 * tags 0 to 3 in both readFrom and writeTo.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemGiftSongItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The ints are passed to the stream with no check in writeTo, so even their default 0 goes
     * under tags 0 and 1.
     */
    public int type_id = 0;
    public int tpl_id = 0;
    public String tpl_url = "";
    public String song_name = "";

    public CmemGiftSongItem() {
    }

    public CmemGiftSongItem(int typeId) {
        this.type_id = typeId;
    }

    public CmemGiftSongItem(int typeId, int tplId) {
        this.type_id = typeId;
        this.tpl_id = tplId;
    }

    public CmemGiftSongItem(int typeId, int tplId, String tplUrl) {
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.tpl_url = tplUrl;
    }

    public CmemGiftSongItem(int typeId, int tplId, String tplUrl, String songName) {
        this.type_id = typeId;
        this.tpl_id = tplId;
        this.tpl_url = tplUrl;
        this.song_name = songName;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.type_id = jceInputStream.e(this.type_id, 0, false);
        this.tpl_id = jceInputStream.e(this.tpl_id, 1, false);
        this.tpl_url = jceInputStream.y(2, false);
        this.song_name = jceInputStream.y(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.type_id, 0);
        jceOutputStream.i(this.tpl_id, 1);
        // A null URL or song name, which can come in through a constructor argument or direct
        // assignment even though the fields start as empty strings, is left out of writeTo.
        String tplUrl = this.tpl_url;
        if (tplUrl != null) {
            jceOutputStream.m(tplUrl, 2);
        }
        String songName = this.song_name;
        if (songName != null) {
            jceOutputStream.m(songName, 3);
        }
    }
}
