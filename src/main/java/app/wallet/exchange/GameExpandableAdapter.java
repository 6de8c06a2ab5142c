/*
 * Backs an expandable list of game groups: each group shows a heading word and expands into its
 * games, each with a cover image and a name. Group and child counts and items come straight from
 * the list given at construction and from each group's game list. Views are recycled through
 * convertView with a holder kept in its tag, so inflation happens only when there is no view to
 * reuse.
 */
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
    public int getChildrenCount(int groupPosition) {
        // Each group's game list must be non-null, or counting its children throws.
        return groups.get(groupPosition).getGameList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGameList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not follow items by
        // id across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // With nothing to reuse, a view is inflated and its holder stored as the tag so later
        // calls skip inflation and view lookup.
        if (convertView == null) {
            final FrameLabelBinding binding = FrameLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GroupViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            // The cast holds because group views handed back here are the ones created above with
            // a GroupViewHolder tag.
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(groupPosition).getWord());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        final ChildViewHolder holder;
        if (convertView == null) {
            final AvatarItemBinding2 binding = AvatarItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            holder = new ChildViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Only the last game in a group hides its divider; both states are set because a recycled
        // view may carry the other one.
        if (isLastChild) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The group and child indexes must be in range for that group's game list.
        holder.cover.setImageURI(groups.get(groupPosition).getGameList().get(childPosition).getGameCover());
        holder.name.setText(groups.get(groupPosition).getGameList().get(childPosition).getGameName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every game row can be selected, so child click handling on the list receives its taps.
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
