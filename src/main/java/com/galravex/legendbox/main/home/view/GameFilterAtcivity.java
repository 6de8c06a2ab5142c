/*
 * Filter screen with two four-column grids, one of versions and one of labels, both backed by
 * lists from a GameFilterPresenter. Grid taps go to the presenter, which calls back
 * showFilterResult or refreshFilters to redraw. Confirming either hands the selection back to the
 * caller as a result or opens FindServiceResultActivity with it, depending on the shared
 * HomeExtras.MODE_SINGLE flag. Both paths then close this screen.
 */
package com.galravex.legendbox.main.home.view;

import core.base.MvpActivity;

import app.home.adapter2.LabelAdapter;
import app.home.adapter2.VersionAdapter;
import app.home.choiceness.GameFilterPresenter;
import app.home.contract.FilterActivityView;
import app.home.contract.VersionLabelFilterView;
import app.home.ui.HomeExtras;
import app.ui.GridDividerDecoration;
import app.ui.ViewExtKt;
import app.ui.binding.GameFilterBinding;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;

import kotlin.Unit;

/**
 * 筛选界面
 *
 */
public class GameFilterAtcivity extends MvpActivity<VersionLabelFilterView> implements FilterActivityView {
    /**
     * Inflated in initData; initView relies on it already being set.
     */
    public GameFilterBinding binding;

    public VersionAdapter filterAdapter;
    public LabelAdapter subFilterAdapter;

    @Override
    public void refreshFilters() {
        // Redraws the whole label grid after the presenter changes the label selection.
        subFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    @Override
    public void initView() {
        // Four cells per row, spaced by a dp_8 grid divider.
        binding.rvVersionList.setLayoutManager(new GridLayoutManager(this, 4));
        filterAdapter = new VersionAdapter(this, presenter.getVersions());
        binding.rvVersionList.addItemDecoration(new GridDividerDecoration(this, getResources().getDimensionPixelSize(R.dimen.dp_8)));
        filterAdapter.setOnItemClickListener(new VersionAdapter.OnVersionClickListener() {
            @Override
            public void onVersionClick(int position) {
                presenter.selectVersion(position);
            }
        });
        binding.rvVersionList.setAdapter(filterAdapter);

        binding.rvLabelList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvLabelList.addItemDecoration(new GridDividerDecoration(this, getResources().getDimensionPixelSize(R.dimen.dp_8)));
        subFilterAdapter = new LabelAdapter(this, presenter.getLabels());
        subFilterAdapter.setOnLabelClickListener(new LabelAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(int position) {
                presenter.selectLabel(position);
            }
        });
        binding.rvLabelList.setAdapter(subFilterAdapter);
        binding.ivClose.setOnClickListener(v -> onBackClick(v));
        // Throttled click, so quick repeated taps on confirm are collapsed instead of each
        // finishing the screen.
        ViewExtKt.setOnThrottleClickListener(binding.btnComfirm, this::confirmFilter);
    }

    @Override
    public void showFilterResult() {
        // Redraws the whole version grid after the presenter changes the version selection.
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        binding = GameFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public VersionLabelFilterView createPresenter() {
        return new GameFilterPresenter(this);
    }

    /**
     * Returns the Kotlin Unit type so the method reference fits the throttle listener; null is
     * returned in place of a Unit value.
     */
    private Unit confirmFilter() {
        // MODE_SINGLE is a static shared flag. HomeChildActivity sets it to 1 before opening this
        // screen for a result with request code 1, and its onActivityResult reads the two extras
        // back as ints.
        if (HomeExtras.MODE_SINGLE == 1) {
            Intent data = new Intent();
            data.putExtra(HomeExtras.KEY_VERSION_ID, presenter.getPageSize());
            data.putExtra(HomeExtras.KEY_LABEL_ID, presenter.getPageIndex());
            setResult(RESULT_OK, data);
            finish();
            return null;
        } else {
            // Otherwise the result list is opened with the selected label id list and two name
            // extras for its title. finish then removes this screen, so Back skips it.
            Intent intent = new Intent(this, FindServiceResultActivity.class);
            intent.putIntegerArrayListExtra(HomeExtras.KEY_LABEL_ID, presenter.getSelectedLabelIds());
            intent.putExtra(HomeExtras.KEY_VERSION_ID, presenter.getPageSize());
            intent.putExtra(HomeExtras.KEY_VERSION_NAME, presenter.getLabelTitle());
            intent.putExtra(HomeExtras.KEY_LABEL_NAME, presenter.getVersionTitle());
            startActivity(intent);
            finish();
            return null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen-entry analytics event on every resume, not only on first creation.
        MobclickAgent.onEvent(this, "996_Enter_screening");
    }

    private void onBackClick(View v) {
        finish();
    }
}
