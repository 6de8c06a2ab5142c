package app.wallet.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.wallet.bean.GameSelectData;

import app.ui.binding.AvatarItemBinding2;
import app.ui.binding.FrameLabelBinding;

import java.util.List;

/**
 * Two-level list. Each GameSelectData is a group headed by its word, and its game list supplies
 * the children.
 */
public class GameExpandableAdapter extends BaseExpandableListAdapter {

    private final List<GameSelectData> groups;

    public GameExpandableAdapter(List<GameSelectData> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return groups.get(i).getGameList().size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groups.get(i).getGameList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and change whenever the list changes, which is why hasStableIds
        // returns false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // The holder is stored in the view's tag on first inflate and read back when the view is
        // reused, so views are only inflated when none is passed in.
        if (convertView == null) {
            final FrameLabelBinding binding = FrameLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GroupViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(i).getWord());
        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        final ChildViewHolder holder;
        if (convertView == null) {
            final AvatarItemBinding2 binding = AvatarItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            holder = new ChildViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The divider is hidden under the last child of a group. Both branches set it because
        // reused views keep their old visibility.
        if (isLastChild) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.cover.setImageURI(groups.get(i).getGameList().get(i1).getGameCover());
        holder.name.setText(groups.get(i).getGameList().get(i1).getGameName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets ExpandableListView deliver child clicks for every game.
        return true;
    }

    public class GroupViewHolder {
        private TextView title;

        public GroupViewHolder(FrameLabelBinding binding) {
            title = binding.label;
        }
    }

    public class ChildViewHolder {
        private View divider;
        private SimpleDraweeView cover;
        private TextView name;

        public ChildViewHolder(AvatarItemBinding2 binding) {
            divider = binding.marginBottom;
            cover = binding.avatarView;
            name = binding.text;
        }
    }
}
