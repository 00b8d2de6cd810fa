/*
 * Shows a dialog that previews a share item (image, title, nickname) and lets the user add a note
 * before confirming a mail share. The constructor fixes shareType to 2, so onCreate always applies
 * the mail branch and the confirm click always reaches the callback when one was given. onCreate
 * binds the views and installs a TextWatcher that keeps the remaining-character counter in step
 * with maxLength. The shared click listener writes the typed note and a content-type title into
 * the ShareItemParcel given to the constructor, calls onShare and dismisses. Most methods first
 * check a runtime switch bit and, if SwordProxy reports the call handled, return its result
 * instead of running their body.
 */
package com.tencent.karaoke.module.share.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.base.Global;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

public class MailShareDialog extends KaraCommonBaseDialog {
    public final Context context;

    /**
     * Always 2, set in the constructor; onCreate and onClick only act on that value.
     */
    public final int shareType;
    public static final String SHARE_HINT = Global.getResources().getString(R.string.sina_share_hint);
    // 限制字数
    public int maxLength = 100;
    // 要分享的Item
    public final ShareItemParcel shareItem;

    /**
     * Set in onCreate and stays null until then; the text watcher and the confirm click read it.
     */
    public EditText extraDescription;
    public TextView limitText;

    /**
     * May be null; confirm then skips onShare but still updates the item and dismisses.
     */
    public ShareCallback callback;

    public interface ShareCallback{
        void onShare(ShareItemParcel item);
    }

    public MailShareDialog(Context context, int themeResId,ShareItemParcel item, ShareCallback callback) {
        super(context,themeResId);
        shareItem=item;
        this.context=context;
        shareType = 2;
        this.callback = callback;
    }

    /**
     * Builds the title for a nickname by measuring the pixel width of six repetitions of one CJK
     * character at the skin_font_t2 size, shortening the nickname to that width with
     * TextUtil.ellipsize, and inserting the result into a title format resource.
     */
    public String formatNickname(String nickname) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[266] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(nickname, this, 38129);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        Paint paint = new Paint();
        paint.setTextSize(Global.getResources().getDimension(R.dimen.skin_font_t2));
        float textViewLength = paint.measureText("我我我我我我");
        LogUtil.d("MailShareDialog", "showDialog() >>> nickname:" + nickname + " textViewLength:" + textViewLength);
        String s = TextUtil.ellipsize(nickname, textViewLength, paint.getTextSize());
        return String.format(Global.getResources().getString(R.string.live_room_share_sina_dialog_title), s);
    }

    /**
     * A null shareItem makes onCreate toast a failure and dismiss before setContentView, so no
     * view field is set and no watcher is installed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[263] >> 4) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 38109);
            if(proxyResult.isSupported){
                return;
            }
        }
        super.onCreate(savedInstanceState);
        if (shareItem == null) {
            ToastUtils.showShortRes(R.string.share_fail);
            LogUtil.e("MailShareDialog", "mShareItem == null");
            dismiss();
            return;
        }
        setContentView(R.layout.share_layout_sina_wb);
        AsyncImageView shareAvatar = findViewById(R.id.image);
        TextView shareTitle = findViewById(androidx.media.R.id.title);
        TextView shareNickname = findViewById(R.id.description);

        extraDescription = (EditText) findViewById(R.id.description_extra);
        findViewById(R.id.share_cancel).setOnClickListener(clickListener);
        findViewById(R.id.share_confirm).setOnClickListener(clickListener);
        limitText =  (TextView) findViewById(R.id.limit_character);
        TextView headTitle = findViewById(R.id.head_title);

        shareAvatar.setAsyncImage(shareItem.imageUrl);
        // When isObbShare is set the song name is shown, otherwise the item title.
        shareTitle.setText(shareItem.isObbShare ? shareItem.songName : shareItem.title);
        shareNickname.setText(shareItem.nickName);

        // shareType is always 2, so this runs every time: maxLength goes from 100 to 140, and the
        // LengthFilter caps typed text at the same 140, so typing cannot drive the counter below
        // zero.
        if (shareType == 2) {
            maxLength = 140;
            limitText.setText(String.valueOf(140));
            InputFilter[] filters = {new InputFilter.LengthFilter(140)};
            extraDescription.setFilters(filters);
            headTitle.setText(R.string.share_to_mail);
            // Replaces the nickname set just above with the mailShare text.
            shareNickname.setText(shareItem.mailShare);
            // For shareFrom 10 the title becomes the string from formatNickname instead of the
            // song or item title.
            if(10 == shareItem.shareFrom) {
                //计算真实长度
                shareTitle.setText(formatNickname(shareItem.nickName));
            }
        }

        extraDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the counter after each edit as maxLength minus the current length; with a
            // limit of 140 and 25 characters typed it shows 115.
            @Override
            public void afterTextChanged(Editable s) {
                byte[] switches = SwordSwitches.switches16;
                if (switches != null && ((switches[261] >> 7) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, this, 38096);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                String str = s.toString();
                int count = str != null ? str.length() : 0;
                limitText.setText("" + (maxLength - count));
            }
        });
        extraDescription.requestFocus();
    }

    /**
     * Serves both buttons: cancel and confirm each end in dismiss, while any other view id returns
     * without dismissing.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            byte[] switches = SwordSwitches.switches16;
            if(switches != null && ((switches[261] >> 6) & 1) > 0){
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 38095);
                if(proxyResult.isSupported){
                    return;
                }
            }
            switch (v.getId()) {
                case R.id.share_cancel:
                    break;
                case R.id.share_confirm:
                    // The note and title are written into the caller's own parcel object, so these
                    // changes remain on it even when no callback is set.
                    shareItem.userDescription = extraDescription.getText().toString();
                    // Content types 1 and 2 replace the title with fixed string resources; any
                    // other type keeps the current title.
                    if(shareItem.shareContentType == 1){
                        shareItem.title = Global.getResources().getString(R.string.mail_song_share);
                    } else if(shareItem.shareContentType == 2){
                        shareItem.title = Global.getResources().getString(R.string.mail_album_share);
                    }
                    if (shareType == 2 && callback != null) {
                        callback.onShare(shareItem);
                    }
                    break;
                default:
                    return;
            }
            MailShareDialog.this.dismiss();
        }
    };
}
