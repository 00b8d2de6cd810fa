/*
 * Registers one app account with the platform AccountManager and ties it to a single sync
 * authority string. createSyncAccount adds the account built by getAccount and enables automatic
 * and periodic sync only when that add succeeds. It then calls requestAccountSync when the account
 * is new or the setup_complete preference is still false. Each method first tests its own bit in
 * SwordSwitches.switches16 and may let SwordProxy take over instead.
 */
package account2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.PrefsUtil;

public class SyncUtils {
    public static void createSyncAccount(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        // Bit 3 of switches16[8]; when it is set and the proxy reports isSupported, no account
        // work happens.
        if (switches16 != null && ((switches16[8] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 36068).isSupported) {
            return;
        }
        try {
            // Read before anything else, so a run that failed before storing true triggers a sync
            // again on the next call.
            boolean setupComplete = PrefsUtil.getDefaultPrefs().getBoolean("setup_complete", false);

            Account account = getAccount("com.tencent.ralroza.account");

            AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

            // 创建同步用Account
            boolean newAccount = false;
            // Returns false when the account already exists, so the syncable, automatic and
            // periodic settings are applied only on the first add.
            if (accountManager.addAccountExplicitly(account, null, null)) {
                ContentResolver.setIsSyncable(account, "com.tencent.ralroza", 1);
                ContentResolver.setSyncAutomatically(account, "com.tencent.ralroza", true);

                // 每3600秒周期同步一次
                Bundle extras = new Bundle();
                ContentResolver.addPeriodicSync(account, "com.tencent.ralroza", extras, 3600L);

                newAccount = true;
            }

            // 从未同步过 或新创建账号时触发同步
            if (newAccount || !setupComplete) {
                requestAccountSync();
                // Stored only after requestAccountSync returns; if anything above throws, the flag
                // stays false and the next call retries.
                PrefsUtil.getDefaultPrefs().edit().putBoolean("setup_complete", true).apply();
            }
        } catch (Exception e) {
            LogUtil.e("SyncUtils", "CreateSyncAccount : " + e.toString());
            e.printStackTrace();
        }
    }

    public static Account getAccount(String type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[7] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(type, null, 36060);
            if (result.isSupported) {
                return (Account) result.result;
            }
        }
        // Account compares by name and type, so this new object matches the one added in
        // createSyncAccount.
        return new Account("ralroza", type);
    }

    /**
     * 触发同步
     */
    public static void requestAccountSync() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[10] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 36081).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();

        // 手动同步
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        // MANUAL lets the request run even when automatic sync is off, and EXPEDITED asks for it
        // ahead of other pending syncs.
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);

        // 获取当前账户
        Account account = getAccount("com.tencent.ralroza.account");

        ContentResolver.requestSync(account, "com.tencent.ralroza", bundle);
    }
}
