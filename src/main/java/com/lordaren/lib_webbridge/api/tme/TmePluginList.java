/*
 * Builds the fixed list of bridge plugins for this API family: a fresh instance of each of the
 * eighteen classes, in the order written.
 */
package com.lordaren.lib_webbridge.api.tme;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

public class TmePluginList {

  /**
   * Returns a new mutable ArrayList on every call. Callers may change it without affecting later
   * calls, and plugin objects are never shared between two results.
   */
  public static List<WebBridgePlugin> getPluginList(){
    // The list starts empty and gets exactly one entry per add below, so adding a plugin class
    // means adding one line here.
    List<WebBridgePlugin> plugins = new ArrayList<>();
    
    plugins.add(new com.lordaren.lib_webbridge.api.tme.device.DevicePlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.info.InfoPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.live.LivePlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.media.MediaPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.media.MultiMikePlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.media.OcrMicroGamePlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.media.RtcPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.media.SingPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.media.TmetownPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.town.TownRechargePlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGamePlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.webcontain.WebContainPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.common.TmeCommonPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagPlugin());
    plugins.add(new com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetPlugin());
    
    // The order of entries matches the order of the add calls.
    return plugins;
  }

}
