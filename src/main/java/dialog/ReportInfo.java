/*
 * Holds one report record: ids, type, content, extras and display state, identified by reportId.
 * getId, equals and hashCode are all keyed on reportId. A nonzero id makes two instances equal and
 * hash alike whatever their other fields, while reports with id 0 compare by identity.
 */
package dialog;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import item.IdentifiableItem;

public class ReportInfo implements IdentifiableItem {

    public long reportId = 0;
    public int level;
    public int status;
    public byte reportType = 0;
    public long createTime = 0;
    public String reportContent = "";
    public long sourceId = 0;
    public long targetId = 0;
    public long groupId = 0;
    public Map<Integer, String> extras = new HashMap<>();

    public String remark = "";
    public boolean flagged;

    public String tag;

    public boolean pending;

    /**
     * The short form leaves level and status at 0, remark at the empty string, tag null, and
     * flagged and pending false.
     */
    public ReportInfo(long reportId, byte reportType, long createTime, String reportContent,
                      long sourceId, long targetId, long groupId, Map<Integer, String> extras) {
        this.reportId = reportId;
        this.reportType = reportType;
        this.createTime = createTime;
        this.reportContent = reportContent;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.groupId = groupId;
        // extras is assigned as given, so passing null replaces the default empty map with null.
        this.extras = extras;
    }

    public ReportInfo(long reportId, byte reportType, long createTime, String reportContent, long sourceId,
                      long targetId, long groupId, Map<Integer, String> extras, String remark, int level, int status, String tag) {
        this.reportId = reportId;
        this.reportType = reportType;
        this.createTime = createTime;
        this.reportContent = reportContent;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.groupId = groupId;
        this.extras = extras;
        this.remark = remark;
        this.level = level;
        this.status = status;
        this.tag = tag;
    }

    @Override
    public String getId() {
        byte[] switches = SwordSwitches.switches19;
        // When bit 5 of switches19[152] is set and the proxy supports the call, its string is
        // returned. Otherwise the id is turned into text, so 42 becomes "42".
        if (switches != null && ((switches[152] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44422);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return "" + reportId;
    }

    @Override
    public boolean equals(Object obj) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[152] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(obj, this, 44419);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Only a nonzero id is compared. Two reports with reportId 42 are equal even if their
        // content differs, while id 0 falls through to identity.
        if (obj instanceof ReportInfo && this.reportId != 0) {
            return this.reportId == ((ReportInfo) obj).reportId;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: a nonzero id hashes by value, and reportId 0 falls back to Object identity.
        if (this.reportId != 0) {
            // Folds the high 32 bits into the low ones: reportId 0x100000005 gives 5 ^ 1 = 4.
            return (int) (reportId ^ (reportId >>> 32));
        }
        return super.hashCode();
    }
}
