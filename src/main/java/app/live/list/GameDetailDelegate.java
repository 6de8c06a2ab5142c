/*
 * Binds one game's detail record into a list row for a multi-type RecyclerView adapter.
 * onCreateViewHolder inflates the row layout and wraps its binding in a holder. onBindViewHolder
 * then copies the cover, name, platform badges, score, version, label, size, ranking and two
 * counts into that binding. Every optional view gets an explicit VISIBLE or GONE on each bind,
 * because holders are reused across rows and would otherwise keep the previous game's state.
 */
package app.live.list;

import app.ui.binding.LiveRoomGameGiftBinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailData;

import java.text.DecimalFormat;

public class GameDetailDelegate extends ItemViewDelegate<GameDetailData, GameDetailDelegate.GameDetailViewHolder> {

    /**
     * Used for dimension and string lookups during binding; it is a different object from the
     * Context handed to onCreateViewHolder.
     */
    public final Context context;

    public GameDetailDelegate(Context context) {
        this.context = context;
    }

    @NonNull
    @org.jetbrains.annotations.NotNull
    @Override
    public GameDetailViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull Context context, @NonNull @org.jetbrains.annotations.NotNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the returned row view itself.
        LiveRoomGameGiftBinding binding = LiveRoomGameGiftBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull GameDetailViewHolder holder, @NonNull @org.jetbrains.annotations.NotNull GameDetailData application) {
        holder.binding.ivCover.setImageURI(application.getGameCover());

        holder.binding.tvGameName.setText(application.getGameName());

        // Each badge is set in both branches so that a recycled row never shows a platform the
        // current game lacks.
        if (application.isAndroid_icon()) {
            holder.binding.ivAndroidIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivAndroidIcon.setVisibility(View.GONE);
        }
        if (application.isIos_icon()) {
            holder.binding.ivIosIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivIosIcon.setVisibility(View.GONE);
        }
        if (application.isPc_icon()) {
            holder.binding.ivPcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivPcIcon.setVisibility(View.GONE);
        }

        // If the score cannot be parsed, the exception is logged and the score view shows the
        // low-score text at 12dp.
        try {

            DecimalFormat mFormat = new DecimalFormat("0.0");

            // A positive score is shown with one decimal at the larger size, for example 8.46
            // becomes "8.5". Zero or a negative score falls to the low-score text.
            final float score = Float.valueOf(application.getGameScore());
            if (score > 0) {
                // getDimension already returns pixels, so the size is passed with COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                holder.binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_18));
                holder.binding.tvScore.setText(mFormat.format(score) );
            } else {
                holder.binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_12));
                holder.binding.tvScore.setText(context.getResources().getString(R.string.game_score_low));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_12));
            holder.binding.tvScore.setText(context.getResources().getString(R.string.game_score_low));
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
        if(!TextUtils.isEmpty(application.getVersion())){
            holder.binding.tvVersion.setVisibility(View.VISIBLE);
            holder.binding.tvVersion.setText(application.getVersion());
        }else{
            holder.binding.tvVersion.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(application.getLabel())){
            holder.binding.tvLabel.setVisibility(View.VISIBLE);
            holder.binding.tvLabel.setText(application.getLabel());
        }else{
            holder.binding.tvLabel.setVisibility(View.GONE);
        }

        // Size and ranking are inserted into format resource strings as their arguments.
        holder.binding.tvGameSize.setText(context.getResources().getString(R.string.game_size, application.getGameSize()));

        holder.binding.tvRanking.setText( context.getResources().getString(R.string.game_ranking, application.getGameRanking()));

        holder.binding.tvList.setText(application.getGameRankingType());

        // Counts below 10000 are shown as they are. From 10000 up to 989999 they are shown in
        // units of 10000 with one decimal and the 万+ suffix; for example, 12345 gives 1.2345,
        // shown as "1.2万+". Counts of 990000 and above are capped at "99万+".
        int downloadNum = application.getHotAmount();
        if(downloadNum < 10000){
            holder.binding.tvDownloadAmount.setText( String.valueOf(downloadNum));
        }else if(downloadNum < 990000){
            DecimalFormat mFormat = new DecimalFormat("0.0");
            String down = mFormat.format(downloadNum * 1.0f / 10000);
            holder.binding.tvDownloadAmount.setText(down + "万+" );
        }else{
            holder.binding.tvDownloadAmount.setText("99万+");
        }

        // Uses the same three-band formatting as the download count above.
        int popularNum = application.getGamePopular();
        if(popularNum < 10000){
            holder.binding.tvPopular.setText(String.valueOf(popularNum));
        }else if(popularNum < 990000){
            DecimalFormat mFormat = new DecimalFormat("0.0");
            String down = mFormat.format(popularNum * 1.0f / 10000);
            holder.binding.tvPopular.setText(down + "万+");
        }else{
            holder.binding.tvPopular.setText("99万+");
        }
    }

    /**
     * Keeps the whole row binding so that onBindViewHolder can reach every view without lookups.
     */
    public class GameDetailViewHolder extends RecyclerView.ViewHolder {
        public LiveRoomGameGiftBinding binding;

        public GameDetailViewHolder(LiveRoomGameGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
