/*
 * Shows up to three avatars from a user list in one of three arrangements: a single head, a left
 * and right pair, or one top and two bottom images. initViews must be called after construction
 * and before setData, because the constructors only inflate the layout while setData uses the view
 * fields. setData picks the arrangement from the list size, loads each avatar from
 * URLUtil2.getDefaultAvatarUrl with the user's uid and timestamp, and hides the containers it does
 * not use.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.HcRankUserInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import app.url.URLUtil2;

import java.util.ArrayList;

public class RalrozaChorusImageView extends LinearLayout {
    public RoundAsyncImageView oneHeadView;

    public View twoLeftImageContainer;
    public RoundAsyncImageView twoLeftImage;

    public View twoRightImageContainer;
    public RoundAsyncImageView twoRightImage;

    public View threeTopImageContainer;
    public RoundAsyncImageView threeTopImage;

    public View threeBottomLeftImageContainer;
    public RoundAsyncImageView threeBottomLeftImage;

    public View threeBottomRightImageContainer;
    public RoundAsyncImageView threeBottomRightImage;

    public RalrozaChorusImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this layout; the view fields stay null until initViews runs.
        inflate(getContext(), R.layout.ralroza_chorus_image_view, this);
    }

    public RalrozaChorusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.ralroza_chorus_image_view, this);
    }

    /**
     * Looks up each head image and its container. The containers are what setData shows or hides,
     * and the images receive the URLs.
     */
    public void initViews() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[278] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28625).isSupported) {
            return;
        }
        oneHeadView = findViewById(R.id.one_head_view);

        twoLeftImageContainer = findViewById(R.id.two_left_image_view);
        twoLeftImage = findViewById(R.id.two_left_image);

        twoRightImageContainer = findViewById(R.id.two_right_image_view);
        twoRightImage = findViewById(R.id.two_right_image);

        threeTopImageContainer = findViewById(R.id.three_top_image_view);
        threeTopImage = findViewById(R.id.three_top_image);

        threeBottomLeftImageContainer = findViewById(R.id.three_bottom_left_image_view);
        threeBottomLeftImage = findViewById(R.id.three_bottom_left_image);

        threeBottomRightImageContainer = findViewById(R.id.three_bottom_right_image_view);
        threeBottomRightImage = findViewById(R.id.three_bottom_right_image);
    }

    public void setData(ArrayList<HcRankUserInfo> userListData) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[278] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(userListData, this, 28631).isSupported) {
            return;
        }
        // A null or empty list shows the single head but loads no image, so it keeps whatever it
        // showed before.
        if (userListData == null || userListData.isEmpty()) {
            oneHeadView.setVisibility(VISIBLE);
            twoLeftImageContainer.setVisibility(GONE);
            twoRightImageContainer.setVisibility(GONE);
        } else {
            if (userListData.size() == 1) {
                HcRankUserInfo oneData = userListData.get(0);
                oneHeadView.setVisibility(VISIBLE);
                // A null entry leaves its image unchanged while its slot stays visible.
                if (oneData != null) {
                    oneHeadView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(oneData.uid, oneData.timestamp));
                }

                twoLeftImageContainer.setVisibility(GONE);
                twoRightImageContainer.setVisibility(GONE);
            } else if (userListData.size() == 2) {
                // With two users, the first goes left, the second goes right, and the single head
                // is hidden.
                HcRankUserInfo oneData = userListData.get(0);
                HcRankUserInfo twoData = userListData.get(1);

                oneHeadView.setVisibility(GONE);

                twoLeftImageContainer.setVisibility(VISIBLE);
                if (oneData != null) {
                    twoLeftImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(oneData.uid, oneData.timestamp));
                }

                twoRightImageContainer.setVisibility(VISIBLE);
                if (twoData != null) {
                    twoRightImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(twoData.uid, twoData.timestamp));
                }
            } else {
                // With three or more users, only the first three are shown: top, bottom left and
                // bottom right, in list order. Further entries are ignored.
                HcRankUserInfo oneData = userListData.get(0);
                HcRankUserInfo twoData = userListData.get(1);
                HcRankUserInfo threeData = userListData.get(2);

                oneHeadView.setVisibility(GONE);

                twoLeftImageContainer.setVisibility(GONE);
                twoRightImageContainer.setVisibility(GONE);

                threeTopImageContainer.setVisibility(VISIBLE);
                if (oneData != null) {
                    threeTopImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(oneData.uid, oneData.timestamp));
                }

                threeBottomLeftImageContainer.setVisibility(VISIBLE);
                if (twoData != null) {
                    threeBottomLeftImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(twoData.uid, twoData.timestamp));
                }

                threeBottomRightImageContainer.setVisibility(VISIBLE);
                if (threeData != null) {
                    threeBottomRightImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(threeData.uid, threeData.timestamp));
                }
                // Returns early so the three-image containers are not hidden by the lines below.
                return;
            }
        }

        // Reached from the empty, one-user and two-user cases, none of which uses the three-image
        // slots.
        threeTopImageContainer.setVisibility(GONE);

        threeBottomLeftImageContainer.setVisibility(GONE);

        threeBottomRightImageContainer.setVisibility(GONE);
    }
}
