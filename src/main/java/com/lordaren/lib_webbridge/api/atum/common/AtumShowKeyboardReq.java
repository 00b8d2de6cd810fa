/*
 * Parameters of the atumShowKeyboard action, filled by Gson from the web call's JSON; fields
 * absent from that JSON stay null.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import com.lordaren.lib_webbridge.core.BridgeBaseReq;

public class AtumShowKeyboardReq extends BridgeBaseReq {
    public String type;//  键盘类型
    public String placeholder;//  占位符内容
    public String content;// 默认文本内容
    public Long maxLength;// 输入文本的最大长度
    public String btnBgColor;// 按钮背景色
    public String btnColor;// 按钮字体色
    public String btnText;// 按钮文本，最多输入两个中文字等宽
}
