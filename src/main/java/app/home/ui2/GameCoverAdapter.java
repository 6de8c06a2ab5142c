/*
 * Binds featured games to cover cards showing an image and a name. Tapping a card reports its
 * current position to an optional CoverClickListener and opens the game's detail screen.
 */
package app.home.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.ChoicenessGameData;

import app.ui.ViewUtils;
import app.ui.binding.AvatarTextBinding2;

import kotlin.Unit;

import java.util.List;

public class GameCoverAdapter extends RecyclerView.Adapter<GameCoverAdapter.CoverViewHolder> {

	public final Context context;
	public final List<ChoicenessGameData> games;
	public CoverClickListener listener;

	public GameCoverAdapter(Context context, List<ChoicenessGameData> games) {
		this.context = context;
		this.games = games;
	}

	@Override
	public void onBindViewHolder(CoverViewHolder holder, int position) {
		ChoicenessGameData data = games.get(position);
		holder.coverView.setImageURI(data.getGameCoverUrl());
		holder.nameView.setText(data.getGameName());
		// Replaced on each bind, so the click always uses this row's data.
		ViewUtils.setThrottledClickListener(holder.rootView, () -> onGameClick(holder, data));
	}

	/**
	 * The position comes from getAdapterPosition at click time, while the game id comes from the
	 * data captured at bind time. The detail screen opens even when no listener is set, and null
	 * is returned as the Unit result.
	 */
	private Unit onGameClick(CoverViewHolder holder, ChoicenessGameData data) {
		if (listener != null) {
			listener.onItemClick(holder.getAdapterPosition());
		}
		GameDetailActivity.start(context, data.getGameId(), 3, null);
		return null;
	}

	@Override
	public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final AvatarTextBinding2 binding = AvatarTextBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new CoverViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return games.size();
	}

	public class CoverViewHolder extends RecyclerView.ViewHolder {

		public View rootView;
		public SimpleDraweeView coverView;
		public TextView nameView;

		public CoverViewHolder(final AvatarTextBinding2 binding) {
			super(binding.getRoot());
			rootView = binding.getRoot();
			coverView = binding.imageView;
			nameView = binding.labelText;
		}

	}

	public interface CoverClickListener {
		void onItemClick(int position);
	}

}
