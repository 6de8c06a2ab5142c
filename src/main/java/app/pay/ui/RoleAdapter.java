/*
 * Lists roles, each with the role name and a level formatted through a string resource, and passes
 * the tapped row's position to an optional listener. The role list is held by reference, so the
 * caller must notify the adapter after changing it before the rows reflect the change.
 */
package app.pay.ui;

import app.ui.binding.GameRoleItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.RoleData;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {

    public final Context context;
    public final List<RoleData> roles;
    public RoleSelectListener listener;

    public RoleAdapter(Context context, List<RoleData> roles) {
        this.context = context;
        this.roles = roles;
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameRoleItemBinding binding = GameRoleItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RoleViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    @Override
    public void onBindViewHolder(RoleViewHolder holder, int position) {
        RoleData data = roles.get(position);
        holder.roleName.setText(data.getRoleName());
        // The level is substituted into the placeholder of the format string resource, so the two
        // must agree on type.
        holder.levelText.setText(context.getResources().getString(R.string.recharge_role_level, data.getLevel()));
        // The listener gets the position captured at bind time. It is checked for null only when
        // the tap happens, so it may be set after the rows are bound.
        holder.container.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onRoleSelected(position);
        }
    }

    public void setListener(RoleSelectListener listener) {
        this.listener = listener;
    }

    public interface RoleSelectListener {
        void onRoleSelected(int position);
    }

    public class RoleViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView roleName;
        public TextView levelText;

        public RoleViewHolder(GameRoleItemBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            roleName = binding.roleText;
            levelText = binding.levelText;
        }
    }
}
