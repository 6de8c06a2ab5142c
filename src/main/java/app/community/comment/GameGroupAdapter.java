/*
 * Feeds an ExpandableListView from a list of AllGameData: each entry is one group whose header
 * shows getWord(), and each element of its getGameList() is a child row with a cover image and a
 * name. Both view methods reuse convertView when given and keep a holder in the view tag, so
 * layouts are inflated only for new rows. Counts and items are read from the list on every call,
 * so changes to it show after notifyDataSetChanged.
 */
package app.community.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.bean.AllGameData;

import app.ui.binding.AvatarItemBinding2;
import app.ui.binding.FrameLabelBinding;

import java.util.List;

public class GameGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Stored as passed in, not copied; whoever changes its contents must call notifyDataSetChanged
     * afterwards.
     */
    public final List<AllGameData> groups;

    public GameGroupAdapter(List<AllGameData> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getGameList() is empty yields no child rows but still gets its header.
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
        // Ids are plain positions, so child 0 of every group gets id 0, and hasStableIds reports
        // false so the list does not treat them as stable.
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // A null convertView means a new row: inflate, wrap in a holder and store it in the tag; a
        // recycled row hands its holder back through getTag.
        if (convertView == null) {
            FrameLabelBinding binding = FrameLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GroupViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.title.setText(groups.get(groupPosition).getWord());
        return convertView;
    }

    public class GroupViewHolder {
        public TextView title;

        public GroupViewHolder(FrameLabelBinding binding) {
            title = binding.label;
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            AvatarItemBinding2 binding = AvatarItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ChildViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Both branches set visibility because a recycled row may keep the state from its previous
        // position; only the last child of a group hides its divider.
        if (isLastChild) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.cover.setImageURI(groups.get(groupPosition).getGameList().get(childPosition).getGameCover());
        holder.title.setText(groups.get(groupPosition).getGameList().get(childPosition).getGameName());
        return convertView;
    }

    public class ChildViewHolder {
        public View divider;
        public SimpleDraweeView cover;
        public TextView title;

        public ChildViewHolder(AvatarItemBinding2 binding) {
            divider = binding.marginBottom;
            cover = binding.avatarView;
            title = binding.text;
        }
    }
}
