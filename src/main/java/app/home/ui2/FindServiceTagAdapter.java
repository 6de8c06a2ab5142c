/*
 * Shows one row per tag: a title, a horizontal strip of that tag's games and a "more" link. Each
 * bind builds a fresh TagGameAdapter for the row's games. A game tap logs an analytics event and
 * opens that game's detail screen. The more link logs another event and starts
 * FindServiceResultActivity with the tag's name and id.
 */
package app.home.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.main.home.view.FindServiceResultActivity;

import app.home.ui.ExtraKeys;
import app.ui.binding.RecyclerTextBinding2;

import java.util.ArrayList;
import java.util.List;

public class FindServiceTagAdapter extends RecyclerView.Adapter<FindServiceTagAdapter.TagViewHolder> {

	public final Context context;
	public final List<FindServiceBean> tags;
	/**
	 * Shared by every row. A more-link tap clears it and adds only that row's tag id, so the
	 * intent carries exactly one tag id.
	 */
	public ArrayList<Integer> selectedTagIds = new ArrayList<>();
	/**
	 * Sent as it stands with the version-id extra. Nothing in this adapter adds to it.
	 */
	public ArrayList<Integer> selectedGameIds = new ArrayList<>();

	public FindServiceTagAdapter(Context context, List<FindServiceBean> tags) {
		this.context = context;
		this.tags = tags;
	}

	@Override
	public void onBindViewHolder(TagViewHolder holder, int position) {
		FindServiceBean bean = tags.get(position);
		holder.titleView.setText(bean.getTagName());
		// A new inner adapter and layout manager are set on every bind, so a recycled row never
		// shows the previous tag's games.
		TagGameAdapter adapter = new TagGameAdapter(context, bean.getList());
		holder.gamesList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
		holder.gamesList.setAdapter(adapter);
		adapter.setListener(new TagGameAdapter.TagGameListener() {
			@Override
			public void onItemClick(int position) {
				MobclickAgent.onEvent(context, "zhaofu2");
				// The inner callback's position indexes bean's list, the same list the inner
				// adapter was built from.
				GameDetailActivity.start(context, bean.getList().get(position).getGameId(), 3, null);
			}
		});
		holder.moreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(context, "zhaofu4");
				selectedTagIds.clear();
				selectedTagIds.add(bean.getTagID());
				Intent intent = new Intent(context, FindServiceResultActivity.class);
				intent.putExtra(ExtraKeys.EXTRA_LABEL_NAME, bean.getTagName());
				intent.putIntegerArrayListExtra(ExtraKeys.EXTRA_LABEL_ID, selectedTagIds);
				intent.putIntegerArrayListExtra(ExtraKeys.EXTRA_VERSION_ID, selectedGameIds);
				// The version name is sent as an empty string alongside the version-id list.
				intent.putExtra(ExtraKeys.EXTRA_VERSION_NAME, "");
				context.startActivity(intent);
			}
		});
	}

	@Override
	public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final RecyclerTextBinding2 binding = RecyclerTextBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new TagViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return tags.size();
	}

	public class TagViewHolder extends RecyclerView.ViewHolder {

		public TextView titleView;
		public TextView moreView;
		public RecyclerView gamesList;

		public TagViewHolder(final RecyclerTextBinding2 binding) {
			super(binding.getRoot());
			binding.getRoot();
			titleView = binding.firstText;
			moreView = binding.secondText;
			gamesList = binding.recyclerView;
		}

	}

}
