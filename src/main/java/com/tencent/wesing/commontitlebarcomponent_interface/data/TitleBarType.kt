/*
 * Names the three title bar kinds that the component inflates and looks up.
 */
package com.tencent.wesing.commontitlebarcomponent_interface.data

enum class TitleBarType {

    Vod_TitleBar,
    Feed_TitleBar,
    Msg_TilteBar;
}
