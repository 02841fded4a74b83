package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Flow layout of tags from a {@link BaseTagAdapter}: each tag sits in a checkable {@link TagView},
 * taps toggle the selection (limited by setMaxSelectCount, -1 = no limit) and reach the listener.
 */
public class CustomTagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);

        default void onTagLongClick(View view, int position, FlowLayout parent) {
        }

        default void onTagSelected(View view, int position, FlowLayout parent) {
        }
    }

    public BaseTagAdapter tagAdapter;
    /**
     * -1 means no limit. With 1, a tap on another tag moves the selection.
     */
    public int maxSelectCount = -1;
    public final Set<Integer> selectedView = new HashSet<>();
    public OnTagClickListener onTagClickListener;

    public CustomTagFlowLayout(Context context) {
        this(context, null);
    }

    public CustomTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(BaseTagAdapter adapter) {
        tagAdapter = adapter;
        // The adapter must not be null. The back link lets notifyDataChanged rebuild this layout.
        adapter.layout = this;
        selectedView.clear();
        changeAdapter();
    }

    public BaseTagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void changeAdapter() {
        removeAllViews();
        BaseTagAdapter adapter = tagAdapter;
        // This is the adapter's live set. It is read throughout the loop and overwritten only
        // after it.
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // The tag view copies its wrapper's checked state, so its state_checked selectors
            // follow the TagView.
            tag.setDuplicateParentStateEnabled(true);
            // The tag's own layout params move to the wrapper, so margins from the item layout
            // apply in the flow. The tag then fills its wrapper.
            tagView.setLayoutParams(tag.getLayoutParams() != null ? tag.getLayoutParams()
                    : new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tag.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            addView(tagView);
            // A tag starts checked if it is in the preset set or isChecked says so. onSelected
            // styles it, but onTagSelected is not called and maxSelectCount is not applied.
            if (preChecked.contains(i) || adapter.isChecked(i, adapter.getItem(i))) {
                selectedView.add(i);
                tagView.setChecked(true);
                adapter.onSelected(i, tag);
            }
            final int position = i;
            tagView.setOnClickListener(v -> onTagTapped(tagView, position));
            tagView.setOnLongClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagLongClick(tagView.getTagView(), position, this);
                // A long click is consumed only when a listener exists.
                return onTagClickListener != null;
            });
        }
        // Makes the adapter's set equal to the layout's selection after the rebuild.
        adapter.mCheckedPosList.clear();
        adapter.mCheckedPosList.addAll(selectedView);
    }

    private void onTagTapped(TagView tagView, int position) {
        if (tagAdapter == null || !tagAdapter.clickEnable) return;
        if (!tagView.isChecked()) {
            // Single select: tapping another tag unchecks the current one first.
            if (maxSelectCount == 1 && selectedView.size() == 1) {
                setChecked(selectedView.iterator().next(), false);
                setChecked(position, true);
            } else if (maxSelectCount <= 0 || selectedView.size() < maxSelectCount) {
                setChecked(position, true);
            }
        } else if (tagAdapter.canClear) {
            setChecked(position, false);
        }
        // Called for every enabled tap, whether or not the selection changed, and the return value
        // is ignored.
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView.getTagView(), position, this);
        }
    }

    /** Checks or unchecks a tag as a tap would, telling the adapter (and the listener on select). */
    public void setChecked(int position, boolean checked) {
        // Out-of-range positions are ignored. Every child is taken to be a TagView.
        TagView tagView = position >= 0 && position < getChildCount() ? (TagView) getChildAt(position) : null;
        // A tag already in the wanted state is left alone, so callbacks never repeat.
        if (tagView == null || tagView.isChecked() == checked) return;
        tagView.setChecked(checked);
        if (checked) {
            selectedView.add(position);
            tagAdapter.onSelected(position, tagView.getTagView());
            if (onTagClickListener != null) onTagClickListener.onTagSelected(tagView.getTagView(), position, this);
        } else {
            // On a Set, remove(position) boxes to remove(Integer), whereas a List would remove by
            // index instead.
            selectedView.remove(position);
            tagAdapter.unSelected(position, tagView.getTagView());
        }
        tagAdapter.mCheckedPosList.clear();
        tagAdapter.mCheckedPosList.addAll(selectedView);
    }

    public void setMaxSelectCount(int count) {
        // A limit below the current count empties this set, e.g. 3 selected with a limit of 2
        // leaves none.
        if (count >= 0 && selectedView.size() > count) {
            selectedView.clear();
        }
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new HashSet<>(selectedView);
    }

    /** The adapter's view of the tag at this position (inside its TagView), or null. */
    public View getTagView(int position) {
        View child = getChildAt(position);
        return child instanceof TagView ? ((TagView) child).getTagView() : null;
    }

    public static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean checked;

        public TagView(Context context) {
            super(context);
        }

        public View getTagView() {
            // A TagView holds exactly one child, the adapter's view.
            return getChildAt(0);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for state_checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(states, CHECK_STATE);
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
