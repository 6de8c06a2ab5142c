/*
 * Tag-filter screen with the same version and label grids and confirm flow as GameFilterAtcivity,
 * but backed by a GameTagFilterPresenter. Taps on either grid are passed to the presenter by
 * position, and its callbacks redraw the matching grid. When the shared MODE_SINGLE flag is 1,
 * confirm returns two values to the caller. Otherwise it opens FindServiceResultActivity with both
 * selected id lists and the names used for that screen's title, then finishes.
 */
package com.galravex.legendbox.main.home.view;

import core.base.MvpActivity;

import app.home.adapter2.LabelAdapter;
import app.home.adapter2.VersionAdapter;
import app.home.choiceness.GameTagFilterPresenter;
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
public class GameFiltersAtcivity extends MvpActivity<VersionLabelFilterView> implements FilterActivityView {
    /**
     * Set by initData before initView reads any of its views.
     */
    public GameFilterBinding binding;

    /**
     * Version grid adapter over the presenter's version list; showFilterResult refreshes it.
     */
    public VersionAdapter filterAdapter;
    /**
     * Label grid adapter over the presenter's label list; refreshFilters refreshes it.
     */
    public LabelAdapter subFilterAdapter;

    @Override
    public void refreshFilters() {
        subFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    @Override
    public void initView() {
        // Version grid, four columns, with an 8dp divider.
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

        // Label grid, built the same way as the version grid above.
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
        // Confirm uses a throttled listener, so rapid taps are collapsed.
        ViewExtKt.setOnThrottleClickListener(binding.btnComfirm, this::confirmFilter);
    }

    @Override
    public void showFilterResult() {
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        binding = GameFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public VersionLabelFilterView createPresenter() {
        return new GameTagFilterPresenter(this);
    }

    /**
     * Unit return type matches the Kotlin function type that the throttle listener expects.
     */
    private Unit confirmFilter() {
        // Result branch: the two values are put as single ints, which HomeChildActivity's
        // onActivityResult reads with getInt, then the screen finishes.
        if (HomeExtras.MODE_SINGLE == 1) {
            Intent data = new Intent();
            data.putExtra(HomeExtras.KEY_VERSION_ID, presenter.getPageSize());
            data.putExtra(HomeExtras.KEY_LABEL_ID, presenter.getPageIndex());
            setResult(RESULT_OK, data);
            finish();
            return null;
        } else {
            // Unlike GameFilterAtcivity, both version ids and label ids travel as integer lists
            // here, and the result list reads the two name extras for its title.
            Intent intent = new Intent(this, FindServiceResultActivity.class);
            intent.putIntegerArrayListExtra(HomeExtras.KEY_VERSION_ID, presenter.getSelectedVersionIds());
            intent.putExtra(HomeExtras.KEY_VERSION_NAME, presenter.getLabelTitle());
            intent.putIntegerArrayListExtra(HomeExtras.KEY_LABEL_ID, presenter.getSelectedLabelIds());
            intent.putExtra(HomeExtras.KEY_LABEL_NAME, presenter.getVersionTitle());
            startActivity(intent);
            finish();
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics event recorded on each resume.
        MobclickAgent.onEvent(this, "996_Enter_screening");
    }

    private void onBackClick(View v) {
        finish();
    }

}
