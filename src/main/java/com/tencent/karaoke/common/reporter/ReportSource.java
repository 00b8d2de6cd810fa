/*
 * Turns an integer report source code into a readable Chinese label for click reports. A Sword
 * switch check comes first; when it is on and the proxy supports the call, the proxy's string is
 * returned and the table is never touched. Otherwise the shared static map is filled on the first
 * call that finds it empty, and the code is looked up in it. Codes that are not in the table get a
 * fixed fallback label instead of null.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

public class ReportSource {

    /**
     * Shared lookup table from source code to label, filled by getSourceName. Because it is public
     * and the fill runs only while the map is empty, any entry put here before the first lookup
     * stops the built-in labels from being added. If it is set to null, every lookup returns the
     * fallback label.
     */
    public static Map<Integer, String> sourceNames = new HashMap<>();

    /**
     * Never returns null unless the proxy does. For example, 1510 gives "点歌台-排行榜-语言榜" and 42,
     * which is not in the table, gives "来源未配置".
     */
    public static String getSourceName(int source) {
        // ---> Sword start: 开关打开时交由代理处理，代理支持则直接返回其结果
        if ((SwordSwitches.switches23 != null) && (((SwordSwitches.switches23[124] >> 4) & 0x1) > 0)) {
            // The method is static, so null is passed where the proxy takes an instance, and the
            // int source is boxed as the single argument.
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, null, 53797);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // <--- Sword end
        if (sourceNames != null && sourceNames.isEmpty()) {
            // Code 0 has its own "unknown source" label, which differs from the fallback returned
            // for codes missing from the table.
            sourceNames.put(0, "未知来源");
            sourceNames.put(1099, "动态关注页（其他feed）");
            sourceNames.put(1199, "动态热门页");
            sourceNames.put(1299, "动态附近页");
            sourceNames.put(1399, "发现页");
            sourceNames.put(1310, "推荐用户");
            sourceNames.put(1051, "关注页feeds顶部（顶部好友动态入口）");
            sourceNames.put(1151, "热门页feeds顶部");

            sourceNames.put(2299, "作品详情页");
            sourceNames.put(3699, "作品详情页-礼物榜");
            sourceNames.put(1325, "歌房");
            sourceNames.put(1499, "点歌台");
            sourceNames.put(1599, "点歌台-排行榜");
            sourceNames.put(1510, "点歌台-排行榜-语言榜");
            sourceNames.put(1520, "点歌台-排行榜-本地榜");
            sourceNames.put(1530, "点歌台-排行榜-全球榜");
            sourceNames.put(1540, "点歌台-排行榜-新歌首发");
            sourceNames.put(1699, "点歌台-歌手页");
            sourceNames.put(1799, "点歌台-分类页");
            sourceNames.put(3599, "点歌台-合唱—为您精选");
            sourceNames.put(3501, "点歌台-合唱-关注");
            sourceNames.put(2499, "伴奏详情页");
            sourceNames.put(2410, "伴奏详情页-月榜");
            sourceNames.put(2420, "伴奏详情页-总榜");
            sourceNames.put(2430, "伴奏详情页-合唱推荐");
            sourceNames.put(5399, "录唱前置页");
            sourceNames.put(5199, "录唱页");
            sourceNames.put(5099, "录唱预览页");
            sourceNames.put(5299, "发布预览页");
            sourceNames.put(1439, "清唱");
            sourceNames.put(6399, "任务中心");
            sourceNames.put(1899, "消息页");
            sourceNames.put(3099, "消息页-私信");
            sourceNames.put(3999, "消息页-系统消息");
            sourceNames.put(1802, "消息页-特别关注");
            sourceNames.put(1999, "个人中心页");
            sourceNames.put(1910, "个人中心页-作品页");
            sourceNames.put(1912, "个人中心页-我的作品-制作专辑");
            sourceNames.put(2699, "个人中心页-我的作品-参与合唱列表");
            sourceNames.put(4499, "个人中心页-下载-伴奏");
            sourceNames.put(4410, "个人中心页-下载-作品");
            sourceNames.put(1920, "个人中心页-本地录音");
            sourceNames.put(1921, "个人中心页-本地录音预览页");
            sourceNames.put(4699, "个人中心页-合唱与上传伴奏");
            sourceNames.put(1950, "个人中心页-我的相册");
            sourceNames.put(1960, "个人中心页-K币账户");
            sourceNames.put(1970, "个人中心页-现金账户");
            sourceNames.put(1940, "个人中心页-历史-播放历史");
            sourceNames.put(1941, "个人中心页-历史-已点伴奏");
            sourceNames.put(1942, "个人中心页-历史-已听音乐");
            sourceNames.put(4299, "个人中心页-我的收藏");
            sourceNames.put(1930, "个人中心页-大赛");
            sourceNames.put(1980, "个人中心页-设置");
            sourceNames.put(3299, "个人中心页-粉丝-亲密度");
            sourceNames.put(3210, "个人中心页-粉丝-我的粉丝");
            sourceNames.put(3199, "个人中心页-关注-我的");
            sourceNames.put(3110, "个人中心页-关注-推荐");
            sourceNames.put(3499, "个人中心页-新的朋友-发现用户");
            sourceNames.put(3399, "个人中心页-关注-搜索-查找已关注用户页");
            sourceNames.put(6299, "搜索框-全部TAB");
            sourceNames.put(6210, "搜索框-伴奏TAB");
            sourceNames.put(6211, "搜索框-用户TAB");

            sourceNames.put(2099, "个人主页-主人态");
            sourceNames.put(2199, "个人主页-客人态");
            sourceNames.put(2101, "个人主页-客人态-粉丝");
            sourceNames.put(2102, "个人主页-客人态-关注");

            sourceNames.put(4099, "个人主页-用户等级页");
            sourceNames.put(2899, "个人主页-专辑详情页");
            sourceNames.put(6510, "歌房结束页");

            sourceNames.put(7099, "统一SCHEME（PUSH）来源");
            sourceNames.put(3799, "来自与游客态PUSH");
            sourceNames.put(1326, "发现页历史足迹");
            sourceNames.put(1944, "历史-歌房直播历史");
            sourceNames.put(1327, "发现页直播tab");
            sourceNames.put(1330, "发现页多麦");
            sourceNames.put(1329, "发现页单麦");
            sourceNames.put(1331, "发现页随便看看");
            sourceNames.put(1332, "发现页关注");
            sourceNames.put(1333, "发现页排行榜");
            sourceNames.put(6099, "大喇叭飘屏");
            sourceNames.put(5999, "红点");
            sourceNames.put(6899, "直播上下滑动");
            sourceNames.put(6998, "直播侧边栏");
            sourceNames.put(4388, "直播结束页");
            sourceNames.put(4396, "pk切换直播间");

            sourceNames.put(5996, "粉丝星球红点协议");
        }
        // Checking containsKey before get means a code that is not in the table falls through to
        // the fallback rather than returning null.
        if (sourceNames != null && sourceNames.containsKey(source)) {
            return sourceNames.get(source);
        }
        return "来源未配置";
    }

}
