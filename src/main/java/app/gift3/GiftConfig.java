/*
 * Holds gift settings and manages the gift resources unpacked into app storage. Prices and flash
 * or combo thresholds are read from the app config store, in the "GiftPriceConfig" or
 * "SwitchConfig" section, with hard-coded defaults passed in, and most getters go through
 * getPriceConfig or getSwitchConfig. Every method except onUnpacked and deleteRecursively first
 * tests a bit in SwordSwitches.switches18, and when SwordProxy reports the call supported, the
 * proxy's result is used instead of the body. isGiftReady runs prepareGiftResources lazily; that
 * method compares the version file with 3 and, on mismatch, replaces the gift directory with the
 * unzipped bundled gift.zip asset. The shared flags resourceChecked and giftReady are updated
 * under the class lock in those two synchronized methods.
 */
package app.gift3;

import android.content.Context;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.file.FileUtils2;
import app.file.ZipUtils;
import util.text.StringUtils;

import java.io.File;

public class GiftConfig {
    /**
     * Computed when the class loads, so KaraokeProvider.getContext() must already return a usable
     * context before GiftConfig is first touched; otherwise class initialization fails.
     */
    public static final String appFilesPath =
            KaraokeProvider.getContext().getFilesDir().getAbsolutePath();
    public static final String giftDir = appFilesPath + File.separator + "gift";
    public static final String versionFile = giftDir + File.separator + "version";
    /**
     * Set to true only at the end of prepareGiftResources; once true, later calls to
     * prepareGiftResources return early, so the version check runs once per process unless the
     * flag is reset.
     */
    public static boolean resourceChecked = false;
    /**
     * Master switch read first by isGuestFlashShown.
     */
    public static boolean flashEnabled = true;
    /**
     * Stays false until prepareGiftResources either finds version 3 on disk or unzips
     * successfully.
     */
    public static boolean giftReady;

    static {
        giftReady = false;
    }

    public static int getPriceNormalTop() {
        // When the tested switch bit is set and SwordProxy reports the call supported, its result
        // is returned and the config read below is skipped; each guarded method here has this
        // shape.
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42856);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        // 298 is passed as the default to the price section read; getPriceLowTop does the same
        // with 98.
        return getPriceConfig("PRICE_NORMAL_TOP", 298);
    }

    public static int getPriceLowTop() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[257] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42857);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getPriceConfig("PRICE_LOW_TOP", 98);
    }

    /**
     * Reads an int from the "GiftPriceConfig" section under key str, passing i2 as the default
     * argument of the store lookup.
     */
    public static int getPriceConfig(String str, int i2) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[]{str, Integer.valueOf(i2)}, null, 42855);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        return KaraokeProvider.getConfigStore().getInt("GiftPriceConfig", str, i2);
    }

    /**
     * Like the combo and flash getters after it, this reads an int from the "SwitchConfig" section
     * through getSwitchConfig, with its own key and default (99 here).
     */
    public static int getLuckyGiftMaxSendCnt() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42854);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getSwitchConfig("LuckyGiftMaxSendCnt", 99);
    }

    public static int getGuestUnComboFlashThreshold() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42853);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getSwitchConfig("GuestUnComboFlashThreshold", 10);
    }

    public static int getGuestComboFlashThreshold() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42852);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getSwitchConfig("GuestComboFlashThreshold", 1);
    }

    public static int getComboFlashThreshold() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42851);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getSwitchConfig("GiftComboFlashThreshold", 16);
    }

    public static int getComboCountDown() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42850);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getSwitchConfig("ComboCountDown", 7);
    }

    public static int getFlowerComboFlashThreshold() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[256] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42849);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return getSwitchConfig("FlowerComboFlashThreshold", 20);
    }

    /**
     * A second proxy layer: a caller that passes its own check still runs this one before reading
     * the "SwitchConfig" section. Example: getComboCountDown calls
     * getSwitchConfig("ComboCountDown", 7), so 7 is the default handed to the store.
     */
    public static int getSwitchConfig(String str, int i2) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[255] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(new Object[]{str, Integer.valueOf(i2)}, null, 42845);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        return KaraokeProvider.getConfigStore().getInt("SwitchConfig", str, i2);
    }

    /**
     * Returns a string, not an int, from the price section, with "SOCIAL" as the default.
     */
    public static String getLimitedRoomType() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[257] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42858);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return KaraokeProvider.getConfigStore()
                .getString("GiftPriceConfig", "GiftAnimLimitedRoomtype", "SOCIAL");
    }

    public static GiftInfo getDefaultGift() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[257] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42860);
            if (proxyOneArg.isSupported) {
                return (GiftInfo) proxyOneArg.result;
            }
        }
        // A new GiftInfo is built on each call, so a caller changing its fields does not affect
        // other callers; it has count 0, price 1 and combo enabled.
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.GiftId = 3L;
        giftInfo.GiftLogo = "20151113150745";
        giftInfo.GiftNum = 0;
        giftInfo.GiftPrice = 1;
        giftInfo.GiftName = "\u5c0f\u9e66\u9e49";
        giftInfo.IsCombo = true;
        return giftInfo;
    }

    public static String getGiftFilePath(String str) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[257] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 42863);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Joins the name onto giftDir; for example "a.png" becomes the files dir, then "gift",
        // then "a.png".
        return giftDir + File.separator + str;
    }

    public static boolean isGuestFlashShown() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[254] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42839);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // Short-circuits: with flashEnabled false the config is not read; otherwise the flag must
        // be above 0, and its default of 1 counts as shown.
        return flashEnabled && getSwitchConfig("GuestFlashShowFlag", 1) > 0;
    }

    public synchronized static boolean isGiftReady() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[255] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 42843);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // The check runs only until resourceChecked is set, so later calls just return the cached
        // giftReady.
        if (!resourceChecked) {
            prepareGiftResources();
        }
        return giftReady;
    }

    public synchronized static void prepareGiftResources() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[257] >> 5) & 1) > 0) {
            // If SwordProxy handles the call, the method returns without setting resourceChecked,
            // so isGiftReady calls it again next time.
            if (SwordProxy.proxyOneArg(null, null, 42862).isSupported) {
                return;
            }
        }
        // Both synchronized methods share the class lock, so a caller that waited sees the flag
        // here and returns instead of unpacking a second time.
        if (resourceChecked) {
            return;
        }
        File file = new File(versionFile);
        String readString = FileUtils2.INSTANCE.readString(file);
        Integer num = null;
        try {
            // Integer.parseInt rejects surrounding whitespace, so a file holding "3" plus a
            // trailing newline throws, leaves num null and sends control to the reinstall branch;
            // empty content also leaves num null.
            if (!StringUtils.instance.isEmpty(readString)) {
                num = Integer.parseInt(readString);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Only a parsed value of exactly 3 keeps the existing files; any other value, such as 2 or
        // 4, causes a fresh unpack.
        if (readString != null && num != null && 3 == num.intValue()) {
            giftReady = true;
        } else {
            File file2 = new File(giftDir);
            // The old directory is removed before unzipping so files from an earlier unpack are
            // not left beside the new ones.
            if (file2.exists())
                deleteRecursively(file2);
            Context context = KaraokeProvider.getContext();
            String str = appFilesPath;
            FileUtils2.INSTANCE.copyAssetIntoDir(context, "gift.zip", str);
            String unpackedFilePath = str + File.separator + "gift.zip";
            String unpackToDir = giftDir;
            // The unzip result alone sets giftReady, so a failed unzip leaves it false.
            boolean unzipFileSafe =
                    ZipUtils.INSTANCE.unzipFileSafe(unpackedFilePath, unpackToDir);
            giftReady = unzipFileSafe;
            // The copied archive is deleted whichever way the unzip went.
            new File(unpackedFilePath).delete();
        }

        // These run after both branches, and resourceChecked becomes true even when unzipping
        // failed, so a failure is not retried in this process and isGiftReady keeps returning
        // false.
        onUnpacked();
        resourceChecked = true;
    }

    public static void onUnpacked() {
    }

    /**
     * Depth-first: children are removed before their parent because File.delete removes a
     * directory only once it is empty; listFiles returns null for a plain file, which ends the
     * recursion.
     */
    private static void deleteRecursively(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        f.delete();
    }

}
