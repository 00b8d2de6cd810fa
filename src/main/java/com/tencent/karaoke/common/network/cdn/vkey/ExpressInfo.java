/*
 * Serializable holder for one download target's server list, links, test-file names, vkey and
 * tags. parse builds an instance that holds only servers from a '#'-separated string. joinServers
 * writes the servers back with a '#' after each one. copy duplicates every field, with fresh
 * containers.
 */
package com.tencent.karaoke.common.network.cdn.vkey;

import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import app.songdata.ServerConfig;

public class ExpressInfo implements Serializable {
    /**
     * 测试是否走快速通道的文件链接.
     */
    public String mTestFileWifi;

    /**
     * 测试是否走快速通道的文件链接.
     */
    public String mTestFile2g;

    /**
     * 动态测试是否走快速通道的文件链接.
     */
    public String mDynamicTestFile;

    /**
     * vkey.
     */
    public String mVkey;

    public int mFromTag;

    /**
     * 服务器地址(快速通道).
     */
    public ArrayList<ServerConfig> mServers;

    /**
     * 文件后缀.
     */
    public String mSongSuffix;

    /**
     * 下载地址.
     */
    public Vector<String> mLinks;

    /**
     * 动态快速通道的源地址.
     */
    public Vector<String> dynamicLinks;

    public int mIgnoreExpress = 0;

    /**
     * Separator shared by parse and joinServers.
     */
    private static final String DIVIDE = "#";

    /**
     * 从字符串里边信息.
     *
     * @param info String.
     * @return null-解析失败 or 正确的信息.
     */
    public static ExpressInfo parse(String info) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[134] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, null, 41874);
            if (proxyResult.isSupported) {
                return (ExpressInfo) proxyResult.result;
            }
        }
        ExpressInfo ei = new ExpressInfo();
        ei.mServers = new ArrayList<>();
        // info must not be null. Splitting "a##b#" gives "a", "", "b", because String.split drops
        // the trailing empty piece; the empty middle piece is skipped below.
        String[] ss = info.split(DIVIDE);
        for (String s : ss) {
            if (StringUtil.isEmpty(s)) {
                continue;
            }
            ServerConfig server = ServerConfig.parse(s);
            // Pieces that ServerConfig.parse rejects with null are dropped rather than failing the
            // whole parse.
            if (server != null) {
                ei.mServers.add(server);
            }
        }
        // With no server parsed, for example from "" or "###", the result is null, so callers must
        // check it; on a parsed instance only mServers is set.
        if (ei.mServers.size() == 0) {
            return null;
        }
        return ei;
    }

    /**
     * 拷贝.
     *
     * @return ExpressInfo.
     */
    public ExpressInfo copy() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[132] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41857);
            if (proxyResult.isSupported) {
                return (ExpressInfo) proxyResult.result;
            }
        }
        ExpressInfo ei = new ExpressInfo();
        ei.mTestFile2g = this.mTestFile2g;
        ei.mTestFileWifi = this.mTestFileWifi;
        ei.mDynamicTestFile = this.mDynamicTestFile;
        ei.mVkey = this.mVkey;
        ei.mFromTag = this.mFromTag;
        ei.mSongSuffix = this.mSongSuffix;
        // Shallow copy: the containers are new, but the ServerConfig and String elements are
        // shared with the source, and a null container stays null.
        ei.mServers = (this.mServers == null ? null : new ArrayList<>(this.mServers));
        ei.mLinks = (this.mLinks == null ? null : new Vector<>(this.mLinks));
        ei.dynamicLinks = (this.dynamicLinks == null ? null : new Vector<>(this.dynamicLinks));
        ei.mIgnoreExpress = this.mIgnoreExpress;
        return ei;
    }

    /**
     * 拼接服务器地址.
     *
     * @return 服务器地址连接.
     */
    public String joinServers() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[133] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41867);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        StringBuilder sb = new StringBuilder();
        // mServers must be non-null, as parse sets it. Two servers give "s1#s2#", with a trailing
        // separator after the last one.
        for (ServerConfig s : this.mServers) {
            sb.append(s.toString());
            sb.append(DIVIDE);
        }
        return sb.toString();
    }
}
