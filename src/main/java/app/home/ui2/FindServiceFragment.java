/*
 * Shows a three-column grid of recent items above a vertical card list, both backed by lists
 * returned by the presenter, inside a pull-to-refresh layout. initViews wires the refresh callback
 * and both adapters once. After that the presenter drives the screen through the
 * CommunityRefreshView callbacks, which toggle visibility and notify the adapters. The offline and
 * empty views are inflated from view stubs on first use and are only shown or hidden afterwards.
 * createView must run first, because every later method reads the binding it sets.
 */
package app.home.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.mvp.BaseMvpFragment;
import app.home.community.adapter.CommunityAdapter;
import app.home.community.adapter.RecentlyAdapter;
import app.home.contract.CommunityRefreshView;
import app.home.contract.CommunityView;
import app.home.presenter.CommunityPresenter;
import app.ids.ColorRes;
import app.ids.DimenRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.ui.SpacingItemDecoration;
import app.ui.binding.ExpandListBinding2;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FindServiceFragment extends BaseMvpFragment<CommunityView> implements CommunityRefreshView {

	public ExpandListBinding2 binding;
	public RecentlyAdapter gridAdapter;
	public CommunityAdapter cardAdapter;
	public View errorView;
	public View emptyView;

	@Override
	public View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		binding = ExpandListBinding2.inflate(inflater, container, false);
		return binding.getRootView();
	}

	@Override
	public void initViews(final View rootView) {
		super.initViews(rootView);
		// A pull-to-refresh asks the presenter for loadMore, and the load-more gesture does
		// nothing.
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(final RefreshLayout refreshLayout) {
				FindServiceFragment.this.presenter.loadMore();
			}

			@Override
			public void onLoadMore(final RefreshLayout refreshLayout) {

			}
		});
		// Both adapters are created once here from the presenter's lists. onLoadFinished and showLoading
		// only notify them, so they show whatever those lists hold at that moment.
		gridAdapter = new RecentlyAdapter(getContext(), presenter.getRecentItems());
		binding.secondList.setLayoutManager(new GridLayoutManager(getContext(), 3));
		binding.secondList.setAdapter(gridAdapter);
		cardAdapter = new CommunityAdapter(presenter.getCommunities(), getContext());
		binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.listView.setAdapter(cardAdapter);
		SpacingItemDecoration decoration = new SpacingItemDecoration(
				LinearLayoutManager.VERTICAL,
				getResources().getDimensionPixelSize(DimenRes.dividerHeight),
				ContextCompat.getColor(getContext(), ColorRes.dividerColor),
				getResources().getDimensionPixelSize(DimenRes.dividerMarginStart),
				getResources().getDimensionPixelSize(DimenRes.dividerMarginEnd));
		binding.listView.addItemDecoration(decoration);
	}


	@Override
	public CommunityView createPresenter() {
		return new CommunityPresenter(this);
	}

	@Override
	public void setErrorVisible(final boolean refreshing) {
		// Ends the refresh animation, passing the flag as finishRefresh's success argument.
		this.binding.refreshLayout.finishRefresh(refreshing);
	}

	@Override
	public void setRefreshing(final boolean isNetworkConnected) {
		// With a connection, the refresh layout is shown and the offline view is hidden, if it was
		// ever inflated.
		if (isNetworkConnected) {
			binding.refreshLayout.setVisibility(View.VISIBLE);
			if (emptyView != null) {
				emptyView.setVisibility(View.GONE);
			}
			return;
		}
		binding.refreshLayout.setVisibility(View.GONE);
		// A ViewStub can be inflated only once, so the result is kept in emptyView and later calls
		// just show it. The retry click is attached only at that first inflation.
		if (emptyView == null) {
			emptyView = binding.errorStub.inflate();
			Button btnNoWifiRefresh = emptyView.findViewById(ViewIds.btnNoWifiRefresh);
			btnNoWifiRefresh.setOnClickListener(this::onRetryClick);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Retry leaves the offline state only if a connection is present. The offline view is hidden,
	 * then a refresh is requested. Without a connection, only a
	 * toast appears.
	 */
	private void onRetryClick(View view) {
		if (NetworkUtils2.isNetworkConnected()) {
			emptyView.setVisibility(View.GONE);
			binding.refreshLayout.setVisibility(View.VISIBLE);
			presenter.loadData();
		} else {
			ToastUtils.showCenterToast(StringRes.networkUnavailable);
		}
	}

	@Override
	public void onLoadFinished() {
		// Only the card list is refreshed here. The grid is notified in showLoading.
		cardAdapter.notifyDataSetChanged();
	}

	@Override
	public void showLoading() {
		// Reveals the container and refreshes the grid from the presenter's recent-items list.
		binding.container.setVisibility(View.VISIBLE);
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public void hideLoading() {
		binding.container.setVisibility(View.GONE);
	}

	@Override
	public void showError() {
		// Hides the empty view, if it was inflated, and brings the list back.
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
		binding.listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showEmpty() {
		// Same one-time stub inflation as the offline view. The hint text and background are set
		// only on first inflation, and later calls only make the view visible.
		if (errorView == null) {
			errorView = binding.emptyStub.inflate();
			TextView textView = errorView.findViewById(ViewIds.emptyHintText);
			textView.setText(getResources().getString(StringRes.emptyListHint));
			errorView.setBackgroundResource(DrawableRes.emptyViewBackground);
		} else {
			errorView.setVisibility(View.VISIBLE);
		}
		binding.listView.setVisibility(View.GONE);
	}
}
