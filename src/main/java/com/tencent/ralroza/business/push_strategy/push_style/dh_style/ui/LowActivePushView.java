/*
 * Base class for push card views. A subclass supplies the layout id, bindContent and setData,
 * while the base looks up the shared child views, routes their clicks to a PushActionListener, and
 * fills the title and description from a LowActivePushBean. bindViews registers this object as
 * click listener on four children, and onClick maps each view id to one of three listener
 * callbacks. PushViewFactory turns a style number into a concrete subclass, and each method begins
 * with a switch-bit check that returns early when the proxy reports the call supported.
 */
package com.tencent.ralroza.business.push_strategy.push_style.dh_style.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.karaoke.module.push.bean.LowActivePushBean;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import push.lowactive.LargeImageViewHolder;
import push.lowactive.PlainSmallImageViewHolder;
import push.lowactive.SmallImageViewHolder;

public abstract class LowActivePushView implements View.OnClickListener {
    public TextView tvTitle;
    public TextView tvDesc;
    public Button button;
    public RelativeLayout rlBody;
    public ImageView ivClose;
    public LinearLayout llContent;
    /**
     * Set by setListener; each click forwarder does nothing while it is null.
     */
    public PushActionListener listener;
    /**
     * Read by bindData. Nothing in this class assigns it, so code outside this class must set it
     * before bindData has any effect.
     */
    public LowActivePushBean pushBean;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface PushActionListener {
        void onClickBody();

        void onClickClose();

        void onClickContent();
    }

    /**
     * The activity calls this on the inflated root right after setContentView.
     */
    public abstract void bindContent(View view);

    public void bindData() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[290] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35927).isSupported) {
            return;
        }
        // Without a bean, the title and description keep their current text.
        if (this.pushBean == null) {
            return;
        }
        setTitle(this.pushBean.title);
        setDesc(this.pushBean.content);
    }

    public void bindViews(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[289] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 35916).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        // ll_content, rl_body, iv_close and bt are used right after lookup, so a layout missing
        // any of them throws here. tv_title and tv_desc may be absent because the setters check
        // for null.
        this.llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        this.llContent.setOnClickListener(this);
        this.rlBody = (RelativeLayout) view.findViewById(R.id.rl_body);
        this.rlBody.setOnClickListener(this);
        this.ivClose = (ImageView) view.findViewById(R.id.iv_close);
        this.ivClose.setOnClickListener(this);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        this.button = (Button) view.findViewById(R.id.bt);
        this.button.setOnClickListener(this);
    }

    public abstract int getLayoutId();

    public void onBodyClicked() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[296] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35972).isSupported) {
            return;
        }
        if (this.listener == null) {
            return;
        }
        this.listener.onClickBody();
    }

    public void onCloseClicked() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[294] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35956).isSupported) {
            return;
        }
        if (this.listener == null) {
            return;
        }
        this.listener.onClickClose();
    }

    public void onContentClicked() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[295] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 35961).isSupported) {
            return;
        }
        if (this.listener == null) {
            return;
        }
        this.listener.onClickContent();
    }

    /**
     * The activity calls this after bindContent and setListener, passing the bean it read from the
     * intent.
     */
    public abstract void setData(LowActivePushBean lowActivePushBean);

    public void setDesc(String str) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[292] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(str, this, 35942).isSupported) {
            return;
        }
        if (this.tvDesc == null) {
            return;
        }
        TextView textView = this.tvDesc;
        // A null description clears the text instead of passing null on.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }

    public void setListener(PushActionListener pushActionListener) {
        this.listener = pushActionListener;
    }

    public void setTitle(String str) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[291] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(str, this, 35935).isSupported) {
            return;
        }
        // Does nothing until bindViews has found the title view; a null title shows as empty text.
        if (this.tvTitle == null) {
            return;
        }
        TextView textView = this.tvTitle;
        if (str == null) {
            str = "";
        }
        textView.setText(str);
    }

    @Override
    public void onClick(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[293] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 35948).isSupported) {
            return;
        }
        // rl_body and bt both count as a body tap, which makes the activity open the jump target;
        // clicks on any other view are ignored.
        if (view.getId() == R.id.ll_content) {
            onContentClicked();
        } else if (view.getId() == R.id.rl_body || view.getId() == R.id.bt) {
            onBodyClicked();
        } else if (view.getId() == R.id.iv_close) {
            onCloseClicked();
        }
    }

    public static class PushViewFactory {
        /**
         * i is the bean's pushStyle. 1 gives SmallImageViewHolder, 2 gives LargeImageViewHolder,
         * and every other value, including 0 from a missing bean, gives PlainSmallImageViewHolder;
         * the proxy check may return a view before this.
         */
        public static LowActivePushView create(int i) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[288] >> 0 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), null, 35905);
                if (proxyOneArg.isSupported) {
                    return (LowActivePushView) proxyOneArg.result;
                }
            }
            switch (i) {
                case 1:
                    return new SmallImageViewHolder();
                case 2:
                    return new LargeImageViewHolder();
                default:
                    return new PlainSmallImageViewHolder();
            }
        }
    }
}
