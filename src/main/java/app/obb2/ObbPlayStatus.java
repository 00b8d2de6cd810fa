/*
 * Adds state, download, result and song fields to the play info. reset clears most of these fields
 * so an instance can be used again.
 */
package app.obb2;

public class ObbPlayStatus extends ObbPlayInfo{
    public int state = 0;
    public String filePath = "";
    public String url="";
    public String token=null;

    public int width = 0;
    public String extra = null;

    public boolean flagA = false;
    public long timeA = 0;
    public long timeB = 0;
    public boolean finished = false;
    public int code =0;
    public String info= null;
    public long sizeBytes = 0;
    public String remark = "";

    /** The song the play list's control reports carry (the room's play state and sing-end reports). */
    public String mSongId = null;

    public ObbPlayStatus() {
    }

    public String getSongId() {
        return mSongId;
    }

    /**
     * reset does not restore the field defaults exactly: token, extra and info become empty
     * strings instead of null, and finished becomes true. remark and mSongId keep their values.
     */
    public void reset(){
        obbPath ="";
        oriPath ="";
        state =0;
        filePath ="";
        url="";
        token ="";
        width = 0;
        extra ="";
        flagA = false;
        timeA = 0;
        timeB = 0;
        finished = true;
        code =0;
        info = "";
        sizeBytes = 0;
        duration = 0;
    }
}
