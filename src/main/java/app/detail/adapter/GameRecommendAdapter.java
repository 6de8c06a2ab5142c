/*
 * Binds a list of recommended games into cards that show the cover, name, score and popularity,
 * plus optional version and label tags. Tapping a card opens the game detail screen for that
 * game's id. The adapter reads the list it was given on every bind and every count call. Whoever
 * owns the list must therefore change that same instance and then notify the adapter.
 */
package app.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailRecommendInfo;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;

import app.ui.binding.ProfileCardBinding4;

import java.text.DecimalFormat;
import java.util.List;

public class GameRecommendAdapter extends RecyclerView.Adapter<GameRecommendAdapter.RecommendViewHolder> {

    /**
     * Kept by reference from the constructor, so getItemCount and onBindViewHolder always reflect
     * the owner's current contents once it calls a notify method.
     */
    public final List<GameDetailRecommendInfo> recommendList;
    public final Context context;

    public GameRecommendAdapter(Context context, List<GameDetailRecommendInfo> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
    }

    /**
     * Uses the adapter's context to start the detail activity, passing the tapped game's id under
     * the "game_id" extra.
     */
    private void openDetail(GameDetailRecommendInfo item, View view) {
        Intent detailIntent = new Intent(context, GameDetailActivity.class);
        detailIntent.putExtra("game_id", item.getGameId());
        context.startActivity(detailIntent);
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so this get stays
        // within the list.
        GameDetailRecommendInfo item = recommendList.get(position);
        holder.nameText.setText(item.getGameName());
        holder.coverImage.setImageURI(item.getCover());
        holder.scoreText.setText(item.getScore());

        // If both fields are set, all three views show. If only one is set, that one shows and the
        // tag group hides. If both are empty, all three views hide.
        if (!TextUtils.isEmpty(item.getVersion()) && !TextUtils.isEmpty(item.getLabel())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.tagGroup.setVisibility(View.VISIBLE);
            holder.versionText.setText(item.getVersion());
            holder.labelText.setText(item.getLabel());
        } else if (!TextUtils.isEmpty(item.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
            holder.tagGroup.setVisibility(View.GONE);
            holder.versionText.setText(item.getVersion());
        } else if (!TextUtils.isEmpty(item.getLabel())) {
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.tagGroup.setVisibility(View.GONE);
            holder.labelText.setText(item.getLabel());
        } else {
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.GONE);
            holder.tagGroup.setVisibility(View.GONE);
        }

        // Values below 10000 show as a plain number. Values from 10000 up to 989999 are divided by
        // 10000 and shown with one decimal and the 万+ suffix, so 12345 gives 1.2345 and shows
        // "1.2万+". Values of 990000 or more are capped at "99万+".
        int popularity = item.getPopularNum();
        if (popularity < 10000) {
            holder.popularText.setText(String.valueOf(popularity));
        } else if (popularity < 990000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String text = decimalFormat.format(popularity * 1.0f / 10000) + "万+";
            holder.popularText.setText(text);
        } else {
            holder.popularText.setText("99万+");
        }

        // The listener is replaced on every bind, so a recycled card opens the game it now shows
        // rather than the one it showed before.
        holder.rootView.setOnClickListener((view) -> openDetail(item, view));
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileCardBinding4 binding = ProfileCardBinding4.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RecommendViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    /**
     * Looks up the card's views once, when the holder is created, so binding only sets values. The
     * field names give each view's role in this adapter.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final SimpleDraweeView coverImage;
        public final TextView nameText;
        public final TextView scoreText;
        public final TextView popularText;
        public final TextView versionText;
        public final TextView tagGroup;
        public final TextView labelText;

        public RecommendViewHolder(ProfileCardBinding4 binding) {
            super(binding.getRoot());
            rootView = binding.bodyLayout;
            coverImage = binding.cardAvatar;
            nameText = binding.cardTitle;
            scoreText = binding.cardCount;
            popularText = binding.cardContent;
            versionText = binding.cardTime;
            tagGroup = binding.cardName;
            labelText = binding.cardLevel;
        }
    }
}
