/*
 * Contract for tree nodes that have children, an expanded flag and a level.
 */
package tree;

import java.util.List;

public interface ExpandableNode<T> {

    List<T> getSubItems();

    boolean isExpanded();

    void setExpanded(boolean isExpanded);

    int getLevel();

}
