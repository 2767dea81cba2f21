/*
 * Shows a centered loading dialog whose icon spins without end while shown, and lets the back key
 * close it unless setCancelable(false) was called. When back closes it, a registered listener
 * receives the Call stored with it, so the caller can act on that request.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.teayitea.R;

import retrofit2.Call;

public class DialogLoading extends BaseDialog{

    @BindView(R.id.icon)
    ImageView icon;

    /**
     * Stands in for Dialog's own cancelable flag: setCancelable is overridden to store the value
     * here without calling super, and onBackPressed checks it.
     */
    private boolean cancelable = true;

    private BackPressdClickListener listener;
    private Call call;
    public DialogLoading(Context context, int themeResId) {
        super(context, themeResId);
        // Binds the icon in the constructor; show relies on the icon being set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    public DialogLoading(Context context) {
        this(context, R.style.dialogStyleTransparency);
    }

    @Override
    public void setCancelable(boolean b) {
        this.cancelable = b;
    }

    @Override
    public void show() {
        super.show();
        // Any earlier animation is cancelled before a new rotation is loaded, so repeated show
        // calls start one fresh rotation.
        if(icon.getAnimation() != null){
            icon.getAnimation().cancel();
        }
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_loading);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        icon.setAnimation(rotate);
        rotate.start();
    }

    @Override
    public void initParams() {
        super.initParams();
        setGravity(Gravity.CENTER);
        setCurrentAnimation(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void onBackPressed() {
        if(cancelable){
            super.onBackPressed();
            if(listener != null){
                listener.LoadingDialodBackPressEvent(call);
            }
        }
    }

    /**
     * The listener and call are stored together and handed back on back press; a null listener is
     * skipped.
     */
    public void setBackPressdClickListener(BackPressdClickListener listener, Call call){
        this.listener = listener;
        this.call = call;
    }

    public interface BackPressdClickListener{
        void LoadingDialodBackPressEvent(Call call);
    }
}
