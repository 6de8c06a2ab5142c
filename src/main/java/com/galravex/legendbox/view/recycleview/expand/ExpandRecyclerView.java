package com.galravex.legendbox.view.recycleview.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * 可展开/收起的二级列表：每个分组一行，展开后其子项紧跟在分组行之下。
 * The rows come from an {@link ExpandAdapter}; item decorations reach it through
 * {@link #getExpandableAdapter()}.
 */
public class ExpandRecyclerView extends RecyclerView {

    public ExpandRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null while no adapter, or an adapter of another kind, is set.
     */
    public ExpandAdapter<?> getExpandableAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof ExpandAdapter ? (ExpandAdapter<?>) adapter : null;
    }

    /**
     * Flattens groups and their children into adapter positions. A group row is followed by its
     * getChildCount children while the group is expanded, and by nothing while it is collapsed.
     * <p>
     * Ranges passed to the range methods are read as {@code first} until {@code last}, the end
     * excluded: {@code 3..5} means the items 3 and 4, so {@code start..list.size} names the items
     * appended from {@code start}.
     * <p>
     * Several names exist for the same operation (callers were written against different
     * versions); each alias delegates to the one implementation.
     */
    public abstract static class ExpandAdapter<VH extends ExpandAdapter.ExpandViewHolder>
            extends RecyclerView.Adapter<VH> {

        /** The view type of every group row; child rows use getChildViewType. */
        private static final int VIEW_TYPE_GROUP = Integer.MIN_VALUE;

        /**
         * Payload of the group-row update sent when a group expands or collapses. A bind with
         * payloads is partial, so a running arrow animation is not reset by it.
         */
        public static final Object PAYLOAD_EXPAND_STATE = new Object();

        /** Expanded state of groups never set one by one. */
        private boolean expandByDefault = true;

        /** Per-group state, indexed by group; null entries follow expandByDefault. */
        private final ArrayList<Boolean> expandStates = new ArrayList<>();

        /**
         * Rows each group took when last counted; needed when a group is removed, because its
         * data is already gone by then.
         */
        private int[] groupRows = new int[0];

        private RecyclerView recyclerView;

        public abstract int getGroupCount();

        public abstract int getChildCount(int groupPosition);

        public abstract VH onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType);

        public abstract VH onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType);

        public void onBindGroupViewHolder(@NonNull VH holder, int groupPosition, boolean isExpand,
                                          @NonNull List<Object> payloads) {
            bindGroupViewHolder(holder, groupPosition, isExpand, payloads);
        }

        public void bindGroupViewHolder(@NonNull VH holder, int groupPosition, boolean isExpand,
                                        @NonNull List<Object> payloads) {
        }

        public void onBindChildViewHolder(@NonNull VH holder, int groupPosition, int childPosition,
                                          @NonNull List<Object> payloads) {
            bindChildViewHolder(holder, groupPosition, childPosition, payloads);
        }

        public void bindChildViewHolder(@NonNull VH holder, int groupPosition, int childPosition,
                                        @NonNull List<Object> payloads) {
        }

        /**
         * Called after each bind of a group row with that row's item id.
         */
        public void onBindGroupItemId(@NonNull VH holder, int groupPosition, long id, boolean isExpand) {
            onBindItemId(holder, groupPosition, id, isExpand);
        }

        public void onBindItemId(@NonNull VH holder, int groupPosition, long id, boolean isExpand) {
        }

        /**
         * The view type handed to onCreateChildViewHolder; 0 unless overridden.
         */
        public int getChildViewType(int groupPosition, int childPosition) {
            return getChildType(groupPosition, childPosition);
        }

        public int getChildType(int groupPosition, int childPosition) {
            return 0;
        }

        /**
         * Called when a bound group expands or collapses, so its arrow can turn over duration
         * milliseconds (0 when not animated).
         */
        public void onGroupExpandStateChanged(@NonNull VH holder, int groupPosition, long duration,
                                              boolean expand) {
            animateGroupArrow(holder, groupPosition, duration, expand);
        }

        public void animateGroupArrow(@NonNull VH holder, int groupPosition, long duration, boolean expand) {
            animateArrow(holder, groupPosition, duration, expand);
        }

        public void animateArrow(@NonNull VH holder, int groupPosition, long duration, boolean expand) {
        }

        /**
         * Called when a row is recycled, with the positions it was last bound to: childPosition is
         * -1 for a group row; isLastChild tells whether it was its group's last child.
         */
        public void onViewRecycled(@NonNull VH holder, int groupPosition, long childPosition,
                                   boolean isLastChild) {
        }

        // ---- expand state ----

        public boolean isGroupExpanded(int groupPosition) {
            Boolean state = groupPosition < expandStates.size() ? expandStates.get(groupPosition) : null;
            return state == null ? expandByDefault : state;
        }

        public boolean isGrouExpanded(int groupPosition) {
            return isGroupExpanded(groupPosition);
        }

        /**
         * Whether groups that were never expanded or collapsed one by one start expanded (the
         * default).
         */
        public void setAutoExpand(boolean autoExpand) {
            expandByDefault = autoExpand;
            notifyDataSetChanged();
        }

        public void setCollapseByDefault(boolean collapse) {
            setAutoExpand(!collapse);
        }

        /**
         * Drops the states set one by one, so every group follows the default again.
         */
        public void initExpandState() {
            expandStates.clear();
            notifyDataSetChanged();
        }

        /**
         * Expands every group, also those added later.
         */
        public void expandAll() {
            expandByDefault = true;
            initExpandState();
        }

        /**
         * Collapses every group, also those added later.
         */
        public void collapseAll() {
            expandByDefault = false;
            initExpandState();
        }

        /**
         * Collapses every group and scrolls the list back to its first row.
         */
        public void scrollToTop() {
            collapseAll();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }

        /**
         * A fresh load starts with every group collapsed.
         */
        public void notifyLoadComplete() {
            collapseAll();
        }

        public void expandGroup(int groupPosition, boolean animate) {
            expandGroup(groupPosition, animate ? getAnimationDuration() : 0L);
        }

        public void collapseGroup(int groupPosition, boolean animate) {
            collapseGroup(groupPosition, animate ? getAnimationDuration() : 0L);
        }

        /**
         * Shows the group's children below it. Nothing happens when it is already expanded.
         */
        public void expandGroup(int groupPosition, long duration) {
            changeExpandState(groupPosition, true, duration);
        }

        /**
         * Hides the group's children. Nothing happens when it is already collapsed.
         */
        public void collapseGroup(int groupPosition, long duration) {
            changeExpandState(groupPosition, false, duration);
        }

        /**
         * Expands or collapses the group at once, without animation.
         */
        public void setGroupExpanded(int groupPosition, boolean expanded) {
            changeExpandState(groupPosition, expanded, 0L);
        }

        public void notifyGroupChanged(int groupPosition, boolean expanded) {
            setGroupExpanded(groupPosition, expanded);
        }

        public void setItemEnabled(int groupPosition, boolean expanded) {
            setGroupExpanded(groupPosition, expanded);
        }

        private void changeExpandState(int groupPosition, boolean expand, long duration) {
            if (isGroupExpanded(groupPosition) == expand) {
                return;
            }
            int position = getGroupAdapterPosition(groupPosition);
            VH holder = findViewHolder(position);
            while (expandStates.size() <= groupPosition) {
                expandStates.add(null);
            }
            expandStates.set(groupPosition, expand);
            int count = getChildCount(groupPosition);
            notifyItemChanged(position, PAYLOAD_EXPAND_STATE);
            if (count > 0) {
                if (expand) {
                    notifyItemRangeInserted(position + 1, count);
                } else {
                    notifyItemRangeRemoved(position + 1, count);
                }
            }
            countRows();
            if (holder != null) {
                onGroupExpandStateChanged(holder, groupPosition, duration, expand);
            }
        }

        /**
         * Animations run while the list has an item animator.
         */
        public boolean isAnimationEnabled() {
            return recyclerView != null && recyclerView.getItemAnimator() != null;
        }

        public boolean shouldAnimate() {
            return isAnimationEnabled();
        }

        /**
         * How long the list animates rows coming and going; 0 without an item animator.
         */
        public long getAnimationDuration() {
            ItemAnimator animator = recyclerView == null ? null : recyclerView.getItemAnimator();
            return animator == null ? 0L : Math.max(animator.getAddDuration(), animator.getRemoveDuration());
        }

        public long getExpandAnimatorDuration() {
            return getAnimationDuration();
        }

        // ---- change notifications (the data is changed first, then these are called) ----

        /**
         * Groups first until last were added.
         */
        public void notifyRangeInserted(@NonNull IntRange range) {
            groupsInserted(range.getFirst(), range.getLast() - range.getFirst());
        }

        /**
         * One group was added at groupPosition.
         */
        public void notifyShareChanged(int groupPosition) {
            groupsInserted(groupPosition, 1);
        }

        /**
         * The group at groupPosition was removed.
         */
        public void notifyLikeChanged(int groupPosition) {
            if (groupPosition >= groupRows.length) {
                expandStates.clear();
                notifyDataSetChanged();
                return;
            }
            int position = getGroupAdapterPosition(groupPosition);
            int rows = groupRows[groupPosition];
            if (groupPosition < expandStates.size()) {
                expandStates.remove(groupPosition);
            }
            notifyItemRangeRemoved(position, rows);
            countRows();
        }

        /**
         * The group row itself changed; its children are left as they are.
         */
        public void notifyGroupItemChanged(int groupPosition) {
            notifyItemChanged(getGroupAdapterPosition(groupPosition));
        }

        public void notifyChildChanged(int groupPosition, int childPosition) {
            if (isGroupExpanded(groupPosition)) {
                notifyItemChanged(getGroupAdapterPosition(groupPosition) + 1 + childPosition);
            }
        }

        public void refreshChild(int groupPosition, int childPosition) {
            notifyChildChanged(groupPosition, childPosition);
        }

        public void notifyGroupChanged(int groupPosition, int childPosition) {
            notifyChildChanged(groupPosition, childPosition);
        }

        /**
         * Children first until last of the group were added.
         */
        public void notifyChildRangeInserted(int groupPosition, @NonNull IntRange range) {
            int count = range.getLast() - range.getFirst();
            if (count > 0 && isGroupExpanded(groupPosition)) {
                notifyItemRangeInserted(getGroupAdapterPosition(groupPosition) + 1 + range.getFirst(), count);
            }
            countRows();
        }

        public void expandChildRange(int groupPosition, @NonNull IntRange range) {
            notifyChildRangeInserted(groupPosition, range);
        }

        public void notifyGroupRange(int groupPosition, @NonNull IntRange range) {
            notifyChildRangeInserted(groupPosition, range);
        }

        /**
         * Children first until last of the group were removed.
         */
        public void notifyChildRangeRemoved(int groupPosition, @NonNull IntRange range) {
            int count = range.getLast() - range.getFirst();
            if (count > 0 && isGroupExpanded(groupPosition)) {
                notifyItemRangeRemoved(getGroupAdapterPosition(groupPosition) + 1 + range.getFirst(), count);
            }
            countRows();
        }

        public void collapseChildRange(int groupPosition, @NonNull IntRange range) {
            notifyChildRangeRemoved(groupPosition, range);
        }

        public void notifyGroupRangeChanged(int groupPosition, @NonNull IntRange range) {
            notifyChildRangeRemoved(groupPosition, range);
        }

        private void groupsInserted(int groupPosition, int count) {
            if (count <= 0) {
                return;
            }
            if (groupPosition < expandStates.size()) {
                expandStates.addAll(groupPosition, Collections.nCopies(count, (Boolean) null));
            }
            int rows = 0;
            for (int i = groupPosition; i < groupPosition + count; i++) {
                rows += 1 + visibleChildCount(i);
            }
            notifyItemRangeInserted(getGroupAdapterPosition(groupPosition), rows);
            countRows();
        }

        // ---- positions ----

        /**
         * Where the row at adapterPosition sits: its group, and its child index (null for the
         * group row itself).
         */
        public ItemPosition getItemPosition(int adapterPosition) {
            if (adapterPosition >= 0) {
                int rest = adapterPosition;
                int groupCount = getGroupCount();
                for (int group = 0; group < groupCount; group++) {
                    if (rest == 0) {
                        return new ItemPosition(group, null);
                    }
                    int children = visibleChildCount(group);
                    if (rest <= children) {
                        return new ItemPosition(group, rest - 1);
                    }
                    rest -= 1 + children;
                }
            }
            throw new IndexOutOfBoundsException("No row at " + adapterPosition + ", rows: " + getItemCount());
        }

        public ItemPosition getExpandPosition(int adapterPosition) {
            return getItemPosition(adapterPosition);
        }

        /**
         * Where the holder's row sits now; while its adapter position is unknown (the row is being
         * removed) the positions it was last bound to.
         */
        public ItemPosition getItemPosition(@NonNull ExpandViewHolder holder) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                return getItemPosition(position);
            }
            return new ItemPosition(holder.groupPosition, holder.childPosition < 0 ? null : holder.childPosition);
        }

        public ItemPosition getItemInfo(@NonNull ExpandViewHolder holder) {
            return getItemPosition(holder);
        }

        public boolean isGroupType(int viewType) {
            return viewType == VIEW_TYPE_GROUP;
        }

        public boolean isGroupViewType(int viewType) {
            return isGroupType(viewType);
        }

        private int visibleChildCount(int groupPosition) {
            return isGroupExpanded(groupPosition) ? getChildCount(groupPosition) : 0;
        }

        private int getGroupAdapterPosition(int groupPosition) {
            int position = 0;
            for (int group = 0; group < groupPosition; group++) {
                position += 1 + visibleChildCount(group);
            }
            return position;
        }

        private int countRows() {
            int groupCount = getGroupCount();
            if (groupRows.length != groupCount) {
                groupRows = new int[groupCount];
            }
            int total = 0;
            for (int group = 0; group < groupCount; group++) {
                groupRows[group] = 1 + visibleChildCount(group);
                total += groupRows[group];
            }
            return total;
        }

        @SuppressWarnings("unchecked")
        private VH findViewHolder(int position) {
            return recyclerView == null ? null : (VH) recyclerView.findViewHolderForAdapterPosition(position);
        }

        // ---- RecyclerView.Adapter ----

        @Override
        public int getItemCount() {
            return countRows();
        }

        @Override
        public int getItemViewType(int position) {
            ItemPosition item = getItemPosition(position);
            return item.childPosition == null
                    ? VIEW_TYPE_GROUP
                    : getChildViewType(item.groupPosition, item.childPosition);
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == VIEW_TYPE_GROUP
                    ? onCreateGroupViewHolder(parent, 0)
                    : onCreateChildViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            ItemPosition item = getItemPosition(position);
            holder.groupPosition = item.groupPosition;
            if (item.childPosition == null) {
                holder.childPosition = -1;
                holder.lastChild = false;
                boolean expanded = isGroupExpanded(item.groupPosition);
                onBindGroupViewHolder(holder, item.groupPosition, expanded, payloads);
                onBindGroupItemId(holder, item.groupPosition, getItemId(position), expanded);
            } else {
                holder.childPosition = item.childPosition;
                holder.lastChild = item.childPosition == getChildCount(item.groupPosition) - 1;
                onBindChildViewHolder(holder, item.groupPosition, item.childPosition, payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull VH holder) {
            super.onViewRecycled(holder);
            onViewRecycled(holder, holder.groupPosition, holder.childPosition, holder.lastChild);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            if (this.recyclerView == recyclerView) {
                this.recyclerView = null;
            }
        }

        /**
         * A row of the list, group or child. Remembers the positions it was last bound to.
         */
        public static class ExpandViewHolder extends RecyclerView.ViewHolder {

            int groupPosition;
            int childPosition = -1;
            boolean lastChild;

            public ExpandViewHolder(@NonNull android.view.View itemView) {
                super(itemView);
            }
        }

        /**
         * A row's place: groupPosition, and childPosition within the group (null for a group
         * row).
         */
        public static class ItemPosition {

            public final int groupPosition;
            @Nullable
            public final Integer childPosition;

            public ItemPosition(int groupPosition, @Nullable Integer childPosition) {
                this.groupPosition = groupPosition;
                this.childPosition = childPosition;
            }

            public int groupPosition() {
                return groupPosition;
            }

            /**
             * The child index, or -1 for a group row.
             */
            public int getChildIndex() {
                return childPosition == null ? -1 : childPosition;
            }

            public int getState() {
                return getChildIndex();
            }
        }
    }
}
