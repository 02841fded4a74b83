/*
 * Abstract contract for binding list items to BaseViewHolder rows: subclasses give the layout id,
 * the item count and the convert step.
 */
package adapter2;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemAdapter<T, V extends BaseViewHolder> {

    public Context context; //上下文
    public List<T> items; //列表所有 item 数据

    public abstract int getLayoutId();

    public abstract int getItemCount();

    //布局绑定
    public abstract void convert(V holder, T t, int position);

    public void onItemClick(V holder, T item, int index){
    }

    public boolean onItemLongClick(V holder, T item, int position){
        // By default the long press is reported as not handled; a subclass returns true to consume
        // it.
        return false;
    }
}
