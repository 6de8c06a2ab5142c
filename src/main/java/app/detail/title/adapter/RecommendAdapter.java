/*
 * Binds a list of recommended games into RecyclerView rows and opens the game's detail screen when
 * a row is tapped. Each row shows a cover, name, score, a version and label area, and a compact
 * popularity count. The adapter keeps the list reference it was given, so its owner changes that
 * list and then calls a notify method to redraw.
 */
package app.detail.title.adapter;

import app.ui.binding.GameRecommendItemBinding;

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

import java.text.DecimalFormat;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {


    public final Context context;
    public final List<GameDetailRecommendInfo> items;

    public RecommendAdapter(Context context, List<GameDetailRecommendInfo> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        GameRecommendItemBinding binding = GameRecommendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecommendViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        GameDetailRecommendInfo info = items.get(position);
        holder.nameText.setText(info.getGameName());
        holder.coverImage.setImageURI(info.getCover());
        holder.scoreText.setText(info.getScore());

        // Version and label are shown independently, and the badge view appears only when both are
        // non-empty. For example, a set version with an empty label shows the version text alone.
        // Every branch sets all three visibilities, because a recycled holder keeps the ones left
        // from its previous row.
        if (!TextUtils.isEmpty(info.getVersion()) && !TextUtils.isEmpty(info.getLabel())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.versionBadge.setVisibility(View.VISIBLE);
            holder.versionText.setText(info.getVersion());
            holder.labelText.setText(info.getLabel());
        } else if (!TextUtils.isEmpty(info.getVersion())) {
            holder.versionText.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
            holder.versionBadge.setVisibility(View.GONE);
            holder.versionText.setText(info.getVersion());
        } else if (!TextUtils.isEmpty(info.getLabel())) {
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.versionBadge.setVisibility(View.GONE);
            holder.labelText.setText(info.getLabel());
        } else {
            holder.versionText.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.GONE);
            holder.versionBadge.setVisibility(View.GONE);
        }


        // Counts below 10000 are shown as they are. Below 990000 they are scaled to ten-thousands
        // with one decimal and a '万+' suffix: 12345 gives 1.2345 and prints '1.2万+'. 990000 and
        // above is capped at the fixed text '99万+'.
        int popularNum = info.getPopularNum();
        if (popularNum < 10000) {
            holder.popularityText.setText(String.valueOf(popularNum));
        } else if (popularNum < 990000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String result = decimalFormat.format((float) popularNum * 1.0f / 10000);

            holder.popularityText.setText(result + "万+");
        } else {
            holder.popularityText.setText("99万+");
        }

        // The lambda captures this row's info, so a tap opens the game that was bound here,
        // passing its id in the 'game_id' extra through the adapter's stored context.
        holder.root.setOnClickListener(v -> openGameDetail(info, v));
    }

    private void openGameDetail(GameDetailRecommendInfo info, View v) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", info.getGameId());
        context.startActivity(intent);
    }

    /**
     * Looks up the row's views from the generated binding once per holder, so binding a row needs
     * no further view lookups.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView coverImage;
        public TextView nameText;
        public TextView scoreText;
        public TextView popularityText;

        public TextView versionText;//新版本
        public TextView versionBadge;//新版本标点
        public TextView labelText;


        public RecommendViewHolder(GameRecommendItemBinding binding) {
            super(binding.getRoot());

            root = binding.container;
            coverImage = binding.gameCover;
            nameText = binding.gameName;
            scoreText = binding.score;
            popularityText = binding.popularNum;
            versionText = binding.gameVersion;
            versionBadge = binding.dot;
            labelText = binding.gameLabel;
        }
    }
}
