/*
 * Binds a list of FindServiceData games to progress cards in a RecyclerView, showing logo, name,
 * an optional version and label, and a download-driven action area. Each bind resolves the game's
 * GameInfo from statusMap by id, turns it into a status code through DownloadChecker.checkStatus
 * and styles the button or progress bar from it. Three throttled click targets per card call
 * private handlers that pass the holder's position to an optional FindServiceGameListener, and a
 * card tap also opens the game's detail screen. The list and map are stored as passed in, so
 * changes must be followed by a notify call.
 */
package app.home.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.FindServiceData;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.cache.model.GameInfo;
import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.install.DownloadChecker;
import app.ui.ViewUtils;
import app.ui.binding.ProgressCardBinding;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

public class FindServiceGameAdapter extends RecyclerView.Adapter<FindServiceGameAdapter.FindServiceGameViewHolder> {

	public final Context context;
	public final List<FindServiceData> games;
	/**
	 * Keyed by game id. A game with no entry yields null for checkStatus.
	 */
	public final Map<Integer, GameInfo> statusMap;
	public FindServiceGameListener listener;

	public FindServiceGameAdapter(Context context, List<FindServiceData> games, Map<Integer, GameInfo> statusMap) {
		this.context = context;
		this.games = games;
		this.statusMap = statusMap;
	}

	@Override
	public void onBindViewHolder(FindServiceGameViewHolder holder, int position) {
		FindServiceData serviceGameData = games.get(position);
		holder.logoView.setImageURI(serviceGameData.getGameLogoUrl());
		holder.nameView.setText(serviceGameData.getGameName());
		// TextUtils.isEmpty treats null and empty alike, so either one collapses the view.
		if (!TextUtils.isEmpty(serviceGameData.getVersion())) {
			holder.versionView.setVisibility(View.VISIBLE);
			holder.versionView.setText(serviceGameData.getVersion());
		} else {
			holder.versionView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(serviceGameData.getLabel())) {
			holder.labelView.setVisibility(View.VISIBLE);
			holder.labelView.setText(serviceGameData.getLabel());
		} else {
			holder.labelView.setVisibility(View.GONE);
		}
		GameInfo gameInfo = statusMap.get(games.get(position).getGameId());
		int status = DownloadChecker.checkStatus(gameInfo);
		// The action button follows the game's download status; other statuses leave it untouched
		switch (status) {
			// Statuses 0 and 2 share the download style. Each styled branch resets all three
			// button properties, since holders are recycled between rows.
			case 0:
			case 2:
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				holder.actionButton.setText(StringRes.download);
				holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.downloadButtonText));
				holder.actionButton.setBackgroundResource(DrawableRes.downloadButtonBg);
				break;
			// The progress bar takes the button's place. INVISIBLE rather than GONE keeps the card
			// from shifting.
			case 1:
				holder.actionButton.setVisibility(View.INVISIBLE);
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar.setProgress(gameInfo.getCount());
				break;
			case 3:
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				holder.actionButton.setText(StringRes.install);
				holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.installButtonText));
				holder.actionButton.setBackgroundResource(DrawableRes.installButtonBg);
				break;
			case 5:
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				holder.actionButton.setText(StringRes.open);
				holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.openButtonText));
				holder.actionButton.setBackgroundResource(DrawableRes.openButtonBg);
				break;
			default:
				break;
		}
		// The lambdas are rebuilt on each bind, capturing this row's data and the status just
		// computed.
		ViewUtils.setThrottledClickListener(holder.rootView, () -> onGameClick(holder, serviceGameData));
		ViewUtils.setThrottledClickListener(holder.actionButton, () -> onButtonClick(holder, status));
		ViewUtils.setThrottledClickListener(holder.progressBar, () -> onProgressClick(holder));
	}

	/**
	 * Uses getAdapterPosition at click time, which can differ from the bind position after inserts
	 * or moves. The detail screen opens whether or not a listener is set.
	 */
	private Unit onGameClick(FindServiceGameViewHolder holder, FindServiceData data) {
		if (listener != null) {
			listener.onGameClick(holder.getAdapterPosition());
		}
		GameDetailActivity.start(context, data.getGameId(), 7, null);
		return null;
	}

	/**
	 * Sends the bind-time status code with the position through the listener's two-argument
	 * method.
	 */
	private Unit onButtonClick(FindServiceGameViewHolder holder, int code) {
		if (listener != null) {
			listener.onProgressClick(holder.getAdapterPosition(), code);
		}
		return null;
	}

	/**
	 * Progress-bar taps carry only the position, through the one-argument listener method.
	 */
	private Unit onProgressClick(FindServiceGameViewHolder holder) {
		if (listener != null) {
			listener.onButtonClick(holder.getAdapterPosition());
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return games.size();
	}

	@Override
	public FindServiceGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Not attached to the parent here, because RecyclerView adds the item view when it lays
		// out.
		final ProgressCardBinding binding = ProgressCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new FindServiceGameViewHolder(binding);
	}

	public void setListener(FindServiceGameListener listener) {
		this.listener = listener;
	}

	public class FindServiceGameViewHolder extends RecyclerView.ViewHolder {

		public View rootView;
		public SimpleDraweeView logoView;
		public TextView nameView;
		public TextView versionView;
		public TextView labelView;
		public Button actionButton;
		public RoundProgressBar2 progressBar;

		public FindServiceGameViewHolder(final ProgressCardBinding binding) {
			super(binding.getRoot());
			rootView = binding.getRoot();
			logoView = binding.avatar;
			nameView = binding.subtitleText;
			versionView = binding.countText;
			labelView = binding.titleText;
			actionButton = binding.button;
			progressBar = binding.progressBar;
		}

	}

	public interface FindServiceGameListener {
		void onGameClick(int position);

		void onButtonClick(int position);

		void onProgressClick(int position, int code);
	}

}
