/*
 * Binds featured games to progress cards in a RecyclerView: logo, name, an optional version and
 * label, and an action area chosen from each game's download status. The status is looked up in
 * statusMap by game id and passed through DownloadChecker.checkStatus on every bind. Each card
 * wires three throttled click targets to private handlers that forward the holder's current
 * position to an optional ChoicenessGameListener, and a card tap also opens the game's detail
 * screen. The list and map are kept as given, so callers change them and then notify the adapter.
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
import com.galravex.legendbox.main.home.bean.ChoicenessGameData;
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

public class ChoicenessGameAdapter extends RecyclerView.Adapter<ChoicenessGameAdapter.GameViewHolder> {

	public final Context context;
	public final List<ChoicenessGameData> games;
	/**
	 * A game missing from this map gives null, which is handed to checkStatus unchanged.
	 */
	public final Map<Integer, GameInfo> statusMap;
	public ChoicenessGameListener listener;

	public ChoicenessGameAdapter(Context context, List<ChoicenessGameData> games, Map<Integer, GameInfo> statusMap) {
		this.context = context;
		this.games = games;
		this.statusMap = statusMap;
	}

	/**
	 * Reports the tap with the position at click time, then opens the detail screen even when no
	 * listener is set. Returns null as the Unit result the click lambda needs.
	 */
	private Unit onGameClick(GameViewHolder holder, ChoicenessGameData data) {
		if (listener != null) {
			listener.onGameClick(holder.getAdapterPosition());
		}
		GameDetailActivity.start(context, data.getGameId(), 7, null);
		return null;
	}

	/**
	 * The action button sends the status captured when the row was last bound, through the
	 * listener's two-argument callback.
	 */
	private Unit onButtonClick(GameViewHolder holder, int code) {
		if (listener != null) {
			listener.onProgressClick(holder.getAdapterPosition(), code);
		}
		return null;
	}

	/**
	 * A progress-bar tap forwards only the position, through the listener's one-argument callback.
	 */
	private Unit onProgressClick(GameViewHolder holder) {
		if (listener != null) {
			listener.onButtonClick(holder.getAdapterPosition());
		}
		return null;
	}

	@Override
	public void onBindViewHolder(final GameViewHolder holder, int position) {
		final ChoicenessGameData choicenessGameData = games.get(position);
		holder.logoView.setImageURI(choicenessGameData.getGameLogoUrl());
		holder.nameView.setText(choicenessGameData.getGameName());
		// Empty or null text hides the view with GONE, so the layout closes the gap instead of
		// leaving blank space.
		if (!TextUtils.isEmpty(choicenessGameData.getVersion())) {
			holder.versionView.setVisibility(View.VISIBLE);
			holder.versionView.setText(choicenessGameData.getVersion());
		} else {
			holder.versionView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(choicenessGameData.getLabel())) {
			holder.labelView.setVisibility(View.VISIBLE);
			holder.labelView.setText(choicenessGameData.getLabel());
		} else {
			holder.labelView.setVisibility(View.GONE);
		}
		GameInfo gameInfo = statusMap.get(games.get(position).getGameId());
		int status = DownloadChecker.checkStatus(gameInfo);
		// The action button follows the game's download status; other statuses leave it untouched
		switch (status) {
			// Every branch that shows the button sets its text, color and background, because a
			// recycled holder may still carry another status's look.
			case 0:
			case 2:
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				holder.actionButton.setText(StringRes.download);
				holder.actionButton.setTextColor(ContextCompat.getColor(context, ColorRes.downloadButtonText));
				holder.actionButton.setBackgroundResource(DrawableRes.downloadButtonBg);
				break;
			// INVISIBLE keeps the button's space, so the card does not reflow while the bar shows
			// gameInfo's count as progress.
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
		// All three listeners are set again on each bind, so a recycled holder's closures point at
		// this row's data and status.
		ViewUtils.setThrottledClickListener(holder.rootView, () -> ChoicenessGameAdapter.this.onGameClick(holder, choicenessGameData));
		ViewUtils.setThrottledClickListener(holder.actionButton, () -> ChoicenessGameAdapter.this.onButtonClick(holder, status));
		ViewUtils.setThrottledClickListener(holder.progressBar, () -> ChoicenessGameAdapter.this.onProgressClick(holder));
	}

	@Override
	public int getItemCount() {
		return games.size();
	}

	@Override
	public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches item views itself.
		final ProgressCardBinding binding = ProgressCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new GameViewHolder(binding);

	}

	public void setListener(ChoicenessGameListener listener) {
		this.listener = listener;
	}

	public class GameViewHolder extends RecyclerView.ViewHolder {

		public View rootView;
		public SimpleDraweeView logoView;
		public TextView nameView;
		public TextView versionView;
		public TextView labelView;
		public Button actionButton;
		public RoundProgressBar2 progressBar;

		public GameViewHolder(final ProgressCardBinding binding) {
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

	public interface ChoicenessGameListener {
		void onGameClick(int position);

		void onButtonClick(int position);

		void onProgressClick(int position, int code);
	}
}
