/*
 * Binds a tag's games as small avatar items showing a logo and a name. Taps are reported by
 * position to an optional TagGameListener, and the adapter does nothing else on a tap.
 */
package app.home.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.home.bean.FindServiceData;

import app.ui.binding.AvatarTextBinding;

import java.util.List;

public class TagGameAdapter extends RecyclerView.Adapter<TagGameAdapter.TagGameViewHolder> {

	public final List<FindServiceData> games;
	public TagGameListener listener;

	public TagGameAdapter(Context context, List<FindServiceData> games) {
		this.games = games;
	}

	@Override
	public void onBindViewHolder(TagGameViewHolder holder, int position) {
		holder.nameView.setText(games.get(position).getGameName());
		holder.logoView.setImageURI(games.get(position).getGameLogoUrl());
		// The click captures the bind-time position, not getAdapterPosition, so the listener gets
		// the index this row had when it was last bound.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(position);
				}
			}
		});
	}

	@Override
	public TagGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final AvatarTextBinding binding = AvatarTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new TagGameViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return games.size();
	}

	public void setListener(TagGameListener listener) {
		this.listener = listener;
	}

	public class TagGameViewHolder extends RecyclerView.ViewHolder {

		public SimpleDraweeView logoView;
		public TextView nameView;

		public TagGameViewHolder(final AvatarTextBinding binding) {
			super(binding.getRoot());
			binding.getRoot();
			nameView = binding.nameText;
			logoView = binding.avatarImage;
		}

	}

	/**
	 * The reported position indexes the games list given to the constructor.
	 */
	public interface TagGameListener {

		public void onItemClick(int position);

	}
}
