/*
 * Keeps the IM login signature record in the IM_LOGIN table: getLoginInfo reads the first row,
 * setLoginInfo inserts one, and clearLoginInfo empties the table. The four alias methods just
 * forward to these and have no switch check of their own, so proxying and locking happen only in
 * the methods they call. Each method that has a switch check fetches the manager again through
 * ensureManager, returns early when it is null, and touches the table only while holding lock.
 */
package app.db;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.db2.SignatureRecord;
import app.db3.KaraokeDbService;

public class ImLoginInfoDbService extends KaraokeDbService  {

    public final Object lock = new Object();

    public DbCacheManager<SignatureRecord> manager;

    public void clearLoginInfo() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[88] >> 4) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 53509).isSupported) {
                return;
            }
        }
        this.manager = ensureManager(SignatureRecord.class, "IM_LOGIN");
        if (this.manager == null) {
            return;
        }
        synchronized (this.lock) {
            this.manager.clearData();
            return;
        }
    }

    /** clearLoginInfo under the name the logout cleanup calls. */
    public void clearCache() {
        clearLoginInfo();
    }

    /** The names the IM ticket manager, the live page and the server setting call. */
    public void reset() {
        clearLoginInfo();
    }

    public SignatureRecord getSignatureRecord() {
        return getLoginInfo();
    }

    public void saveSignatureRecord(SignatureRecord record) {
        setLoginInfo(record);
    }

    public SignatureRecord getLoginInfo() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[86] >> 5) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53494);
            if (proxyResult.isSupported) {
                return (SignatureRecord) proxyResult.result;
            }
        }
        this.manager = ensureManager(SignatureRecord.class, "IM_LOGIN");
        // String concatenation prints the manager as null when none was found; the check that
        // follows handles that case.
        LogUtil.i("IMLoginInfoDbService", "getLoginInfo mIMLoginManager is" + this.manager);
        if (this.manager == null) {
            return null;
        }
        synchronized (this.lock) {
            // Only the row at index 0 is read, so any further rows are ignored here.
            return this.manager.getData(0);
        }
    }

    public void setLoginInfo(SignatureRecord paramSignatureRecord) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[87] >> 4) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(paramSignatureRecord, this, 53501).isSupported) {
                return;
            }
        }
        this.manager = ensureManager(SignatureRecord.class, "IM_LOGIN");
        LogUtil.i("IMLoginInfoDbService", "setLoginInfo mIMLoginManager is" + this.manager);
        // A null record is ignored, so this method cannot be used to clear the table;
        // clearLoginInfo does that.
        if ((this.manager == null) || (paramSignatureRecord == null)) {
            return;
        }
        synchronized (this.lock) {
            this.manager.insertData(paramSignatureRecord, 2);
        }
    }

    @Override
    public void init(String uin) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[85] >> 5) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(uin, this, 53486).isSupported) {
                return;
            }
        }
        LogUtil.i("IMLoginInfoDbService", "DB service init, init uin is"+uin);
        super.init(uin);
    }
}
