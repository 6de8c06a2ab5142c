/*
 * Multitype delegate that fills a profile-card layout from one GameDetailData: cover, name,
 * platform icons, score, optional version and label, size, ranking text and two counts.
 * onCreateViewHolder wraps the card binding in a holder, and onBindViewHolder sets every view on
 * each bind because holders are reused.
 */
package app.live.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.bean.GameDetailData;

import com.drakeet.multitype.ItemViewDelegate;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ui.binding.ProfileCardBinding;

import java.text.DecimalFormat;

public class GameDetailAdapter extends ItemViewDelegate<GameDetailData, GameDetailAdapter.GameDetailViewHolder> {

    public final Context context;

    public GameDetailAdapter(Context context) {

        this.context = context;
    }

    @Override
    public GameDetailViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        ProfileCardBinding binding = ProfileCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GameDetailViewHolder holder, GameDetailData data) {

        holder.binding.coverImg.setImageURI(data.getGameCover());
        holder.binding.levelText.setText(data.getGameName());

        // Each flag sets VISIBLE or GONE explicitly so a reused card never keeps another game's
        // icons; avatar stands for Android, iconA for iOS and iconB for PC.
        if (data.isAndroid_icon()) {
            holder.binding.avatar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.avatar.setVisibility(View.GONE);
        }

        if (data.isIos_icon()) {
            holder.binding.iconA.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconA.setVisibility(View.GONE);
        }

        if (data.isPc_icon()) {
            holder.binding.iconB.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconB.setVisibility(View.GONE);
        }

        // A score that fails to parse is logged, and the view shows the no-score text in the small
        // size.
        // Positive scores use the large size with one decimal, e.g. 8.66 as 8.7. Zero or below
        // shows the no-score text in the small size.
        try {
            // The 0.0 pattern always keeps one decimal, so 9 is shown as 9.0.
            DecimalFormat df = new DecimalFormat("0.0");
            // A null or non-numeric score throws and ends in the catch; NaN parses but fails value
            // > 0, so it also shows the no-score text.
            float value = Float.valueOf(data.getGameScore()).floatValue();
            if (value > 0) {
                holder.binding.statsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenRes.scoreLarge));
                holder.binding.statsText.setText(df.format(value));
            } else {
                holder.binding.statsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenRes.scoreSmall));
                holder.binding.statsText.setText(context.getResources().getString(StringRes.noScore));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.statsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenRes.scoreSmall));
            holder.binding.statsText.setText(context.getResources().getString(StringRes.noScore));
        }

        // A null or empty version or label hides its text view rather than leaving blank space.
        if (!TextUtils.isEmpty(data.getVersion())) {
            holder.binding.textTop.setVisibility(View.VISIBLE);
            holder.binding.textTop.setText(data.getVersion());
        } else {
            holder.binding.textTop.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getLabel())) {
            holder.binding.text.setVisibility(View.VISIBLE);
            holder.binding.text.setText(data.getLabel());
        } else {
            holder.binding.text.setVisibility(View.GONE);
        }

        // Size and ranking are formatted into string resources, while the ranking type is shown as
        // is.
        holder.binding.timeText.setText(context.getResources().getString(StringRes.gameSize, data.getGameSize()));
        holder.binding.titleText.setText(context.getResources().getString(StringRes.gameRanking, data.getGameRanking()));
        holder.binding.usernameText.setText(data.getGameRankingType());

        int hotAmount = data.getHotAmount();
        // Counts below 10000, negatives included, are shown as is; up to 989999 they are shown in
        // units of 10000 with one decimal, e.g. 12345 as 1.2万+; from 990000 on the text is fixed
        // at 99万+.
        if (hotAmount < 10000) {
            holder.binding.name1.setText(String.valueOf(hotAmount));
        } else if (hotAmount < 990000) {
            DecimalFormat df = new DecimalFormat("0.0");
            float amount = hotAmount * 1.0f / 10000;
            String amountData = df.format(amount);
            holder.binding.name1.setText(amountData + "万+");
        } else {
            holder.binding.name1.setText("99万+");
        }


        // Same bands as the hot count, e.g. 989999 becomes 98.9999 and is shown as 99.0万+.
        int gamePopular = data.getGamePopular();
        if (gamePopular < 10000) {
            holder.binding.followText.setText(String.valueOf(gamePopular));
        } else if (gamePopular < 990000) {
            DecimalFormat df = new DecimalFormat("0.0");
            float amount = gamePopular * 1.0f / 10000;
            String amountData = df.format(amount);
            holder.binding.followText.setText(amountData + "万+");
        } else {
            holder.binding.followText.setText("99万+");
        }


    }

    /**
     * Keeps the card binding so onBindViewHolder can reach its views directly.
     */
    public class GameDetailViewHolder extends RecyclerView.ViewHolder {
        public ProfileCardBinding binding;

        public GameDetailViewHolder(ProfileCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
