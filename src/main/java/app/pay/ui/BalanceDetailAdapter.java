/*
 * Renders balance history entries as bill rows and opens a detail screen for the tapped entry.
 * Each row shows the entry's cover, title, order info, money text, an optional trade name and a
 * pay time formatted as month-day hour:minute. The adapter-wide tradeType, which defaults to 1 and
 * is changed through setTradeType, picks which detail screen a tap opens and which extras go with
 * it.
 */
package app.pay.ui;

import app.ui.binding.BillItemBinding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.view.BoxCoinOrderDetailActivity;
import com.galravex.legendbox.main.wallet.view.DealCoinOrderDetailActivity;
import com.galravex.legendbox.main.wallet.view.OrderDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder> {

    public final Context context;
    public final List<BalanceDetailData> balances;
    /**
     * Read at click time rather than bind time, so changing it affects taps on rows already on
     * screen without a redraw.
     */
    public int tradeType = 1;

    public BalanceDetailAdapter(Context context, List<BalanceDetailData> balances) {
        this.context = context;
        this.balances = balances;
    }

    public void setTradeType(int type) {
        this.tradeType = type;
    }

    @Override
    public int getItemCount() {
        return balances.size();
    }

    @Override
    public BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BillItemBinding binding = BillItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BalanceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BalanceViewHolder holder, int position) {
        BalanceDetailData detailData = balances.get(position);
        
        holder.cover.setImageURI(detailData.getCover());
        holder.title.setText(detailData.getTitle());
        holder.orderInfo.setText(detailData.getOrderInfo());
        holder.money.setText(detailData.getMoney());
        
        // Only a null trade name hides the label; an empty one still leaves it visible with no
        // text.
        if (detailData.getTradName() != null) {
            holder.tradeName.setVisibility(View.VISIBLE);
            holder.tradeName.setText(detailData.getTradName());
        } else {
            holder.tradeName.setVisibility(View.GONE);
        }
        
        // The sign in the money text picks the color, so "+12.00" gets the first color and
        // "-12.00" or an unsigned amount gets the second.
        if (detailData.getMoney().contains("+")) {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.color_DA3C33));
        } else {
            holder.money.setTextColor(ContextCompat.getColor(context, R.color.color_80000000));
        }
        
        // pay time is given in seconds
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // The L suffix makes the product a long; in int arithmetic any seconds value above
        // 2,147,483 times 1000 would pass Integer.MAX_VALUE and wrap. SimpleDateFormat formats in
        // the device's default time zone and locale.
        String time = sdf.format(new Date(detailData.getPayTime() * 1000L));
        holder.dateText.setText(time);
        
        holder.container.setOnClickListener(v -> openDetail(detailData, v));
    }

    private void openDetail(BalanceDetailData detailData, View v) {
        // Type 3 opens the deal coin screen with the entry's own trade type. Type 1 opens the box
        // coin screen and passes the row's display fields so that screen can show them. Any other
        // value opens the generic order screen, which gets the adapter's tradeType instead of a
        // value from the entry.
        if (tradeType == 3) {
            Intent intent = new Intent(context, DealCoinOrderDetailActivity.class);
            intent.putExtra("trade_id", detailData.getId());
            intent.putExtra("trade_type", detailData.getTradeType());
            context.startActivity(intent);
        } else if (tradeType == 1) {
            Intent intent = new Intent(context, BoxCoinOrderDetailActivity.class);
            intent.putExtra("trade_id", detailData.getId());
            // The trade_type extra here carries the entry's order info text, not its trade type.
            intent.putExtra("trade_type", detailData.getOrderInfo());
            intent.putExtra("wallet_icon", detailData.getCover());
            intent.putExtra("wallet_title", detailData.getTitle());
            intent.putExtra("wallet_money", detailData.getMoney());
            intent.putExtra("type", detailData.getTypeCate());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("order_id", detailData.getId());
            intent.putExtra("order_type", tradeType);
            context.startActivity(intent);
        }
    }

    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView cover;
        public TextView orderInfo;
        public TextView title;
        public TextView dateText;
        public TextView money;
        public TextView tradeName;

        public BalanceViewHolder(BillItemBinding binding) {
            super(binding.getRoot());
            container = binding.contentLayout;
            cover = binding.ivCover;
            orderInfo = binding.tvContent;
            title = binding.tvTitle;
            dateText = binding.tvTime;
            money = binding.tvMoney;
            tradeName = binding.tvTrade;
        }
    }
}
