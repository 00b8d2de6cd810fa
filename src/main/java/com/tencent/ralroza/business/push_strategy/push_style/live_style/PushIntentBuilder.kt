/*
 * Holds the optional fields of a push notification in a mutable data class and turns them into an
 * Intent. The action becomes the Intent action and uri becomes its data. Each non-null field
 * becomes one extra under a fixed string key. The setters return the same instance, so a builder
 * can be filled and converted in one expression.
 */
package com.tencent.ralroza.business.push_strategy.push_style.live_style

import android.content.Intent
import android.net.Uri

/**
 * Every field except action is nullable and defaults to null; a null field writes no extra, so a
 * receiver sees a missing key rather than a default value.
 */
@Suppress("KDocUnresolvedReference", "KotlinConstantConditions")
data class PushIntentBuilder(
    var action: String,
    var uri: android.net.Uri? = null,
    var from: Int? = null,
    var clickId: Int? = null,
    var reportId: Int? = null,
    var pushId: String? = null,
    var onLine: Boolean? = null,
    var ugcId: String? = null,
    var url: String? = null,
    var tipsId: String? = null,
    var experimentId: String? = null,
    var lowDauTips: Boolean? = null,
    var pushStyle: Int? = null,
    var fromUid: Long? = null,
    var wnsPushId: String? = null,
    var wnsSendTime: String? = null,
    var wnsTag: String? = null,
    var pushPlatForm: String? = null,
    var notifyTime: String? = null,
    var operation: String? = null,
    var commentId: String? = null,
    var tagUrl: String? = null,
    var schema: String? = null,
    var flag: Int? = null,
) {
    @Suppress("LocalVariableName", "USELESS_CAST", "RedundantSuppression")
    fun toIntent(): Intent {
        // The Intent starts with only the action; this method sets no component or flags.
        val intent = Intent(action)
        uri?.let { intent.setData(it) }
        from?.let { intent.putExtra("from", it) }
        clickId?.let { intent.putExtra("click_id", it) }
        reportId?.let { intent.putExtra("report_id", it) }
        pushId?.let { intent.putExtra("push_id", it) }
        onLine?.let { intent.putExtra("online", it) }
        ugcId?.let { intent.putExtra("ugcid", it) }
        // This value survives only when schema is null, because a later putExtra on the same key
        // replaces it.
        url?.let { intent.putExtra("url", it) }
        tipsId?.let { intent.putExtra("tips_id", it) }
        experimentId?.let { intent.putExtra("experiment_id", it) }
        lowDauTips?.let { intent.putExtra("low_dau_tips", it) }
        pushStyle?.let { intent.putExtra("push_style", it) }
        // fromUid is stored under the key "uid", not under its property name.
        fromUid?.let { intent.putExtra("uid", it) }
        wnsPushId?.let { intent.putExtra("wns.push_id", it) }
        wnsSendTime?.let { intent.putExtra("wns.send_time", it) }
        wnsTag?.let { intent.putExtra("wns.tag", it) }
        pushPlatForm?.let { intent.putExtra("push_platform", it) }
        notifyTime?.let { intent.putExtra("notify_time", it) }
        commentId?.let { intent.putExtra("comment_id", it) }
        // schema, when set, replaces the "url" extra
        schema?.let { intent.putExtra("url", it) }
        return intent
    }

    /**
     * Assigns the value and returns this same instance, so calls chain, for example
     * builder.setSchema(s).setUri(u).toIntent().
     */
    fun setSchema(value: String?): PushIntentBuilder = this.apply { schema = value }

    fun setUri(value: android.net.Uri?): PushIntentBuilder = this.apply { uri = value }

    /**
     * Replaces the generated data-class text and starts with "Builder"; equals, hashCode and copy
     * are still generated from all constructor properties.
     */
    override fun toString(): String =
        "Builder(action=$action, uri=$uri, from=$from, clickId=$clickId, reportId=$reportId, pushId=$pushId, " +
            "onLine=$onLine, ugcId=$ugcId, url=$url, tipsId=$tipsId, experimentId=$experimentId, " +
            "lowDauTips=$lowDauTips, pushStyle=$pushStyle, fromUid=$fromUid, wnsPushId=$wnsPushId, " +
            "wnsSendTime=$wnsSendTime, wnsTag=$wnsTag, pushPlatForm=$pushPlatForm, notifyTime=$notifyTime, " +
            "operation=$operation, commentId=$commentId, tagUrl=$tagUrl, schema=$schema, flag=$flag)"
}
