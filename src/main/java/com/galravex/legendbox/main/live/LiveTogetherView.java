/*
 * A FrameLayout that inflates a panel with a collapsed header view and an expanded content view.
 * Clicks on its views are forwarded to a LiveTogetherListener: the icon expands, the content
 * collapses, the time text plays and the header closes. The slide methods move the header or the
 * content vertically, and can move a second view along with it. They share three pieces of state:
 * viewHeight, the header height measured after layout; the expanded flag, which picks the view to
 * move; and the animating flag, which showPanel sets and slideOutToBottom clears.
 */
package com.galravex.legendbox.main.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galravex.legendbox.main.detail.bean.GameDetailData;

import app.ids.DimenRes;
import app.ids.StringRes;
import app.ui.binding.DetailPanelBinding3;

public class LiveTogetherView extends FrameLayout {

    /**
     * Header height in pixels, used as the travel distance of every slide. It stays 0 until an
     * expand click or a collapsed showPanel measures it.
     */
    public int viewHeight;
    public boolean expanded = false;
    /**
     * Once set, repeat showPanel calls are ignored; only slideOutToBottom clears it.
     */
    public boolean animating = false;

    public DetailPanelBinding3 binding;

    public ObjectAnimator translationAnimator;
    public ObjectAnimator secondaryAnimator;
    public AnimatorSet animatorSet;

    public interface LiveTogetherListener {
        void onExpanded();

        void onCollapsed();

        void onPlay();

        void onClose();
    }

    public LiveTogetherListener listener;

    /**
     * The layout is inflated before the clicks are wired, because bindClickListeners reads the
     * views held by the binding.
     */
    public LiveTogetherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        bindClickListeners();
    }

    public final void initBinding() {
        // attachToParent is true, so the inflated views become children of this FrameLayout.
        binding = DetailPanelBinding3.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public final void bindClickListeners() {
        binding.iconView.setOnClickListener(this::onExpandClick);
        binding.contentLayout.setOnClickListener(this::onCollapseClick);
        binding.timeText.setOnClickListener(this::onPlayClick);
        binding.headerLayout.setOnClickListener(this::onCloseClick);
    }

    /**
     * expanded is set at once, but the measuring and the visibility swap are posted, so the header
     * height is read after a layout pass rather than while it is still 0.
     */
    private void onExpandClick(View v) {
        expanded = true;
        binding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                viewHeight = binding.headerLayout.getMeasuredHeight();
                Log.e("TAG", "initView: " + viewHeight);
                if (listener != null) {
                    listener.onExpanded();
                }
                // INVISIBLE, unlike GONE, keeps the header's space in the layout.
                binding.headerLayout.setVisibility(View.INVISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Unlike expanding, this swaps visibility and notifies the listener straight away, and it
     * leaves viewHeight as it was.
     */
    private void onCollapseClick(View v) {
        expanded = false;
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        if (listener != null) {
            listener.onCollapsed();
        }
    }

    private void onPlayClick(View v) {
        if (listener != null) {
            listener.onPlay();
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Each call builds new animators that move translationY on both views from startYValue to
     * endYValue over 300 ms, replacing the ones stored earlier. When targetView2 is null, only the
     * first view is played.
     */
    public void animateTranslation(View targetView, View targetView2, int startYValue, int endYValue) {
        animatorSet = new AnimatorSet();
        translationAnimator = new ObjectAnimator();
        translationAnimator = ObjectAnimator.ofFloat(targetView, "translationY", startYValue, endYValue);
        secondaryAnimator = new ObjectAnimator();
        secondaryAnimator = ObjectAnimator.ofFloat(targetView2, "translationY", startYValue, endYValue);

        if (targetView2 != null) {
            animatorSet.playTogether(translationAnimator, secondaryAnimator);
        } else {
            animatorSet.playTogether(translationAnimator);
        }

        animatorSet.setDuration(300);
        animatorSet.start();
    }

    public void slideIn(View targetView2) {
        // With viewHeight 120 and panelOffset 40, the header moves from 160 up to 0.
        animateTranslation(binding.headerLayout, targetView2, viewHeight + getContext().getResources().getDimensionPixelSize(DimenRes.panelOffset), 0);
    }

    /**
     * Also clears animating, so showPanel can run again. With viewHeight 120 and panelOffset 40,
     * an expanded panel moves the content from 120 to 80, and a collapsed one moves the header
     * from 120 to 0.
     */
    public void slideOutToBottom(View targetView2) {
        animating = false;
        if (expanded) {
            animateTranslation(binding.contentLayout, targetView2, viewHeight, viewHeight - getContext().getResources().getDimensionPixelSize(DimenRes.panelOffset));
        } else {
            animateTranslation(binding.headerLayout, targetView2, viewHeight, 0);
        }
    }

    /**
     * Slides the panel down. When expanded, it moves the content from viewHeight minus panelOffset
     * to viewHeight (80 to 120 in the example above). When collapsed, it moves the header from 0
     * to its freshly measured height.
     */
    public void showPanel(View targetView2) {
        if (animating) {
            return;
        }
        animating = true;
        if (expanded) {
            animateTranslation(binding.contentLayout, targetView2, viewHeight - getContext().getResources().getDimensionPixelSize(DimenRes.panelOffset), viewHeight);
        } else {
            // The header height is only known after layout, so measure it first
            binding.headerLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewHeight = binding.headerLayout.getMeasuredHeight();
                    animateTranslation(binding.headerLayout, targetView2, 0, viewHeight);
                }
            });

        }
    }

    public void hidePanel(View targetView2) {
        // Always moves contentLayout, whatever the value of expanded, and leaves animating
        // unchanged.
        animateTranslation(binding.contentLayout, targetView2, 0, viewHeight - getContext().getResources().getDimensionPixelSize(DimenRes.panelOffset));
    }

    public void setGameInfo(GameDetailData gameDetail) {
        // Only an empty string hides the view. Any other value, null included, shows the view and
        // is passed to setText.
        if ("".equals(gameDetail.getVersion())) {
            binding.subtitleText.setVisibility(GONE);
        } else {
            binding.subtitleText.setVisibility(VISIBLE);
            binding.subtitleText.setText(gameDetail.getVersion());
        }
        if ("".equals(gameDetail.getLabel())) {
            binding.titleText.setVisibility(GONE);
        } else {
            binding.titleText.setVisibility(VISIBLE);
            binding.titleText.setText(gameDetail.getLabel());
        }
        binding.avatarView.setImageURI(gameDetail.getGameCover());
        binding.countText.setText(gameDetail.getGameName());
    }

    public void setListener(LiveTogetherListener listener) {
        this.listener = listener;
    }

    public void setStartGame(boolean isStart) {
        if (!isStart) {
            // Both branches write the same label into statusText and timeText, so the two always
            // match.
            binding.statusText.setText(getContext().getResources().getString(StringRes.gameNotStartedLabel));
            binding.timeText.setText(getContext().getResources().getString(StringRes.gameNotStartedLabel));
        } else {
            binding.timeText.setText(getContext().getResources().getString(StringRes.gameStartedLabel));
            binding.statusText.setText(getContext().getResources().getString(StringRes.gameStartedLabel));
        }
    }
}
