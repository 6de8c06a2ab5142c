/*
 * Draws a five-tab bottom bar and tracks which tab is selected, by index 0 to 4. Each row's click
 * handler ignores taps on the current tab and asks the optional OnTabClickListener whether the
 * switch is allowed. It then calls setTabSelected, which stores the index and turns every tab's
 * views on or off. The index and the listener are the only shared state, and calling
 * setTabSelected directly skips the listener. A badge icon is shown only on first start and is
 * hidden once tab 3 is entered by tap.
 */
package com.galravex.legendbox.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs.HomePrefs;
import app.ui.binding.SettingsRowsBinding;

public class MainTabLayout extends FrameLayout {

    public SettingsRowsBinding binding;
    //标签点击回调
    public OnTabClickListener onTabClickListener;

    /**
     * The two-argument form used by layout inflation; it delegates with a default style attribute
     * of 0.
     */
    public MainTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // selectedTab is already 0 here, since field initializers run before this body, so
        // setTabSelected(0) would return early. The home visuals are therefore set directly, while
        // the other tabs keep their layout defaults.
        selectDefaultTab();
    }

    /**
     * 选择默认tab的行为
     */
    public final void selectDefaultTab() {
        setHomeState(true);
    }

    /**
     * 初始化布局和标签点击
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true makes the inflated rows children of this
        // FrameLayout.
        binding = SettingsRowsBinding.inflate(inflater, this, true);
        // The badge is shown only while HomePrefs reports a first start; this class hides it again
        // only in onDiscoveryTabClick.
        binding.sixthIcon.setVisibility(HomePrefs.isFirstStart() ? View.VISIBLE : View.GONE);

        // Row-to-index map: thirdRow 0, firstRow 1, secondRow 2, eighthRow 3, eleventhRow 4. The
        // handlers below must use the same numbers as the cases in setTabSelected.
        binding.thirdRow.setOnClickListener(this::onHomeTabClick);
        binding.firstRow.setOnClickListener(this::onChoicenessTabClick);
        binding.secondRow.setOnClickListener(this::onGameTabClick);
        binding.eighthRow.setOnClickListener(this::onDiscoveryTabClick);
        binding.eleventhRow.setOnClickListener(this::onUserTabClick);
    }

    private void onHomeTabClick(View v) {
        if (selectedTab == 0) {
            return;
        }
        //标签切换的钩子
        if (onTabClickListener != null) {
            // A false answer cancels the switch and leaves all views unchanged; with no listener
            // the switch always proceeds.
            boolean select = onTabClickListener.canSelectTab(0);
            if (!select) {
                return;
            }
        }

        setTabSelected(0);
    }

    private void onChoicenessTabClick(View v) {
        if (selectedTab == 1) {
            return;
        }
        //标签切换的钩子
        if (onTabClickListener != null) {
            boolean select = onTabClickListener.canSelectTab(1);
            if (!select) {
                return;
            }
        }

        setTabSelected(1);
    }

    private void setHomeState(boolean selected) {
        // Home uses the selected state of secondIcon and thirdLabel rather than their visibility.
        binding.secondIcon.setSelected(selected);
        binding.thirdLabel.setSelected(selected);
    }


    private void onGameTabClick(View v) {
        if (selectedTab == 2) {
            return;
        }
        //标签切换的钩子
        if (onTabClickListener != null) {
            boolean select = onTabClickListener.canSelectTab(2);
            if (!select) {
                return;
            }
        }
        setTabSelected(2);
    }


    private void onDiscoveryTabClick(View v) {
        if (selectedTab == 3) {
            return;
        }
        //标签切换的钩子
        if (onTabClickListener != null) {
            boolean select = onTabClickListener.canSelectTab(3);
            if (!select) {
                return;
            }
        }

        // Hidden before switching, and only after the listener allowed the move; a vetoed tap
        // keeps the badge.
        binding.sixthIcon.setVisibility(View.GONE);

        setTabSelected(3);
    }

    private void onUserTabClick(View v) {
        if (selectedTab == 4) {
            return;
        }
        //标签切换的钩子
        if (onTabClickListener != null) {
            boolean select = onTabClickListener.canSelectTab(4);
            if (!select) {
                return;
            }
        }

        setTabSelected(4);
    }

    /*=============================UI状态===============================*/
    /**
     * @param selected 标签选择状态
     */
    private void setChoicenessState(boolean selected) {
        binding.closeIcon.setSelected(selected);
        binding.firstLabel.setSelected(selected);
    }

    /**
     * @param selected 游戏选择状态
     */
    private void setGameState(boolean selected) {
        // Unlike the other tabs, the game tab swaps visibility: fourthIcon shows when selected,
        // while fifthIcon and ninthLabel show when not.
        if (selected) {
            binding.fourthIcon.setVisibility(VISIBLE);
            binding.fifthIcon.setVisibility(GONE);
            binding.ninthLabel.setVisibility(GONE);
        } else {
            binding.fourthIcon.setVisibility(GONE);
            binding.fifthIcon.setVisibility(VISIBLE);
            binding.ninthLabel.setVisibility(VISIBLE);
        }
    }

    /**
     * @param selected 社区选择状态
     */
    private void setDiscoveryState(boolean selected) {
        binding.seventhIcon.setSelected(selected);
        binding.eighthLabel.setSelected(selected);
    }

    /**
     * @param selected 用户选择状态
     */
    private void setUserState(boolean selected) {
        binding.tenthIcon.setSelected(selected);
        binding.eleventhLabel.setSelected(selected);
    }


    /**
     * 设置标签点击回调
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    /**
     * 当前选择标签
     */
    public int selectedTab = 0;

    /**
     * Consults no listener. For example, with tab 2 current, setTabSelected(4) turns off home,
     * choiceness, game and discovery and turns on user. An index outside 0 to 4 is still stored
     * but matches no case, so the views keep their previous state.
     */
    public void setTabSelected(int position) {
        if (selectedTab == position) {
            //标签未切换, 忽略掉
            return;
        }
        selectedTab = position;
        switch (position) {
            case 0:
                setHomeState(true);
                setChoicenessState(false);
                setGameState(false);
                setDiscoveryState(false);
                setUserState(false);
                break;
            case 1:
                setHomeState(false);
                setChoicenessState(true);
                setGameState(false);
                setDiscoveryState(false);
                setUserState(false);
                break;
            case 2:
                setHomeState(false);
                setChoicenessState(false);
                setGameState(true);
                setDiscoveryState(false);
                setUserState(false);
                break;
            case 3:
                setHomeState(false);
                setChoicenessState(false);
                setGameState(false);
                setDiscoveryState(true);
                setUserState(false);
                break;
            case 4:
                setHomeState(false);
                setChoicenessState(false);
                setGameState(false);
                setDiscoveryState(false);
                setUserState(true);
                break;
        }
    }


    /**
     * 标签点击回调
     */
    public interface OnTabClickListener {
        /**
         * @return 是否允许切换标签, true 允许切换，false不允许
         */
        boolean canSelectTab(int position);
    }

}
