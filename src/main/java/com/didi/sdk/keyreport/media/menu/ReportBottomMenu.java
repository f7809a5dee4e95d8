/*
 * Shows a full-width bottom popup with two choices and a cancel action, and reports the chosen
 * choice by index. The constructor inflates the driver or the regular layout, fills the labels
 * from an optional array, wires the clicks and builds the PopupWindow once; show and dismiss reuse
 * that window and play slide animations on the same content view. A choice dismisses and calls
 * ItemClickListener with 0 or 1, while cancel dismisses and calls DismissListener, so each
 * listener fires only on its own path.
 */
package com.didi.sdk.keyreport.media.menu;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.sdk.keyreport.R;

public class ReportBottomMenu implements View.OnClickListener {
    private View contentView;

    private TextView cancelText;
    private PopupWindow popupWindow;
    private boolean driverStyle = false;
    private View anchorView;
    private Activity activity;

    private ItemClickListener itemClickListener;

    public ReportBottomMenu(Activity activity, View anchorView, String[] texts, boolean isDriver) {
        driverStyle = isDriver;
        this.activity = activity;
        this.anchorView = anchorView;
        int layoutId = isDriver ? R.layout.driver_report_v_bottom_list_menu
                : R.layout.report_v_bottom_list_menu;
        contentView = View.inflate(activity, layoutId, null);
        cancelText = (TextView) contentView.findViewById(R.id.cancel_text);
        contentView.findViewById(R.id.select_gallery).setOnClickListener(this);
        contentView.findViewById(R.id.tack_pic).setOnClickListener(this);
        // Labels are set only for entries that are present, and visibility is only ever set to
        // VISIBLE: a null array leaves both items as the layout defines them, and {"A"} sets and
        // shows the take-picture item while leaving the gallery item untouched.
        if (texts != null) {
            if (texts.length >= 1) {
                ((TextView) contentView.findViewById(R.id.tack_pic)).setText(texts[0]);
                contentView.findViewById(R.id.tack_pic).setVisibility(View.VISIBLE);
            }
            if (texts.length >= 2) {
                ((TextView) contentView.findViewById(R.id.select_gallery)).setText(texts[1]);
                contentView.findViewById(R.id.select_gallery).setVisibility(View.VISIBLE);
            }
        }

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        };
        // Clicks on the root view itself and on the cancel text both go to onCancel.
        contentView.findViewById(R.id.root).setOnClickListener(cancelListener);
        cancelText.setOnClickListener(cancelListener);

        popupWindow = createPopupWindow(contentView);
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the listener runs; select_gallery reports 1 and tack_pic
        // reports 0, matching texts[1] and texts[0].
        if (view.getId() == R.id.select_gallery) {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(1);
            }
        } else if (view.getId() == R.id.tack_pic) {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(0);
            }
        }
    }

    private PopupWindow createPopupWindow(View content) {
        DisplayMetrics dm = content.getContext().getApplicationContext().getResources()
                .getDisplayMetrics();
        // Full screen width in pixels from the application's display metrics, so the sheet spans
        // edge to edge while its height wraps the content.
        int width = dm.widthPixels;
        PopupWindow popWnd = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popWnd.setFocusable(true);
        // A background drawable with outside touch enabled lets PopupWindow close itself on an
        // outside touch; that path calls neither dismiss nor onCancel, so DismissListener is not
        // told.
        popWnd.setBackgroundDrawable(new BitmapDrawable());
        popWnd.setOutsideTouchable(true);
        popWnd.update();
        return popWnd;
    }

    public void dismiss() {
        // The isShowing guard makes repeated calls do nothing, so dismissal and the out-animation
        // run at most once per show.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            animateOut(null);
        }
    }

    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            animateIn(null);
        }
    }

    public void animateIn(Animation.AnimationListener listener) {
        Animation animBg = AnimationUtils.loadAnimation(
                contentView.getContext(),
                R.anim.report_tone_share_bg_slide_in);
        Animation animTranslate = AnimationUtils.loadAnimation(
                contentView.getContext(),
                R.anim.report_tone_share_footer_slide_in);
        // Only the bottom panel's translate animation carries the listener, so it reports when
        // that slide ends; both callers in this class pass null.
        animTranslate.setAnimationListener(listener);
        contentView.findViewById(R.id.bottom).startAnimation(animTranslate);
        contentView.findViewById(R.id.root).startAnimation(animBg);
    }

    public void animateOut(Animation.AnimationListener listener) {
        Animation animBg = AnimationUtils.loadAnimation(
                contentView.getContext(),
                R.anim.report_tone_share_bg_slide_out);
        Animation animTranslate = AnimationUtils
                .loadAnimation(contentView.getContext(),
                        R.anim.report_tone_share_footer_slide_out);
        animTranslate.setAnimationListener(listener);
        contentView.findViewById(R.id.bottom).startAnimation(animTranslate);
        contentView.findViewById(R.id.root).startAnimation(animBg);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void onCancel() {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
