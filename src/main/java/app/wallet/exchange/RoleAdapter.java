/*
 * Lists game roles, each with a name and a formatted level, and passes row taps to an optional
 * listener by position. No selection state is kept here; the list given at construction is read
 * directly on every bind.
 */
package app.wallet.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.wallet.bean.RoleData;

import app.ids.StringRes;
import app.ui.binding.TwoTextBinding;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {

    private final Context context;
    private final List<RoleData> roles;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnRoleClickListener listener;

    public RoleAdapter(Context context, List<RoleData> roles) {
        this.context = context;
        this.roles = roles;
    }

    public void setOnRoleClickListener(OnRoleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RoleViewHolder(TwoTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RoleViewHolder roleViewHolder, final int position) {
        final RoleData data = roles.get(position);
        roleViewHolder.name.setText(data.getRoleName());
        // The level is the argument of a string resource format, so the resource sets the wording
        // around it.
        roleViewHolder.level.setText(context.getResources().getString(StringRes.roleLevelFormat, data.getLevel()));
        // The position is captured at bind time and passed unchanged to the listener.
        roleViewHolder.root.setOnClickListener(v -> onRoleClick(position, v));
    }

    private void onRoleClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    public interface OnRoleClickListener {
        void onItemClick(int position);
    }

    /**
     * The binding's second text view holds the role name and the first holds the level.
     */
    public class RoleViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView name, level;

        public RoleViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            root = binding.contentLayout;
            name = binding.textSecond;
            level = binding.textFirst;
        }
    }
}
