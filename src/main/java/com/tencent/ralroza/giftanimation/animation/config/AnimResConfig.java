/*
 * Holds the settings for one animation resource as a Serializable bean of public fields, with
 * defaults for Ratio (1.0), PositionY (0.0), Skip (1) and PositionYType (1). toString prints every
 * field, and it prints the arrays element by element through Arrays.toString, which gives "null"
 * for an unset array.
 */
package com.tencent.ralroza.giftanimation.animation.config;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Serializable;
import java.util.Arrays;

public class AnimResConfig implements Serializable {

    public int Resourceid;// 配置项: 资源ID

    public int Resourcetype;// 配置项: 资源类型

    public int FullScreen;// 配置项: 是否全屏

    public double Ratio = 1.0;

    public double PositionY = 0.0;

    public int Fps;// 配置项: 每秒多少帧

    public int Skip = 1;// 配置项

    public int BlendMode;// 配置项: 显示模式

    public int RepeatCount;// 解析: 动画重复播放次数

    public int PositionYType = 1;// 解析: Y位置类型

    public int[] Level;

    public int[] ImgCount;
    public String BasezipName;

    public String resDir;
    public String SpecialEffectsTags;

    @Override
    public String toString() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[253] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42826);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return "AnimResConfig{" +
                "Resourceid=" + Resourceid +
                ", Resourcetype=" + Resourcetype +
                ", FullScreen=" + FullScreen +
                ", Ratio=" + Ratio +
                ", PositionY=" + PositionY +
                ", Fps=" + Fps +
                ", Skip=" + Skip +
                ", BlendMode=" + BlendMode +
                ", RepeatCount=" + RepeatCount +
                ", PositionYType=" + PositionYType +
                ", Level=" + Arrays.toString(Level) +
                ", ImgCount=" + Arrays.toString(ImgCount) +
                ", BasezipName='" + BasezipName + '\'' +
                ", resDir='" + resDir + '\'' +
                ", SpecialEffectsTags='" + SpecialEffectsTags + '\'' +
                '}';
    }
}
