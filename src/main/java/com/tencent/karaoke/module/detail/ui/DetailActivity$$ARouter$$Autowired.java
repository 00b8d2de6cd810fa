/*
 * Fills DetailActivity's public fields from its launching Intent, one extra key per field, each
 * falling back to the field's current value. String fields are read through the extras Bundle and
 * keep their value when the Intent has no extras or lacks the key. Int and boolean fields use
 * getIntExtra and getBooleanExtra with the current value as default. The target must be a
 * DetailActivity, or the cast throws.
 */
package com.tencent.karaoke.module.detail.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        byte[] switches12 = SwordSwitches.switches12;
        // When this switch bit is set and the proxy reports support, no field is touched.
        if (switches12 != null && (switches12[238] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(target, this, 28305).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        DetailActivity substitute = (DetailActivity) target;
        // Example: if the extras hold "action" as "detail", action becomes "detail"; if the extras
        // exist without that key, action keeps its default "".
        substitute.action = (substitute.getIntent().getExtras() == null
                ? substitute.action
                : substitute.getIntent().getExtras().getString("action", substitute.action));
        substitute.ugcId = (substitute.getIntent().getExtras() == null
                ? substitute.ugcId
                : substitute.getIntent().getExtras().getString("ugc_id", substitute.ugcId));
        substitute.commentId = (substitute.getIntent().getExtras() == null
                ? substitute.commentId
                : substitute.getIntent().getExtras().getString("comment_id", substitute.commentId));
        substitute.searchId = (substitute.getIntent().getExtras() == null
                ? substitute.searchId
                : substitute.getIntent().getExtras().getString("search_id", substitute.searchId));
        // Int and boolean fields skip the extras null check, because the Intent getters already
        // return the given default when the key is missing.
        substitute.fromPage = substitute.getIntent().getIntExtra("from_page", substitute.fromPage);
        substitute.shareId = (substitute.getIntent().getExtras() == null
                ? substitute.shareId
                : substitute.getIntent().getExtras().getString("share_id", substitute.shareId));
        substitute.currentTime = substitute.getIntent().getIntExtra("currenttime", substitute.currentTime);
        substitute.showGift = (substitute.getIntent().getExtras() == null
                ? substitute.showGift
                : substitute.getIntent().getExtras().getString("show_gift", substitute.showGift));
        substitute.feedReason = substitute.getIntent().getIntExtra("feed_reason", substitute.feedReason);
        substitute.vid = (substitute.getIntent().getExtras() == null
                ? substitute.vid
                : substitute.getIntent().getExtras().getString("vid", substitute.vid));
        substitute.actId = substitute.getIntent().getIntExtra("act_id", substitute.actId);
        substitute.autoStartPlay = substitute.getIntent().getBooleanExtra("auto_start_play", substitute.autoStartPlay);
        // The schema field is read from the "_router_url_encode" key, not from a key named after
        // the field.
        substitute.schema = (substitute.getIntent().getExtras() == null
                ? substitute.schema
                : substitute.getIntent().getExtras().getString("_router_url_encode", substitute.schema));
        substitute.campaignName = (substitute.getIntent().getExtras() == null
                ? substitute.campaignName
                : substitute.getIntent().getExtras().getString("campaign", substitute.campaignName));
        substitute.autoOpenHeatGift = substitute.getIntent().getBooleanExtra("open_heat_up_gift", substitute.autoOpenHeatGift);
        // fromReport is filled last; DetailActivity.onCreate compares it with "3099" to pick
        // fromPage.
        substitute.fromReport = (substitute.getIntent().getExtras() == null
                ? substitute.fromReport
                : substitute.getIntent().getExtras().getString("fromreport", substitute.fromReport));

    }
}
