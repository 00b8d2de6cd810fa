/*
 * Test screen that plays gift animations on demand. onViewCreated calls initView, which wires each
 * test button to onClick, sets up the two check boxes and creates the animation view from a
 * ViewStub. onClick maps each button to a fixed gift id, price, count and combo flag and passes
 * them to sendGift. sendGift builds a gift from the default gift and binds it to that view. The
 * path check box sets the owner flag before each play. The open check box writes the static
 * GiftConfig.flashEnabled flag, so a change remains after this screen closes.
 */
package com.tencent.karaoke.module.config.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import app.callback2.GiftActionListener;

import app.gift3.GiftConfig;

import gift.animate.GiftUserBar2;

import service.ServiceLocator;

import party.gift.QuadeLioView;

public class AnimationTestFragment extends KtvBaseFragment implements View.OnClickListener, GiftActionListener {

    /**
     * Created in initView; calling sendGift before that throws NullPointerException.
     */
    public GiftUserBar2 giftAnimation = null;
    /**
     * Its checked state becomes the owner flag of the animation view on every sendGift; it starts
     * checked.
     */
    public CheckBox pathCheckBox;
    public CheckBox openCheckBox;

    static {
        // Runs when the class loads and registers AnimationTestActivity as the host activity for
        // this fragment.
        KtvBaseFragment.bindActivity(AnimationTestFragment.class, AnimationTestActivity.class);
    }

    /**
     * Needs the view returned by onCreateView, because getView() is used without a null check;
     * onViewCreated calls this method. Every button wired here needs a matching branch in onClick,
     * or its clicks do nothing.
     */
    public final void initView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[218] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1747).isSupported) {
            return;
        }
        setNavigateUpEnabled(true);
        setTitle(R.string.gift_animation);//礼物特效

        View view = getView();
        view.findViewById(R.id.test_animation_low_1).setOnClickListener(this);
        view.findViewById(R.id.test_animation_low_2).setOnClickListener(this);

        view.findViewById(R.id.test_animation_normal_1).setOnClickListener(this);
        view.findViewById(R.id.test_animation_normal_2).setOnClickListener(this);

        view.findViewById(R.id.test_animation_costly_1).setOnClickListener(this);
        view.findViewById(R.id.test_animation_costly_2).setOnClickListener(this);

        view.findViewById(R.id.test_animation_car_1).setOnClickListener(this);
        view.findViewById(R.id.test_animation_car_2).setOnClickListener(this);

        view.findViewById(R.id.test_animation_yacht_1).setOnClickListener(this);
        view.findViewById(R.id.test_animation_yacht_2).setOnClickListener(this);

        view.findViewById(R.id.test_animation_batter_1).setOnClickListener(this);
        view.findViewById(R.id.test_animation_batter_2).setOnClickListener(this);

        view.findViewById(R.id.test_animation_flower_1).setOnClickListener(this);

        pathCheckBox = view.findViewById(R.id.test_animation_path);
        pathCheckBox.setChecked(true);

        openCheckBox = view.findViewById(R.id.test_animation_open);
        // The initial state comes from the static flag, so reopening the screen shows the last
        // choice.
        openCheckBox.setChecked(GiftConfig.flashEnabled);
        openCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Writes straight to the shared static flag; there is no save step and nothing
                // resets it when the screen closes.
                GiftConfig.flashEnabled = isChecked;
            }
        });

        ViewStub stub = view.findViewById(R.id.test_gift_animation_stub);
        // The QuadeLioView service, looked up through ServiceLocator, inflates the animation view
        // from the stub.
        giftAnimation = ServiceLocator.getInstance().getService(QuadeLioView.class).createGiftAnimationView(stub);
        // This fragment receives the animation callbacks, which are the empty GiftActionListener
        // methods below.
        giftAnimation.setAnimationListener(this);
    }

    @Override
    public void onClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[220] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 1766).isSupported) {
            return;
        }
        // Example: batter_2 sends gift id 3 at price 1, count 30, as a combo, and flower_1 sends
        // id 22 at price 0, count 30. A view with any other id matches no branch and nothing
        // happens.
        int id = v.getId();
        if(id == R.id.test_animation_low_1) {
            sendGift(3, 10, 2, false);
        } else if(id == R.id.test_animation_low_2) {
            sendGift(3, 10, 3, false);
        } else if(id == R.id.test_animation_normal_1) {
            sendGift(3, 100, 1, false);
        } else if(id == R.id.test_animation_normal_2) {
            sendGift(3, 10, 10, false);
        } else if(id == R.id.test_animation_costly_1) {
            sendGift(3, 300, 1, false);
        } else if(id == R.id.test_animation_costly_2) {
            sendGift(3, 100, 3, false);
        } else if(id == R.id.test_animation_car_1) {
            sendGift(23, 200, 1, false);
        } else if(id == R.id.test_animation_car_2) {
            sendGift(25, 200, 5, false);
        } else if(id == R.id.test_animation_yacht_1) {
            sendGift(24, 300, 1, false);
        } else if(id == R.id.test_animation_yacht_2) {
            sendGift(24, 300, 5, false);
        } else if(id == R.id.test_animation_batter_1) {
            sendGift(4, 3, 5, true);
        } else if(id == R.id.test_animation_batter_2) {
            sendGift(3, 1, 30, true);
        } else if(id == R.id.test_animation_flower_1) {
            sendGift(22, 0, 30, false);
        }
    }


    
    /**
     * Plays one animation. It applies the path check box as the owner flag, takes GiftConfig's
     * default gift, overwrites its id, price, count and combo fields, and binds it to the
     * animation view with both other arguments null. initView must have run first.
     */
    public final void sendGift(int giftId, int giftPrice, int count, boolean isCombo) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[223] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(giftId), Integer.valueOf(giftPrice), Integer.valueOf(count), Boolean.valueOf(isCombo)}, this, 1785).isSupported) {
            return;
        }
        // Read at send time, so toggling the box only affects later sends.
        giftAnimation.setIsOwner(pathCheckBox.isChecked());
        GiftInfo gift = GiftConfig.getDefaultGift();
        gift.GiftId = giftId;
        gift.GiftPrice = giftPrice;
        gift.GiftNum = count;
        gift.IsCombo = isCombo;
        giftAnimation.bindGift(gift, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[216] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 1729).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[216] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 1733);
            if (proxyRet.isSupported) {
                return (View) proxyRet.result;
            }
        }
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned view to the container.
        return inflater.inflate(R.layout.test_animation_fragment, container, false);
    }
    @Override
    public void onDestroy() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[225] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1804).isSupported) {
            return;
        }
        animating = false;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[217] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rootView, savedInstanceState}, this, 1744).isSupported) {
            return;
        }
        super.onViewCreated(rootView, savedInstanceState);
        // initView relies on getView(), which returns this root view once onCreateView has
        // returned it.
        initView();
    }

    public boolean animating = false;

    /**
     * Left empty, like the next two callbacks: this screen does nothing when they fire.
     */
    @Override
    public void onGiftSelected(GiftInfo gift) {

    }

    @Override
    public void onGiftCancelled(GiftInfo gift) {

    }

    @Override
    public void onDismiss2() {

    }
}
