/*
 * Caches mail sessions in the MailList table and mail contents in the MAIL table, on one lazily
 * created shared service. Each data method first tests a switch bit, and when the proxy hook
 * reports support it returns or yields the proxy's result instead. Otherwise it fetches the
 * table's manager through the inherited ensureManager into the matching field. It then works under
 * that table's own lock, so a delete-then-insert never interleaves with another call on the same
 * table. Writes replace rows by deleting on a key column and inserting the given list.
 */
package mail;

import app.db3.KaraokeDbService;
import app.mail.cache.MailCacheData;
import app.mail.cache.MailSessionRow;

import com.tencent.component.cache.database.DbCacheManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Collections;
import java.util.List;

public class MailDbService extends KaraokeDbService {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile MailDbService instance = null;

    public DbCacheManager<MailCacheData> mailManager;
    public DbCacheManager<MailSessionRow> mailListManager;
    /**
     * Guards every use of the MailList table, while mailLock guards the MAIL table, so the two
     * tables are locked independently.
     */
    public final Object mailListLock = new Object();
    public final Object mailLock = new Object();

    static public MailDbService getInstance() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[99] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 34396);
            if (result.isSupported) {
                return ((MailDbService) result.result);
            }
        }

        // Double-checked locking: the outer check avoids synchronizing once the service exists,
        // and the inner one stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (MailDbService.class) {
                if (instance == null) {
                    instance = new MailDbService();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(String uin) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[99] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(uin, this, 34398).isSupported)
            return;
        LogUtil.i("MailDbService", "DB service init, init uin is" + uin);
        super.init(uin);
    }

    /**
     * 保存邮件列表
     */
    public void saveMailLists(List<MailSessionRow> mails, int list_type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[100] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mails, Integer.valueOf(list_type)}, this, 34405).isSupported)
            return;
        // The manager is fetched again on every call; when it is null nothing is saved, and a null
        // list is ignored rather than clearing the type.
        mailListManager = ensureManager(MailSessionRow.class, "MailList");
        if (mailListManager == null || mails == null)
            return;
        synchronized (mailListLock) {
            // Replaces the whole stored list for this list_type and keeps rows of other types.
            // Delete and insert run under one lock, so getMailLists never sees the list
            // half-replaced.
            mailListManager.deleteData2("list_type=" + list_type);
            mailListManager.insertAllData(mails, 1);
        }
    }

    /**
     * 获取邮件列表
     */
    public List<MailSessionRow> getMailLists(int list_type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[100] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list_type, this, 34401);
            if (result.isSupported)
                return (List<MailSessionRow>) result.result;
        }

        mailListManager = ensureManager(MailSessionRow.class, "MailList");
        if (mailListManager == null)
            return null;
        synchronized (mailListLock) {
            return mailListManager.getAllDataByFilter("list_type=" + list_type, null);
        }
    }

    /**
     * 保存邮件内容
     */
    public void saveMails(List<MailCacheData> mails) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[101] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(mails, this, 34413).isSupported)
            return;
        mailManager = ensureManager(MailCacheData.class, "MAIL");
        if (mailManager == null || mails == null) {
            return;
        }
        synchronized (mailLock) {
            for (final MailCacheData mail : mails) {
                // Deletes any cached row with the same svr_seqno first, so each saved mail
                // replaces its older copy instead of sitting beside it.
                mailManager.deleteData2("svr_seqno=" + mail.svrSeqno);
            }
            mailManager.insertAllData(mails, 1);
        }
    }

    /**
     * 保存邮件内容
     */
    public void saveMailsByToUid(List<MailCacheData> mails, long toUid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[101] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{mails, Long.valueOf(toUid)}, this, 34409).isSupported)
            return;
        mailManager = ensureManager(MailCacheData.class, "MAIL");
        if (mailManager == null || mails == null) {
            return;
        }
        synchronized (mailLock) {
            // Unlike saveMails, this clears every row for the recipient, so mails missing from the
            // new list are dropped.
            mailManager.deleteData2("to_uid=" + toUid);
            mailManager.insertAllData(mails, 1);
        }
    }

    /**
     * 获取邮件内容
     */
    public List<MailCacheData> getMailsByToUid(long toUid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[102] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(toUid, this, 34424);
            if (result.isSupported)
                return (List<MailCacheData>) result.result;
        }

        mailManager = ensureManager(MailCacheData.class, "MAIL");
        if (mailManager == null)
            return null;
        synchronized (mailLock) {
            // Takes the ten newest rows for the recipient by descending timestamp, then the sort
            // below puts them oldest first: timestamps 5, 9, 7 come back as 9, 7, 5 and end as 5,
            // 7, 9.
            List<MailCacheData> mails = mailManager.queryAllData("to_uid=" + toUid, "timestamp desc", 0, 10);
            if (mails != null) {
                Collections.sort(mails, (mail, mail2) -> compareByTimestamp(mail, mail2));
            }
            return mails;
        }
    }

    /**
     * Orders by ascending timestamp and returns only -1, 0 or 1; a null on either side compares as
     * equal.
     */
    public static int compareByTimestamp(MailCacheData mail1, MailCacheData mail2) {
        if (mail1 == null || mail2 == null) {
            return 0;
        }

        if (mail1.timestamp != mail2.timestamp) {
            return (mail1.timestamp - mail2.timestamp) < 0 ? -1 : 1;
        } else {
            return 0;
        }
    }

    /**
     * Removes every cached mail for the recipient; does nothing when no manager is available.
     */
    public void deleteMailsToUid(long toUid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[102] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 34421).isSupported)
            return;
        mailManager = ensureManager(MailCacheData.class, "MAIL");
        if (mailManager == null) {
            return;
        }
        synchronized (mailLock) {
            mailManager.deleteData2("to_uid=" + toUid);
        }
    }

    /**
     * 将指定序号的邮件标记为已关注
     */
    public void updateFollowedMails(long svrSeqno) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[102] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(svrSeqno, this, 34417).isSupported)
            return;
        mailManager = ensureManager(MailCacheData.class, "MAIL");
        if (mailManager == null) {
            return;
        }
        synchronized (mailLock) {
            // Sets follow to 1 in the extendData of each row with this svr_seqno, skipping rows
            // without extendData. It then rewrites all of those rows by delete and reinsert under
            // the same lock.
            final List<MailCacheData> mails = mailManager.getAllDataByFilter("svr_seqno=" + svrSeqno, null);
            for (final MailCacheData mail : mails) {
                if (mail.extendData == null) {
                    continue;
                }
                mail.extendData.put("follow", "1");
            }
            mailManager.deleteData2("svr_seqno=" + svrSeqno);
            mailManager.insertAllData(mails, 1);
        }
    }
}
