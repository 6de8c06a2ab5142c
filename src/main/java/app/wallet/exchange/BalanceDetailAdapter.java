/*
 * Lists balance transactions with a cover image, title, order info, signed amount, optional trade
 * name and a short timestamp, and opens a detail screen when a row is tapped. Which screen opens,
 * and which extras it gets, depends on orderType, which defaults to 1 and is read only at tap
 * time. The amount's color comes from whether its text holds a plus sign. The list is given at
 * construction and never replaced here.
 */
package app.wallet.exchange;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.view.BoxCoinOrderDetailActivity;
import com.galravex.legendbox.main.wallet.view.DealCoinOrderDetailActivity;
import com.galravex.legendbox.main.wallet.view.OrderDetailActivity;

import app.ids.ColorRes;
import app.ui.binding.TextStatsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder> {

    private final Context context;
    private final List<BalanceDetailData> details;
    /**
     * Chooses the detail screen in openDetail: 3 opens the deal-coin screen, 1 the box-coin
     * screen, and any other value the generic order screen, which also receives this value.
     */
    private int orderType = 1;

    public BalanceDetailAdapter(Context context, final List<BalanceDetailData> details) {
        this.context = context;
        this.details = details;
    }

    /**
     * No refresh follows; the new type affects only taps made after this call.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @NonNull
    @Override
    public BalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final TextStatsBinding binding = TextStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BalanceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceViewHolder viewHolder, int position) {
        final BalanceDetailData data = details.get(position);
        viewHolder.cover.setImageURI(data.getCover());
        viewHolder.title.setText(data.getTitle());
        viewHolder.orderInfo.setText(data.getOrderInfo());
        viewHolder.money.setText(data.getMoney());
        // Only a null trade name hides the footer line; an empty string still shows it, blank.
        if (data.getTradName() != null) {
            viewHolder.tradeName.setVisibility(View.VISIBLE);
            viewHolder.tradeName.setText(data.getTradName());
        } else {
            viewHolder.tradeName.setVisibility(View.GONE);
        }

        // Any "+" in the text counts as income, e.g. "+12.00" gets the income color while "-5.00"
        // or "12.00" get the expense color; getMoney must not be null here.
        if (data.getMoney().contains("+")) {
            viewHolder.money.setTextColor(ContextCompat.getColor(context, ColorRes.textIncome));
        } else {
            viewHolder.money.setTextColor(ContextCompat.getColor(context, ColorRes.textExpense));
        }
        // The pattern shows month-day and hour:minute with no year, in the device's default time
        // zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // Pay time is stored in seconds and Date expects milliseconds, so it is multiplied by
        // 1000, e.g. 90 becomes 90000.
        String time = sdf.format(new Date(data.getPayTime() * 1000L));
        viewHolder.time.setText(time);
        // The data item is captured per bind, so a tap opens the row that was bound, whatever the
        // adapter's type is at that time.
        viewHolder.root.setOnClickListener(v -> openDetail(data, v));
    }

    /**
     * Starts the activity from the adapter's context; the tapped view is not used.
     */
    private void openDetail(BalanceDetailData data, View v) {
        if (orderType == 3) {
            Intent intent = new Intent(context, DealCoinOrderDetailActivity.class);
            intent.putExtra("trade_id", data.getId());
            intent.putExtra("trade_type", data.getTradeType());
            context.startActivity(intent);
        } else if (orderType == 1) {
            Intent intent = new Intent(context, BoxCoinOrderDetailActivity.class);
            intent.putExtra("trade_id", data.getId());
            // In this branch the trade_type key carries the order info text instead of the trade
            // type value, alongside icon, title, money and category so the screen can show them.
            intent.putExtra("trade_type", data.getOrderInfo());
            intent.putExtra("wallet_icon", data.getCover());
            intent.putExtra("wallet_title", data.getTitle());
            intent.putExtra("wallet_money", data.getMoney());
            intent.putExtra("type", data.getTypeCate());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("order_id", data.getId());
            // The generic screen gets the id plus the current order type.
            intent.putExtra("order_type", orderType);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * The binding's views are reused under other roles: the status text holds order info, the info
     * text the money, the subtitle the time and the footer the trade name.
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private SimpleDraweeView cover;
        private TextView title, orderInfo, money, time, tradeName;

        public BalanceViewHolder(TextStatsBinding binding) {
            super(binding.getRoot());
            root = binding.contentLayout;
            cover = binding.imageView;
            title = binding.titleText;
            orderInfo = binding.statusText;
            money = binding.infoText;
            time = binding.subtitleText;
            tradeName = binding.footerText;
        }
    }
}
