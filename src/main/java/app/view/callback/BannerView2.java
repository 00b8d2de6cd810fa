/*
 * View callback that takes the BannerInfo list to show, plus ErrorListener's error hook.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import braneno.BannerInfo;

public interface BannerView2 extends ErrorListener {
    void setBannerInfoList(List<BannerInfo> bannerInfoList);
}
