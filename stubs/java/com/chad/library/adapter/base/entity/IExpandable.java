// Stand-in for BaseRecyclerViewAdapterHelper 2.x IExpandable (not served): an item with a tree level.
package com.chad.library.adapter.base.entity;

public interface IExpandable {
    int getLevel();
}
