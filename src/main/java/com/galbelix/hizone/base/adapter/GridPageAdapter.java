/*
 * Shows a two-level list as swipeable pages, each page being a grid RecyclerView driven by its own
 * adapter of type K. setData splits a flat list into pages of rows × columns items, while
 * setNewData takes ready-made pages. Each bound page gets an adapter built by reflection from
 * pageClass and cached in adaptersByPosition by page index. Detaching a page drops its adapter and
 * cached entry, and attaching rebuilds it through bindPage. Taps on grid cells come back through
 * onItemClick with both the page index and the index within the page.
 */
package com.galbelix.hizone.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;


/******************************************************************************
 * Descriptions: 分页适配器, 每一页为一个RecyclerView.
 * 数据结构为: 二维数据 -> 即：分页中的分组.
 * 其关键api为：
 * 1、Constructor(Class<K> pageClass, @Nullable List<List<T>> pages);
 *    K extends BaseQuickAdapter, 用户自定义的数据适配器, 提供一个带数据List的构造方法.
 * 2、GridPageAdapter.setRowCount(2)、.setColumnCount(4);
 *    设置展示的行数与列数.
 * 3、setData(List<T>)/setNewData(List<List<T> >);
 * 4、重写onItemClick(...)监听子条目.
 * <p>
 ******************************************************************************/
public class GridPageAdapter<T, K extends BaseQuickAdapter<T, BaseViewHolder>>
        extends RecyclerView.Adapter<GridPageAdapter.PageHolder> {

    /**
     * 分页数据
     */
    public List<List<T>> pages;

    /**
     * 展示的行数，默认为1
     */
    public int rows = 1;

    /**
     * 展示的列数，默认为1
     */
    public int columns = 1;

    /**
     * 分割线
     */
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * item条目数据适配器的Class对象
     */
    public Class<K> pageClass;

    /**
     * Holds one K per page index. Both data setters clear it, and detaching a page removes that
     * page's entry.
     */
    public SparseArray<K> adaptersByPosition; //用以缓存ItemAdapter

    /**
     * Constructor方法多进行一些必须的初始化动作
     *
     * @param pages 分页List(二维数据分组)
     */
    public GridPageAdapter(@NonNull Class<K> pageClass,
                           @Nullable List<List<T>> pages) {
        this.pageClass = pageClass;
        // A null page list becomes an empty list, so getItemCount and flattenData never meet null.
        this.pages = pages == null ? new ArrayList<>() : pages;
        this.adaptersByPosition = new SparseArray<>();
    }

    public int getRowCount() {
        return rows;
    }

    public int getColumnCount() {
        return columns;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public List<List<T>> getData() {
        return pages;
    }

    ///////////////////////////special methods/////////////////////////////////////

    /**
     * 扁平化数据
     */
    public List<T> flattenData() {
        // Items keep page order and then in-page order, which for pages built by setData gives
        // back the original flat order.
        List<T> fullData = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            fullData.addAll(pages.get(i));
        }
        return fullData;
    }

    ////////////////////////override methods///////////////////////////////////

    @Override
    public int getItemCount() {
        // One adapter item per page, not per grid cell.
        return pages.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View pageView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewpager_content_layout, parent, false);
        return new PageHolder(pageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        boolean dataEmpty = pages.isEmpty();
        // Each position passes its own page; a null page is only passed when no pages exist.
        List<T> data = dataEmpty ? null : pages.get(position);
        bindPage(holder.recyclerView, data, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        super.onViewAttachedToWindow(holder);
        RecyclerView recyclerView = holder.recyclerView;
        int position = holder.getAdapterPosition();
        // A page is rebound only when its inner RecyclerView has no adapter or an empty one, which
        // is the state onViewDetachedFromWindow leaves it in.
        if (position != RecyclerView.NO_POSITION
                && (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0)) {
            // getAdapterPosition() can be NO_POSITION (-1) while layout is pending; such a page
            // is skipped here and bound by onBindViewHolder.
            bindPage(recyclerView, pages.get(position), position);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PageHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Decoration, adapter and cache entry are all dropped together, so the next attach builds
        // a fresh adapter through bindPage. If the position is NO_POSITION, remove(-1) finds no
        // entry and the cache is left unchanged.
        clearItemDecoration(holder);
        holder.recyclerView.setAdapter(null);
        int position = holder.getAdapterPosition();
        adaptersByPosition.remove(position);
    }

    @Override
    public void onViewRecycled(@NonNull PageHolder holder) {
        super.onViewRecycled(holder);
        // Removes the decoration bindPage added, so a recycled holder does not build up extra
        // spacing each time it is bound again.
        clearItemDecoration(holder);
    }

    /**
     * 子条目点击回调, 可在子类中重写
     */
    public void onItemClick(int pagePosition, int position, T model) {

    }

    /**
     * @param columns 显示单行数据的条数
     */
    public void setColumnCount(int columns) {
        // Values of 1 or less are ignored, so columns stays at least 1 and the page size rows *
        // columns in setData is never zero.
        if (columns > 1) {
            this.columns = columns;
        }
    }

    /**
     * @param itemDecoration RecyclerView的分割线属性
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    /**
     * @param rows 显示几行的数据
     */
    public void setRowCount(int rows) {
        // Same guard as setColumnCount: rows never drops below 1.
        if (rows > 1) {
            this.rows = rows;
        }
    }

    ///////////////////////internal methods////////////////////////////////////

    /**
     * 绑定页内数据并设置Adapter
     */
    public final void bindPage(RecyclerView recyclerView,
                          List<T> data,
                          int position) {
        // A new GridLayoutManager is made on every bind, so a changed column count takes effect
        // the next time a page is bound.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
        K adapter;
        // A cached adapter is reused, so binding the same position again keeps that adapter's data
        // and click listener.
        K adapterTemp = adaptersByPosition.get(position);
        if (adapterTemp == null) {
            adapter = createAdapter(data);
            adaptersByPosition.put(position, adapter);
        } else {
            adapter = adaptersByPosition.get(position);
        }

        // One decoration is added per bind, matching the single decoration that
        // clearItemDecoration removes.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The listener is attached only once per adapter. It captures the page position from the
        // bind that created it.
        if (adapter != null && adapter.getOnItemClickListener() == null) {
            K pageAdapter = adapter;
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter _adapter, View view, int pos) {
                    // pos is the index within the page; with rows 2 and columns 4, page 1 and pos
                    // 3 correspond to flat index 1*8+3 = 11 when the pages came from setData.
                    T object = pageAdapter.getItem(pos);
                    if (object != null) {
                        GridPageAdapter.this.onItemClick(position, pos, object);
                    }
                }
            });
        }
    }

    /**
     * 通过反射创建自定义adapter对象
     *
     * @param data 页内的数据
     * @return K extends BaseQuickAdapter, 用户自定义的数据适配器
     */
    public final K createAdapter(List<T> data) {
        K adapter;
        try {
            // pageClass must have a public constructor whose single parameter is declared exactly
            // as List.
            Constructor<K> constructor = pageClass.getConstructor(List.class);
            adapter = constructor.newInstance(data);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // On failure bindPage sets a null adapter, leaving that page blank and skipping the
            // click listener.
            adapter = null; //表示构造自定义的Adapter失败.
            e.printStackTrace();
        }
        return adapter;
    }

    /**
     * 清除分割线
     *
     * @param holder 每一页的ViewHolder
     */
    public final void clearItemDecoration(PageHolder holder) {
        // Only the decoration at index 0 is removed, one per call.
        if (holder.recyclerView.getItemDecorationCount() > 0) {
            holder.recyclerView.removeItemDecorationAt(0);
        }
    }

    ///////////////////inflexible methods of setData//////////////////////////

    /**
     * 该方法应该调用notifyDataSetChanged()来更新整体数据,而不是刷新单条Item!
     *
     * @param datas 原始数据
     */
    public void setNewData(List<List<T>> datas) {
        // Cached adapters hold the old page lists, so they must go before new data is bound.
        adaptersByPosition.clear();
        pages = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 该方法应该调用notifyDataSetChanged()来更新整体数据,而不是刷新单条Item!
     *
     * @param flatData 原始数据
     */
    public void setData(List<T> flatData) {
        adaptersByPosition.clear();
        if (flatData == null || flatData.isEmpty()) {
            pages = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }
        // For example, rows 2 and columns 4 give 8 items per page.
        int groupSize = rows * columns; //每一组的数据量

        pages = new ArrayList<>();

        // When everything fits on one page, the caller's list itself is stored as that page.
        if (flatData.size() <= groupSize) {
            pages.add(flatData);
        } else {
            List<T> subList = null;
            int size = flatData.size();
            // A new sub-list starts whenever index % groupSize is 0 and the previous one is pushed
            // then. For example, 10 items with groupSize 4 give pages of 4, 4 and 2, and the last
            // one is pushed at index 9.
            for (int index = 0; index < size; index++) {
                int mod = index % groupSize;
                if (mod == 0) {
                    if (subList != null) {
                        pages.add(subList);
                    }
                    subList = new ArrayList<>();
                }

                subList.add(flatData.get(index));

                if (index == size - 1) {
                    pages.add(subList);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 单个分页的viewholder
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public PageHolder(@NonNull View itemView) {
            super(itemView);
            // Every page layout must contain this id, or recyclerView is null when bindPage runs.
            recyclerView = itemView.findViewById(R.id.rlv_viewpager_content);
        }
    }

}
