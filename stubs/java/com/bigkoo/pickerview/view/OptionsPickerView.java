// Stand-in for Android-PickerView's (not served) options picker: up to three linked wheels of items.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    private static <E> WheelAdapter<E> adapter(final List<E> items) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public E getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(E o) {
                return items.indexOf(o);
            }
        };
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * Only option1 is applied here; the second and third wheels are not set from the options,
     * unlike the library, which also applies option2 and option3.
     */
    public void setPicker(List<T> options1Items, final List<List<T>> options2Items, final List<List<List<T>>> options3Items) {
        wheelsLayout.removeAllViews();
        wheel1 = newWheel();
        wheel1.setAdapter(adapter(options1Items));
        wheel1.setCurrentItem(mPickerOptions.option1);
        wheel2 = options2Items == null ? null : newWheel();
        wheel3 = options3Items == null ? null : newWheel();
        if (wheel2 != null) {
            wheel2.setAdapter(adapter(options2Items.get(wheel1.getCurrentItem())));
            wheel1.setOnItemSelectedListener(index -> {
                wheel2.setAdapter(adapter(options2Items.get(index)));
                wheel2.setCurrentItem(0);
                if (wheel3 != null) {
                    wheel3.setAdapter(adapter(options3Items.get(index).get(0)));
                    wheel3.setCurrentItem(0);
                }
            });
        }
        if (wheel3 != null) {
            wheel3.setAdapter(adapter(options3Items.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem())));
            wheel2.setOnItemSelectedListener(index -> {
                wheel3.setAdapter(adapter(options3Items.get(wheel1.getCurrentItem()).get(index)));
                wheel3.setCurrentItem(0);
            });
        }
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && wheel1 != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2 == null ? 0 : wheel2.getCurrentItem(), wheel3 == null ? 0 : wheel3.getCurrentItem(), clickView);
        }
    }
}
