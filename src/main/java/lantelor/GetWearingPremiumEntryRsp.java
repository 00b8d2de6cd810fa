/*
 * A response that says whether the user is wearing a premium entry and carries the entry's details
 * under tag 1 as a nested EntryEffectInfo.
 */
package lantelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取穿戴中的入场特效返回包
 * 
 */
public class GetWearingPremiumEntryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    static public EntryEffectInfo cache_stEntryEffectInfo = new EntryEffectInfo();

    /**
     * Starts as true, so a response read from a stream without tag 0 reports that an entry is
     * being worn.
     */
    public boolean bIsWearing = true;

    public EntryEffectInfo stEntryEffectInfo = null;

    public GetWearingPremiumEntryRsp() {

    }
    public GetWearingPremiumEntryRsp(boolean bIsWearing) {
        this.bIsWearing = bIsWearing;
    }
    public GetWearingPremiumEntryRsp(boolean bIsWearing, EntryEffectInfo stEntryEffectInfo) {
        this.bIsWearing = bIsWearing;
        this.stEntryEffectInfo = stEntryEffectInfo;
    }
    /**
     * 读取
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.bIsWearing = _is.read(this.bIsWearing, 0, false);
        this.stEntryEffectInfo = (EntryEffectInfo) _is.read(cache_stEntryEffectInfo, 1, false);
    }

    /**
     * 写入
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(bIsWearing, 0);
        // A null info is skipped, so a reply can carry only tag 0, for example when bIsWearing is
        // false.
        if (null != stEntryEffectInfo) {
            _os.write(stEntryEffectInfo, 1);
        }
    }

}
