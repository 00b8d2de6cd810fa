/*
 * Supplies fixed native-library settings: enabled, mAllProcess false, the arm64-v8a ABI, and a
 * list of six libraries, each paired with two hex check values. getConfig and getConfigList build
 * new objects on every call, so changes made to a returned instance or list are not seen by later
 * callers.
 */
package com.tencent.solinker;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
final class SoConfig {
    /**
     * 是否启用
     */
    public Boolean mEnable = true;
    /**
     * 是否进行多进程处理
     */
    public Boolean mAllProcess = false;
    /**
     * 支持架构
     */
    public String mSupportAbi = "arm64-v8a";

    /**
     * 构造函数
     */
    public SoConfig() {
    }

    /**
     * 获取配置管理对象
     * @return SoConfig 配置管理对象
     */
    public static SoConfig getConfig() {
        return new SoConfig();
    }

    /**
     * 获取 so 文件配置列表
     * @return 返回 so 文件列表
     */
    public static ArrayList<LibraryInfo> getConfigList() {
        ArrayList<LibraryInfo> configList = new ArrayList<>();
        // The arguments are name, checksum and md5 in that order, matching the LibraryInfo
        // constructor.
        configList.add(new LibraryInfo("libhippy.so", "54f93e9555b6986e5aed362e5332d4e7", "083c1c65709e711b412270d76b6f6e6a"));
        configList.add(new LibraryInfo("libaudiobase.so", "0680aefc1825c4ffa56ebb9c1563dcbf", "ff38900b7790b0e2fd0ba409545dfc96"));
        configList.add(new LibraryInfo("libvideobase.so", "3377de8d65ac003bc318e64262de7d06", "576a3aa535b0a03dcb23bf61f1caedca"));
        configList.add(new LibraryInfo("libtxffmpeg.so", "ce096a70b1cc83a1603b3767a8f0570f", "4c1d63a84fc5f27d460348b381c5e3a5"));
        configList.add(new LibraryInfo("libliteavsdk.so", "09607f46f92f005a7944e861e85a9c74", "bd015f3621b7d3fc44f3b56c0f9c3cae"));
        configList.add(new LibraryInfo("libZegoExpressEngine.so", "9f1b46a1fbcfca6523a847140cf93e9a", "2a4534135510fae764c35af20a7c4b6b"));
        return configList;
    }

    /**
     * 动态库信息类
     */
    public static final class LibraryInfo {
        public final String libraryName;                  // 动态库名 (类似, libvideobase.so)
        public final String checksum;                      // 动态库校验值
        public final String md5;                          // 动态库校验值

        /**
         * The second and third parameters are easy to swap; checksum is stored in checksum and md5
         * in md5, whatever order the assignments run in.
         */
        public LibraryInfo(final String libName, final String checksum, final String md5) {
            this.libraryName = libName;
            this.md5 = md5;
            this.checksum = checksum;
        }
    }
}
