// Stand-in for com.bignerdranch.android:expandablerecyclerview: the only served build (3.0.0-RC1)
// targets the pre-androidx support library. Members are those the app's callers use.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of parents as a flat list in which each expanded parent is followed by its
 * children. Parents start expanded per {@link Parent#isInitiallyExpanded()}.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder<P, C>, CVH extends ChildViewHolder<C>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<P> parentList;
    /** Expansion of each parent, by parent position. */
    private final List<Boolean> expanded = new ArrayList<>();
    /** One row per shown item: {parent position, child position or -1 for the parent row}. */
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        resetExpansion(false);
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    public int getParentViewType(int parentPosition) {
        return 0;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = rows.get(position);
        return row[1] < 0 ? getParentViewType(row[0]) : getChildViewType(row[0], row[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.parentPosition = row[0];
            parentHolder.updateExpanded(expanded.get(row[0]), false);
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    /** Rebuilds the rows after the parent list changed; expansion restarts from each parent's initial state unless kept. */
    public void notifyParentDataSetChanged(boolean preserveExpansionState) {
        resetExpansion(preserveExpansionState);
        notifyDataSetChanged();
    }

    public void expandAllParents() {
        for (int i = 0; i < expanded.size(); i++) {
            expanded.set(i, true);
        }
        buildRows();
        notifyDataSetChanged();
    }

    void toggleParent(int parentPosition) {
        P parent = parentList.get(parentPosition);
        int flatPosition = flatPositionOf(parentPosition);
        int childCount = parent.getChildList().size();
        boolean expand = !expanded.get(parentPosition);
        expanded.set(parentPosition, expand);
        buildRows();
        for (RecyclerView recyclerView : attached) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(flatPosition);
            if (holder instanceof ParentViewHolder) {
                ((ParentViewHolder<?, ?>) holder).updateExpanded(expand, true);
            }
        }
        if (expand) {
            notifyItemRangeInserted(flatPosition + 1, childCount);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, childCount);
        }
    }

    private final List<RecyclerView> attached = new ArrayList<>();

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        attached.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        attached.remove(recyclerView);
    }

    private int flatPositionOf(int parentPosition) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[0] == parentPosition && rows.get(i)[1] < 0) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void resetExpansion(boolean preserveExpansionState) {
        List<Boolean> kept = new ArrayList<>(expanded);
        expanded.clear();
        for (int i = 0; i < parentList.size(); i++) {
            // Kept state follows list position here: after a parent is inserted at 0, each old
            // state lands on whichever parent now holds its old index, while the library matches
            // kept states to the parent objects themselves.
            expanded.add(preserveExpansionState && i < kept.size() ? kept.get(i) : parentList.get(i).isInitiallyExpanded());
        }
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < parentList.size(); i++) {
            P parent = parentList.get(i);
            rows.add(new int[]{i, -1});
            if (expanded.get(i)) {
                for (int j = 0; j < parent.getChildList().size(); j++) {
                    rows.add(new int[]{i, j});
                }
            }
        }
    }
}
