/*
 * Backs an expandable list of games grouped under a heading word: each group shows its word, and
 * each child shows a game's cover and name. Both kinds of view reuse convertView and keep their
 * view holder in the view's tag, so bindings are inflated only when the list has no view to
 * recycle. Every call reads groups and children straight from the shared list, so the list must
 * not change without notifying the adapter.
 */
package app.pay.ui;

import app.ui.binding.GameSelectChildItemBinding;
import app.ui.binding.GameSelectParentItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.wallet.bean.GameSelectData;

import java.util.List;

public class GameSelectAdapter extends BaseExpandableListAdapter {

    public final List<GameSelectData> groups;

    public GameSelectAdapter(List<GameSelectData> groups) {
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the group's game list directly, so a child position must be below
        // getChildrenCount for that group.
        return groups.get(groupPosition).getGameList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false: the same id can point
        // at a different game after the list changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GameChildViewHolder viewHolder;
        // With no recycled view, one is inflated and its holder is kept in the tag so that later
        // calls can skip the lookups.
        if (convertView == null) {
            GameSelectChildItemBinding binding = GameSelectChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GameChildViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GameChildViewHolder) convertView.getTag();
        }
        // The last child of each group hides its divider. The visible branch must be set again
        // because a recycled view may have had its divider hidden.
        if (isLastChild) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.cover.setImageURI(groups.get(groupPosition).getGameList().get(childPosition).getGameCover());
        viewHolder.gameName.setText(groups.get(groupPosition).getGameList().get(childPosition).getGameName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getGameList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GameGroupViewHolder viewHolder;
        if (convertView == null) {
            GameSelectParentItemBinding binding = GameSelectParentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GameGroupViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GameGroupViewHolder) convertView.getTag();
        }
        // A recycled group view is rebound with the current group's word, whatever it showed
        // before.
        viewHolder.titleText.setText(groups.get(groupPosition).getWord());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class GameChildViewHolder {
        public View divider;
        public SimpleDraweeView cover;
        public TextView gameName;

        public GameChildViewHolder(GameSelectChildItemBinding binding) {
            divider = binding.line;
            cover = binding.ivCover;
            gameName = binding.tvName;
        }
    }

    public class GameGroupViewHolder {
        public TextView titleText;

        public GameGroupViewHolder(GameSelectParentItemBinding binding) {
            titleText = binding.tvWord;
        }
    }
}
