// Stand-in for contrarywind WheelView's (com.contrarywind:wheelview, not served) item source.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
