/*
 * Builds ReadOperationReport click events and hands them to a ClickReportManager. Each report
 * method constructs a report from three codes, where the second extends the first and the third
 * extends the second. It copies some of its arguments into report fields and calls
 * reportWithMyCenter, which writes "my-center" into string field 5 and passes the report to
 * dispatchReport, which forwards it to manager. Before any of that, each report method tests one
 * bit of SwordSwitches.switches23; when the array is non-null and that bit is set, it offers its
 * arguments to SwordProxy under its own id and returns at once if the result is marked supported.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import nornetia.UserInfo;

public class MuteDetector {
    /**
     * Receives every report that reaches dispatchReport. Only the constructor sets it in this
     * class, but it is public, so reassigning it redirects all later reports. A null here surfaces
     * as a NullPointerException at the first dispatch, not at construction.
     */
    public ClickReportManager manager;

    public MuteDetector(ClickReportManager clickReportManager) {
        this.manager = clickReportManager;
    }

    /**
     * The hook test reads byte 142 and keeps bit 2 through (b >> 2) & 1. A byte of 4 (binary 100)
     * gives 1, so SwordProxy is asked; 3 (binary 011) gives 0, so the body runs directly. Because
     * && short-circuits, the proxy is called only when the array exists and the bit is set, and a
     * set bit with an unsupported result still falls through. The long id is boxed to Long for the
     * call.
     */
    public void reportEvent248030301(long anonyomousId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[142] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(anonyomousId, this, 53939).isSupported) {
            return;
        }
        // anonyomousId goes into the target-user field; sending is left to reportWithMyCenter,
        // which adds the shared tag.
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030301);
        report.setToUid(anonyomousId);
        reportWithMyCenter(report);
    }

    /**
     * Guarded by byte 190, bit 2. The proxy receives all four arguments boxed in one array in
     * declaration order, so a hook sees mid, shortVideoId, roomId and shareId at indices 0 to 3.
     */
    public void reportEvent248001360(int mid, long shortVideoId, String roomId, String shareId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[190] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mid, shortVideoId, roomId, shareId}, this, 54323).isSupported) {
            return;
        }
        // mid and shortVideoId fill the two numeric fields, and roomId and shareId fill the room
        // and show fields; null strings reach the setters unchanged.
        ReadOperationReport report = new ReadOperationReport(248, 248001, 248001360);
        report.setFieldsInt1(mid);
        report.setFieldsInt2(shortVideoId);
        report.setRoomid(roomId);
        report.setShowid(shareId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 155, bit 7, the top bit, so any negative value in that byte enables the hook. destUid
     * becomes the target user.
     */
    public void reportEvent248099501(long destUid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[155] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(destUid, this, 54048).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248099, 248099501);
        report.setToUid(destUid);
        reportWithMyCenter(report);
    }

    /**
     * Byte 139, bit 4. Bit 0 of the same byte guards reportEvent248030204, and the two bits toggle
     * independently. The long userProfile is stored as the target user.
     */
    public void reportEvent248030205(long userProfile) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[139] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(userProfile, this, 53917).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030205);
        report.setToUid(userProfile);
        reportWithMyCenter(report);
    }

    /**
     * Byte 186, bit 5. The field layout matches reportEvent248001360, except that ugcId goes into
     * the room field and the codes are 248/248030/248030701.
     */
    public void reportEvent248030701(int itemType, long songId, String ugcId, String shareId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[186] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{itemType, songId, ugcId, shareId}, this, 54294).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030701);
        report.setFieldsInt1(itemType);
        report.setFieldsInt2(songId);
        report.setRoomid(ugcId);
        report.setShowid(shareId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 196, bit 6. With no arguments, the proxy gets null as its single argument, and the
     * report carries only its codes plus the tag that reportWithMyCenter adds.
     */
    public void reportEvent248030112() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[196] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54375).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030112));
    }

    /**
     * Sends the same 248030112 report as reportEvent248030112, but it is guarded by byte 146, bit
     * 7 and a different proxy id. The two entry points can therefore be hooked separately while
     * producing identical reports.
     */
    public void reportEventAlt248030112() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[146] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53976).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030112));
    }

    /**
     * Byte 196, bit 1, the same byte that guards reportEvent248030112 at bit 6. A byte of 2
     * enables only this method, and 64 enables only the other.
     */
    public void reportEvent248030304() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[196] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54370).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030304));
    }

    /**
     * Byte 195, bit 1. It takes no arguments, like reportEvent248030304, and differs only in the
     * last code.
     */
    public void reportEvent248030303() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[195] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54362).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030303));
    }

    /**
     * A pure mapping that never consults SwordProxy and always returns. 2 gives "6", 3 gives "7",
     * 1 gives "8", and every other value, including 0 and negatives, gives "-1". Its caller here
     * is reportEvent247895999.
     */
    public final String mapRoleType(int roleType) {
        switch (roleType) {
            case 2: return "6";
            case 3: return "7";
            case 1: return "8";
            default: return "-1";
        }
    }

    /**
     * Byte 149, bit 5. It is built like the 248-prefixed reports, with anonyomousId as the target
     * user.
     */
    public void reportEvent247035999(long anonyomousId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[149] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(anonyomousId, this, 53998).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247035, 247035999);
        report.setToUid(anonyomousId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 167, bit 3; the report carries no payload beyond the codes.
     */
    public void reportEvent247039100() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[167] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54140).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(247, 247039, 247039100));
    }

    /**
     * Byte 165, bit 0, so only the lowest bit counts: an odd byte such as 1 or 3 enables the hook,
     * and an even one does not.
     */
    public void reportEvent247039999(long anonyomousId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[165] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(anonyomousId, this, 54121).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247039, 247039999);
        report.setToUid(anonyomousId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 168, bit 6; the report carries the codes only.
     */
    public void reportEvent247039300() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[168] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54151).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(247, 247039, 247039300));
    }

    /**
     * Byte 128, bit 5; the proxy sees userId, ugcId and itemType in that order.
     */
    public void reportEvent247895999(long userId, String ugcId, int itemType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[128] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, ugcId, itemType}, this, 53830).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247895, 247895999);
        report.setFieldsStr1(ugcId);
        report.setToUid(userId);
        // Besides the arguments, four fields are fixed. The from page is 1999, the show type is
        // "-1", and the room id is the four-letter string "null", not a null reference. The role
        // type comes from itemType: itemType 3 gives "7", and itemType 9 gives "-1".
        report.setFromPage(1999);
        report.setShowtype("-1");
        report.setRoomid("null");
        report.setRoletype(mapRoleType(itemType));
        reportWithMyCenter(report);
    }

    /**
     * Byte 191, bit 4; codes only. The 248-prefixed report with the same suffix is sent by
     * reportEvent248030505.
     */
    public void reportEvent247030505() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[191] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54333).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(247, 247030, 247030505));
    }

    /**
     * Byte 158, bit 0; bit 7 of the same byte guards reportEvent247038999.
     */
    public void reportEvent247038201(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[158] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 54065).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247038, 247038201);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 157, bit 1; destUid becomes the target user.
     */
    public void reportEvent247038101(long destUid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[157] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(destUid, this, 54058).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247038, 247038101);
        report.setToUid(destUid);
        reportWithMyCenter(report);
    }

    /**
     * Byte 158, bit 7, so a negative value in that byte enables the hook. A byte of -127 (binary
     * 10000001) enables both this method and reportEvent247038201.
     */
    public void reportEvent247038999(long destUid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[158] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(destUid, this, 54072).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247038, 247038999);
        report.setToUid(destUid);
        reportWithMyCenter(report);
    }

    /**
     * Byte 179, bit 6; userId is the target user.
     */
    public void reportEvent247040999(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[179] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 54239).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247040, 247040999);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 181, bit 4; the long parameter user is stored as the target user.
     */
    public void reportEvent247040201(long user) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[181] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(user, this, 54253).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247040, 247040201);
        report.setToUid(user);
        reportWithMyCenter(report);
    }

    /**
     * Byte 180, bit 4; the codes are 247/247045/247045999, with userId as the target user.
     */
    public void reportEvent247045999(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[180] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 54245).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247045, 247045999);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 149, bit 2; bit 5 of the same byte guards reportEvent247035999.
     */
    public void reportEvent247030999(long targetUid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[149] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(targetUid, this, 53995).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030999);
        report.setToUid(targetUid);
        reportWithMyCenter(report);
    }

    /**
     * Byte 147, bit 7; the proxy is offered userInfo as it is, which may be null.
     */
    public void reportEvent247030302(UserInfo userInfo) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[147] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(userInfo, this, 53984).isSupported) {
            return;
        }
        // The null check comes after the hook, so a null userInfo can still reach SwordProxy. If
        // the proxy declines, the method returns without a report instead of failing on
        // userInfo.uUid.
        if (userInfo == null) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030302);
        // The target user comes from uUid, and the first numeric field comes from iReason.
        report.setToUid(userInfo.uUid);
        report.setFieldsInt1(userInfo.iReason);
        reportWithMyCenter(report);
    }

    /**
     * This is the last step before the manager and the only place manager is used. It accepts any
     * AbstractClickReport, so a caller can send a report here directly without the "my-center"
     * tag. Byte 125, bit 5 lets the proxy take over dispatch.
     */
    public void dispatchReport(AbstractClickReport report) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[125] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(report, this, 53806).isSupported) {
            return;
        }
        manager.report(report);
    }

    /**
     * Every report method in this class ends here. If the proxy takes this call (byte 126, bit 4),
     * this class neither tags nor dispatches the report.
     */
    public void reportWithMyCenter(ReadOperationReport report) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[126] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(report, this, 53813).isSupported) {
            return;
        }
        // The tag is written after the caller has filled its fields and before dispatch, so each
        // report leaving through this method carries "my-center" in string field 5.
        report.setFieldsStr5("my-center");
        dispatchReport(report);
    }

    /**
     * Byte 153, bit 2. shareId is stored in the song-id field and channelId in the ugc-id field,
     * so readers of the report find them under those names.
     */
    public void reportEvent248035201(long userId, String shareId, String channelId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[153] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, shareId, channelId}, this, 54027).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248035, 248035201);
        report.setToUid(userId);
        report.setSongId(shareId);
        report.setUgcId(channelId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 150, bit 3; codes only.
     */
    public void reportEvent248030001() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[150] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54004).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030001));
    }

    /**
     * Byte 152, bit 4; userId is the target user.
     */
    public void reportEvent248035103(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[152] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 54021).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248035, 248035103);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 189, bit 0. This is the 247-prefixed counterpart of reportEvent248001360 and carries
     * only mid and shortVideoId, with no room or show field.
     */
    public void reportEvent247001360(int mid, long shortVideoId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[189] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mid, shortVideoId}, this, 54313).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247001, 247001360);
        report.setFieldsInt1(mid);
        report.setFieldsInt2(shortVideoId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 130, bit 7; targetUid is the target user.
     */
    public void reportEvent248030103(long targetUid) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[130] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(targetUid, this, 53848).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030103);
        report.setToUid(targetUid);
        reportWithMyCenter(report);
    }

    /**
     * Byte 187, bit 5; kholdIncrement goes into numeric field 1, and songId, a string here, goes
     * into string field 1.
     */
    public void reportEvent247001400(int kholdIncrement, String songId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[187] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{kholdIncrement, songId}, this, 54302).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247001, 247001400);
        report.setFieldsInt1(kholdIncrement);
        report.setFieldsStr1(songId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 192, bit 0; codes only.
     */
    public void reportEvent248030505() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[192] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54337).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030505));
    }

    /**
     * Byte 185, bit 3. songId is a long here and lands in numeric field 2, whereas
     * reportEvent247030700 puts a string songId into string field 1.
     */
    public void reportEvent247030701(int itemType, long songId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[185] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{itemType, songId}, this, 54284).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030701);
        report.setFieldsInt1(itemType);
        report.setFieldsInt2(songId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 175, bit 5. It emits the same 248039101 codes as reportEvent248039101ByUid but with a
     * different payload: moduleType in numeric field 1 and contentId in the ugc-id field, with no
     * target user set here.
     */
    public void reportEvent248039101ByCount(int moduleType, String contentId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[175] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{moduleType, contentId}, this, 54206).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248039, 248039101);
        report.setFieldsInt1(moduleType);
        report.setUgcId(contentId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 184, bit 3; itemType goes into numeric field 1, and the string songId goes into string
     * field 1.
     */
    public void reportEvent247030700(int itemType, String songId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[184] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{itemType, songId}, this, 54276).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030700);
        report.setFieldsInt1(itemType);
        report.setFieldsStr1(songId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 174, bit 4; codes only.
     */
    public void reportEvent248039102() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[174] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54197).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248039, 248039102));
    }

    /**
     * Byte 193, bit 7; bit 0 of the same byte guards reportEvent248030506.
     */
    public void reportEvent247030303() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[193] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54352).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(247, 247030, 247030303));
    }

    /**
     * Byte 178, bit 5. userId is the target user and ugcId goes into the ugc-id field; numeric
     * field 1 is not set here, which is how this differs from the ByCount variant.
     */
    public void reportEvent248039101ByUid(long userId, String ugcId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[178] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, ugcId}, this, 54230).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248039, 248039101);
        report.setToUid(userId);
        report.setUgcId(ugcId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 176, bit 6; moduleType and entryType fill numeric fields 1 and 2.
     */
    public void reportEvent248039301(int moduleType, int entryType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[176] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{moduleType, entryType}, this, 54215).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248039, 248039301);
        report.setFieldsInt1(moduleType);
        report.setFieldsInt2(entryType);
        reportWithMyCenter(report);
    }

    /**
     * Byte 182, bit 3; itemType is stored as it is in numeric field 1 and is not passed through
     * mapRoleType.
     */
    public void reportEvent248040201(long userId, int itemType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[182] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, itemType}, this, 54260).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248040, 248040201);
        report.setToUid(userId);
        report.setFieldsInt1(itemType);
        reportWithMyCenter(report);
    }

    /**
     * Byte 183, bit 1; codes only, under 248045.
     */
    public void reportEvent248045009() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[183] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54266).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248045, 248045009));
    }

    /**
     * Byte 193, bit 0, so a byte of 1 enables only this method and -128 enables only
     * reportEvent247030303.
     */
    public void reportEvent248030506() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[193] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54345).isSupported) {
            return;
        }
        reportWithMyCenter(new ReadOperationReport(248, 248030, 248030506));
    }

    /**
     * Byte 164, bit 2; this has the same payload shape as reportEvent248039101ByUid, under
     * 248038102.
     */
    public void reportEvent248038102(long userId, String ugcId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[164] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, ugcId}, this, 54115).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248038, 248038102);
        report.setToUid(userId);
        report.setUgcId(ugcId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 143, bit 5; the long userInfo is stored as the target user.
     */
    public void reportEvent248030401(long userInfo) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[143] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(userInfo, this, 53950).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030401);
        report.setToUid(userInfo);
        reportWithMyCenter(report);
    }

    /**
     * Byte 139, bit 0; the long userInfo is the target user.
     */
    public void reportEvent248030204(long userInfo) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[139] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(userInfo, this, 53913).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030204);
        report.setToUid(userInfo);
        reportWithMyCenter(report);
    }

    /**
     * Byte 127, bit 2. This method writes "my-center" itself, and reportWithMyCenter writes the
     * same value again, so string field 5 ends as "my-center" either way.
     */
    public void reportEvent248030101(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[127] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53819).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030101);
        report.setFieldsStr5("my-center");
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 129, bit 7; userId is the target user.
     */
    public void reportEvent248030102(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[129] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53840).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030102);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 137, bit 7; entryType fills numeric field 1 beside the target user.
     */
    public void reportEvent248030202(long userId, int entryType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[137] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userId, entryType}, this, 53904).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030202);
        report.setToUid(userId);
        report.setFieldsInt1(entryType);
        reportWithMyCenter(report);
    }

    /**
     * Byte 133, bit 4; userId is the target user.
     */
    public void reportEvent248030603(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[133] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53869).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030603);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 135, bit 2; userId is the target user.
     */
    public void reportEvent248030107(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[135] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53883).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030107);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 136, bit 1; bit 6 of the same byte guards reportEvent248030109.
     */
    public void reportEvent248030108(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[136] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53890).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030108);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 140, bit 6; the long userInfo is the target user.
     */
    public void reportEvent248030206(long userInfo) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[140] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(userInfo, this, 53927).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030206);
        report.setToUid(userInfo);
        reportWithMyCenter(report);
    }

    /**
     * Byte 141, bit 3; userId is the target user.
     */
    public void reportEvent248030207(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[141] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53932).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030207);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 134, bit 4; userId is the target user.
     */
    public void reportEvent248030106(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[134] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53877).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030106);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 131, bit 5; userId is the target user.
     */
    public void reportEvent248030104(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[131] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53854).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030104);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 136, bit 6; a byte of 66 (64 plus 2) enables both this method and reportEvent248030108.
     */
    public void reportEvent248030109(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[136] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53895).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030109);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }

    /**
     * Byte 132, bit 7; userId is the target user before the shared finishing step.
     */
    public void reportEvent248030105(long userId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[132] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(userId, this, 53864).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248030, 248030105);
        report.setToUid(userId);
        reportWithMyCenter(report);
    }
}
