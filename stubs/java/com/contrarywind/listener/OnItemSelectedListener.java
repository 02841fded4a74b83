// Stand-in for contrarywind WheelView's (not served) selection listener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
