/*
 * Wraps an EntryEffectBase with an expiry timestamp and a state code for JCE transfer. The base
 * struct is nested under tag 0, followed by the timestamp as tag 1 and the state as tag 2.
 */
package lantelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 入场特效信息
 * 
 */
public class EntryEffectInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * A shared static template that is handed to the stream when reading tag 0. The result of that
     * read is cast to EntryEffectBase and stored in stEntryEffectBase.
     */
    static public EntryEffectBase cache_stEntryEffectBase = new EntryEffectBase();
    static public int cache_emEntryEffectState = 0;

    public EntryEffectBase stEntryEffectBase = null;

    public long uExpireTimestamp = 0L;

    /**
     * A plain int that is not checked against the EntryEffectState constants.
     */
    public int emEntryEffectState = 0;

    public EntryEffectInfo() {

    }
    public EntryEffectInfo(EntryEffectBase stEntryEffectBase) {
        this.stEntryEffectBase = stEntryEffectBase;
    }
    public EntryEffectInfo(EntryEffectBase stEntryEffectBase, long uExpireTimestamp) {
        this.stEntryEffectBase = stEntryEffectBase;
        this.uExpireTimestamp = uExpireTimestamp;
    }
    public EntryEffectInfo(EntryEffectBase stEntryEffectBase, long uExpireTimestamp, int emEntryEffectState) {
        this.stEntryEffectBase = stEntryEffectBase;
        this.uExpireTimestamp = uExpireTimestamp;
        this.emEntryEffectState = emEntryEffectState;
    }
    /**
     * 读取
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.stEntryEffectBase = (EntryEffectBase) _is.read(cache_stEntryEffectBase, 0, false);
        this.uExpireTimestamp = _is.read(this.uExpireTimestamp, 1, false);
        this.emEntryEffectState = _is.read(this.emEntryEffectState, 2, false);
    }

    /**
     * 写入
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null base is left out of the stream. The timestamp and state are always written, even
        // when they are 0.
        if (null != stEntryEffectBase) {
            _os.write(stEntryEffectBase, 0);
        }
        _os.write(uExpireTimestamp, 1);
        _os.write(emEntryEffectState, 2);
    }

}
