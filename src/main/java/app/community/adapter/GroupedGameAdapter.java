/*
 * Feeds an ExpandableListView from a list of groups, each with a heading word and a list of games.
 * Group rows show the word, and child rows show a game's cover image and name. Both row types are
 * recycled through view holders kept in the row's tag. Ids are just positions and are declared
 * unstable, so any data change calls for a full notifyDataSetChanged.
 */
package app.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.ui.binding.GameSelectChildItemBinding;
import app.ui.binding.GameSelectParentItemBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.bean.AllGameData;
import com.galravex.legendbox.main.community.bean.AllGameInfo;

import java.util.List;

public class GroupedGameAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied, so changes the owner makes to this list appear after
     * notifyDataSetChanged.
     */
    public final List<AllGameData> groups;

    public GroupedGameAdapter(List<AllGameData> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's game list must be non-null, and an empty one gives a header with no rows
        // under it.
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
        GroupViewHolder viewHolder;
        // A row is inflated only when there is no recycled view, and its holder rides in the tag
        // so reused rows skip inflation and view lookup.
        if (convertView == null) {
            GameSelectParentItemBinding binding = GameSelectParentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GroupViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(groups.get(groupPosition).getWord());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            GameSelectChildItemBinding binding = GameSelectChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ChildViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The view bound from line is hidden under each group's last game and shown otherwise. The
        // else branch matters because recycled rows keep their earlier visibility.
        if (isLastChild) {
            viewHolder.container.setVisibility(View.GONE);
        } else {
            viewHolder.container.setVisibility(View.VISIBLE);
        }

        // setImageURI on the Fresco view parses the cover string as a URI and loads it
        // asynchronously.
        viewHolder.cover.setImageURI(groups.get(groupPosition).getGameList().get(childPosition).getGameCover());
        viewHolder.name.setText(groups.get(groupPosition).getGameList().get(childPosition).getGameName());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows must be selectable for the list's OnChildClickListener to receive taps.
        return true;
    }

    public class GroupViewHolder {

        public TextView title;

        public GroupViewHolder(GameSelectParentItemBinding binding) {
            this.title = binding.tvWord;
        }
    }

    public class ChildViewHolder {
        public View container;
        public SimpleDraweeView cover;
        public TextView name;

        public ChildViewHolder(GameSelectChildItemBinding binding) {
            this.container = binding.line;
            this.cover = binding.ivCover;
            this.name = binding.tvName;
        }
    }

}
