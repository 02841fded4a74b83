/*
 * Base tree node that keeps a lazily created child list and an expanded flag; subclasses supply
 * getLevel.
 */
package tree;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandNode<T> implements ExpandableNode<T> {

    public List<T> subItems;

    public boolean expanded = false;

    public void addSubItem(int pos, T item) {
        // A missing list or an out-of-range or negative position falls back to appending: with
        // three children, pos 3 and pos 7 both add at index 3.
        if(subItems == null || pos < 0 || pos >= subItems.size()) {
            this.addSubItem(item);
        } else {
            subItems.add(pos, item);
        }
    }

    public void addSubItem(T item) {
        // The list is created on the first add, so a node that never gets children keeps subItems
        // null.
        if(subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(item);
    }

    public boolean hasSubItem(T item) {
        return subItems != null && subItems.contains(item);
    }

    public T getSubItem(int index) {
        // Returns null instead of throwing when there are no children or the index is past the
        // end.
        if(hasSubItems() && index < subItems.size()) {
            return subItems.get(index);
        }
        return null;
    }

    public int indexOfSubItem(T item) {
        return subItems != null ? subItems.indexOf(item) : -1;
    }

    public boolean hasSubItems() {
        return subItems != null && subItems.size() > 0;
    }

    public boolean removeSubItem(int pos) {
        if(subItems != null && pos >= 0 && pos < subItems.size()) {
            subItems.remove(pos);
            return true;
        }
        return false;
    }

    public boolean removeSubItem(T item) {
        return subItems != null && subItems.remove(item);
    }

    /**
     * Stores the given list itself, so later changes made through this node also change the
     * caller's list.
     */
    public void setSubItems(List<T> subItems) {
        this.subItems = subItems;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
