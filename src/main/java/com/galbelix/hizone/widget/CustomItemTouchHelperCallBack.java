/*
 * Drives drag-to-reorder in a RecyclerView backed by the given MyBaseQuickAdapter, with swiping
 * disabled. ItemTouchHelper calls getMovementFlags and onMove, and both consult isAddItem, so
 * flagged cells never move and never accept a drop. Accepted moves go to the subclass's
 * onItemMoved. onSelectedChanged shrinks the held item and clearView restores it; on release the
 * whole adapter is rebound after a short delay. For an ImageEditAdapter, chooseDropTarget replaces
 * the default target choice with its own scoring.
 */
package com.galbelix.hizone.widget;

import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.ImageAudioType;
import com.galbelix.hizone.ui.dynamic.adapter.ImageDynamicAdapter;
import com.galbelix.hizone.ui.mine.adapter.ImageEditAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

/**
 * @Description: RecyclerView 拖拽排序回调
 */
public abstract class CustomItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    /**
     * Shared by isAddItem, isLongPressDragEnabled, the delayed refresh and chooseDropTarget, so it
     * must be set before any drag starts.
     */
    public MyBaseQuickAdapter adapter;

    public CustomItemTouchHelperCallBack(MyBaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Called from onMove for every accepted step. ItemTouchHelper expects the implementation to
     * reorder the backing data and notify the adapter.
     */
    public abstract void onItemMoved(int fromPos, int toPos);

    /**
     * Applied to both axes when a drag starts; subclasses may vary it per position. clearView
     * resets it to 1.0.
     */
    public float getDragScale(int pos) {
        return 0.9f;
    }

    /**
     * A null item, or a url equal to the adapter's marker string, counts as an add cell. For other
     * adapters, only position -1 (no adapter position) does.
     */
    public boolean isAddItem(int pos) {
        if (adapter instanceof ImageEditAdapter) {
            ImageAudioType imageAudioType = ((ImageEditAdapter) adapter).getItem(pos);
            if (imageAudioType == null) {
                return true;
            } else {
                if (TextUtils.equals("ImageAudioType_onlyAdd", imageAudioType.getUrl())) return true;
            }
        } else if (adapter instanceof ImageDynamicAdapter) {
            String url = ((ImageDynamicAdapter) adapter).getItem(pos);
            if (TextUtils.isEmpty(url)) {
                return true;
            } else {
                if (TextUtils.equals(url, ImageDynamicAdapter.TAG)) {
                    return true;
                }
            }
        } else {
            if (pos == -1) return true;
        }
        return false;
    }

    /**
     * @return 设置移动flag
     */
    @Override
    public int getMovementFlags(
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder
    ) {

        int flag = 0;

        // A flagged cell gets drag flags 0, so it cannot be picked up at all.
        if (!isAddItem(viewHolder.getAdapterPosition())) {

            flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }

        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(
                flag,
                0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Any active state, including a drag, shrinks the view.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//不为静止
            viewHolder.itemView.setScaleX(getDragScale(viewHolder.getAdapterPosition()));
            viewHolder.itemView.setScaleY(getDragScale(viewHolder.getAdapterPosition()));
        } else {
            // On release, a 100 ms timer is observed on the main thread, and onComplete then
            // rebinds every item once the drop animation settles.
            io.reactivex.Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<Long>() {
                        @Override
                        public void onComplete() {
                            if (adapter != null && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onNext(Long aLong) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });


        }

        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void onChildDraw(
            @NonNull Canvas c,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                actionState, isCurrentlyActive
        );

    }

    public boolean isItemViewSwipeEnabled() {
        return false; // 不允许 LEFT & RIGHT 的滑动
    }

    /**
     * 是否允许长按拖动
     */
    public boolean isLongPressDragEnabled() {
        // With zero or one item there is nothing to reorder, so long-press dragging stays off.
        return adapter.getItemCount() > 1; // 多于一个时允许长按拖动
    }

    /**
     * 当两个Item位置互换的时候，被调用
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //两个Item 需要是同一type
        if (viewHolder.getItemViewType() != target.getItemViewType() || isAddItem(target.getAdapterPosition())) {
            // Returning false leaves both cells in place, so no item can be moved onto an add cell
            // or onto a cell of another view type.
            return false;
        }
        //获取当前拖拽位置
        int fromPosition = viewHolder.getAdapterPosition();

        //获取目标位置
        int toPosition = target.getAdapterPosition();
        // 刷新数据回调
        onItemMoved(fromPosition, toPosition);

        // Tells ItemTouchHelper that the swap happened, so it continues tracking from the new
        // position.
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Undoes the drag scale from onSelectedChanged; without this, recycled views would stay
        // shrunk.
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(@NonNull RecyclerView.ViewHolder selected, @NonNull List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        if (adapter instanceof ImageEditAdapter) {
            int right = curX + selected.itemView.getWidth();
            int bottom = curY + selected.itemView.getHeight();
            RecyclerView.ViewHolder winner = null;
            int winnerScore = -1;
            int dx = curX - selected.itemView.getLeft();
            int dy = curY - selected.itemView.getTop();
            final int dropTargetsSize = dropTargets.size();
            final int axiss = 16;
            for (int i = 0; i < dropTargetsSize; i++) {
                RecyclerView.ViewHolder hitHolder = dropTargets.get(i);
                // A target with no adapter position wins only if the dragged view fits inside it,
                // inset by one eighth of its size, plus 16 px off the right and bottom. Example: a
                // target spanning 0 to 200 gives an inset of 25, so a 100-wide view needs curX
                // between 25 and 59. This win does not set winnerScore, so a later scored target
                // can still replace it.
                if (hitHolder.getAdapterPosition() == -1) { //is add item
                    int left = hitHolder.itemView.getLeft();
                    int righta = hitHolder.itemView.getRight();
                    int top = hitHolder.itemView.getTop();
                    int bottoma = hitHolder.itemView.getBottom();
                    int hite_width = (righta - left) / 8;
                    int hite_height = (bottoma - top) / 8;

                    if (curX >= left + hite_width && (right) <= (righta - hite_width - axiss)) {

                    } else {
                        continue;
                    }
                    if (curY >= top + hite_height && (bottom) <= bottoma - hite_height - axiss) {

                    } else {
                        continue;
                    }
                    winner = hitHolder;
                } else {

                    // The four direction checks follow ItemTouchHelper's default scoring, and the
                    // farthest-crossed edge wins. Example when dragging right: the target's right
                    // edge is 300, the dragged right edge is 340 and the original right edge is
                    // 200, so diff is -40 and the score is 40.
                    if (dx > 0) {
                        int diff = hitHolder.itemView.getRight() - right;
                        if (diff < 0 && hitHolder.itemView.getRight() > selected.itemView.getRight()) {

                            final int score = Math.abs(diff);
                            if (score > winnerScore) {
                                winnerScore = score;
                                winner = hitHolder;
                            }
                        }
                    }
                    if (dx < 0) {
                        int diff = hitHolder.itemView.getLeft() - curX;
                        if (diff > 0 && hitHolder.itemView.getLeft() < selected.itemView.getLeft()) {

                            final int score = Math.abs(diff);
                            if (score > winnerScore) {
                                winnerScore = score;
                                winner = hitHolder;
                            }
                        }
                    }
                    if (dy < 0) {
                        int diff = hitHolder.itemView.getTop() - curY;
                        if (diff > 0 && hitHolder.itemView.getTop() < selected.itemView.getTop()) {

                            final int score = Math.abs(diff);
                            if (score > winnerScore) {
                                winnerScore = score;
                                winner = hitHolder;
                            }
                        }
                    }

                    if (dy > 0) {
                        int diff = hitHolder.itemView.getBottom() - bottom;
                        if (diff < 0 && hitHolder.itemView.getBottom() > selected.itemView.getBottom()) {

                            final int score = Math.abs(diff);
                            if (score > winnerScore) {
                                winnerScore = score;
                                winner = hitHolder;
                            }
                        }
                    }
                }
            }
            // A null result means no target this frame.
            return winner;
        } else {
            return super.chooseDropTarget(selected, dropTargets, curX, curY);
        }
    }
}
