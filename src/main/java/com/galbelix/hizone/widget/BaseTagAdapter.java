package com.galbelix.hizone.widget;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Data source of a {@link CustomTagFlowLayout}: one view per tag, plus selection callbacks.
 */
public abstract class BaseTagAdapter<T> {

    public List<T> mTagDatas;
    /**
     * This is the live set handed out by getPreCheckedList. The layout overwrites it with its
     * selection after each rebuild and each setChecked.
     */
    public final Set<Integer> mCheckedPosList = new HashSet<>();
    /** false: a checked tag can not be unchecked by a tap. */
    public boolean canClear = true;
    /** false: taps on the tags are ignored. */
    public boolean clickEnable = true;
    public CustomTagFlowLayout layout;

    public BaseTagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void setTags(List<T> datas) {
        // The list is copied, so later changes to the caller's list need another setTags. Null
        // gives zero tags.
        mTagDatas = datas == null ? null : new ArrayList<>(datas);
        notifyDataChanged();
    }

    public List<T> getTags() {
        return mTagDatas;
    }

    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) mCheckedPosList.addAll(set);
        notifyDataChanged();
    }

    public Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public void notifyDataChanged() {
        // Without an attached layout this only stores the data, and setAdapter builds the views
        // later.
        if (layout != null) layout.changeAdapter();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Whether the tag starts checked when the views are (re)built. */
    public boolean isChecked(int position, T t) {
        return false;
    }
}
