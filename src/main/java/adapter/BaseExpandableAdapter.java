/*
 * Holds groups of type T and, at the same index, a list of child items of type K, and serves them
 * to an expandable list view. Every mutator keeps groups and children index-aligned, then calls
 * notifyDataSetChanged so the list redraws. Group and child ids are just their positions, which is
 * why hasStableIds reports false. styleHighlight and styleNormal give subclasses two ready text
 * styles for their row views.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbelix.hizone.widget.library.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandableAdapter<T, K> extends BaseExpandableListAdapter {

    public Context context;
    /**
     * The outer list runs parallel to groups: children.get(i) holds the child items of
     * groups.get(i).
     */
    public List<List<K>> children;
    public List<T> groups;
    public LayoutInflater inflater;

    public BaseExpandableAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.groups = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    /**
     * Accepts the data only when both lists are non-null and the same size; otherwise both start
     * empty. The groups are copied into a new list, but the children list is stored as passed, so
     * changes made to it outside the adapter show up here.
     */
    public BaseExpandableAdapter(Context context, List<T> groups, List<List<K>> children) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (groups != null && children != null && groups.size() == children.size()) {
            this.groups = new ArrayList<>(groups);
            this.children = children;
        } else {
            this.groups = new ArrayList<>();
            this.children = new ArrayList<>();
        }
    }

    /**
     * Appends to an existing group's child list, so that inner list must be modifiable; a
     * groupPosition outside 0..getGroupCount()-1 throws IndexOutOfBoundsException.
     */
    public void addChildren(int groupPosition, List<K> kids) {
        this.children.get(groupPosition).addAll(kids);
        notifyDataSetChanged();
    }

    public boolean addGroup(T group, List<K> children) {
        if (group != null && this.children != null) {
            this.groups.add(group);
            // A null child list is replaced with an empty one, so getChildrenCount and getChild
            // never meet null for this group.
            this.children.add(children != null ? children : new ArrayList<K>());
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    public boolean addGroups(List<T> groups, List<List<K>> children) {
        if (groups != null && children != null) {
            // Mismatched sizes are rejected before anything is added, so the two lists stay in
            // step; for example, 3 groups with 2 child lists returns false and changes nothing.
            if (groups.size() != children.size())
                return false;
            this.groups.addAll(groups);
            this.children.addAll(children);
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    public boolean replaceGroups(List<T> groups, List<List<K>> children, boolean replace) {
        if (groups != null && children != null) {
            if (groups.size() != children.size())
                return false;

            // With replace false this behaves like addGroups and appends after the existing
            // groups.
            if (replace) {
                this.groups.clear();
                this.children.clear();
            }

            this.groups.addAll(groups);
            this.children.addAll(children);
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    /**
     * Returning false tells the list view not to assume that every row is enabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public void clearAll() {
        this.groups.clear();
        this.children.clear();
        notifyDataSetChanged();
    }

    public List<List<K>> getChildren() {
        return children;
    }

    @Override
    public K getChild(int groupPosition, int childPosition) {
        return this.children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.children.get(groupPosition).size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    public List<T> getGroups() {
        return groups;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Finds the first group equal to the argument and removes it together with the child list at
     * the same index; returns false if no group matches.
     */
    public boolean removeGroup(T group) {
        if (this.groups.contains(group)) {
            int position = this.groups.indexOf(group);
            this.children.remove(position);
            this.groups.remove(position);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public boolean removeGroupAt(int position) {
        // Only positions past the end are rejected; a negative position goes on to List.remove,
        // which throws IndexOutOfBoundsException.
        if (position > this.groups.size() - 1) return false;
        this.groups.remove(position);
        this.children.remove(position);
        notifyDataSetChanged();
        return true;
    }

    public void styleHighlight(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(context, R.color.theme_yellow_deep));
        Resources res = context.getResources();
        // The dimension is read as whole pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.sp_14));
        tv.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Counterpart to styleHighlight, with grey text, the smaller dimension and the default
     * typeface, so a view styled by one can be reset by the other.
     */
    public void styleNormal(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(context, R.color.greyText));
        Resources res = context.getResources();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.sp_12));
        tv.setTypeface(Typeface.DEFAULT);
    }
}
