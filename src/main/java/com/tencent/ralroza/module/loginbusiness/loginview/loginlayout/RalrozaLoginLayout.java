/*
 * Abstract base for login layouts. Its constructor asks the subclass for the content view through
 * inflateView, then keeps the child with id cl_root as rootLayout. The abstract setters define how
 * a login dialog receives its title, type and listeners.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.loginlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.ralroza.module.loginbusiness.loginview.NewRalrozaLoginPolicyView;
import com.belrinor.singpal.R;

import loginchannel.LoginChannelClickListener;

public abstract class RalrozaLoginLayout extends ConstraintLayout {

    public View contentView;
    public ConstraintLayout rootLayout;

    public RalrozaLoginLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // inflateView runs while the base constructor is still executing, so an override sees none
        // of its own class's fields set and can rely only on the context.
        contentView = inflateView(context);
        // rootLayout is null if the inflated content has no cl_root child.
        rootLayout = contentView.findViewById(R.id.cl_root);
    }


    abstract public View inflateView(Context context);


    /**
     * 设置登录弹窗点击事件的监听者
     *
     * @param listener 监听者对象
     */
    abstract public void setClickListener(View.OnClickListener listener);

    /**
     * 设置登录弹窗的标题
     */
    abstract public void setDialogTitle(String title);

    /**
     * 设置弹窗类型
     */
    abstract public void setDialogType(int dialogType);


    /**
     * 设置登入渠道的点击监听
     */
    abstract public void setOnLoginChannelClickListener(LoginChannelClickListener listener);

    /**
     * Sets the listener that receives clicks on the policy text.
     */
    abstract public void setPolicyClickListener(NewRalrozaLoginPolicyView.PolicyClickListener listener);




}
