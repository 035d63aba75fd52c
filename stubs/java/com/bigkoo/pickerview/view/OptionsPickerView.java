// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Up to three linked wheels: the second wheel offers the list for the first wheel's item, the
 * third the list for the first two. A custom layout must hold WheelViews with the ids options1,
 * options2 and options3 (looked up by name in the app's resources).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(layout);
            wheel1 = findWheel(layout, "options1");
            wheel2 = findWheel(layout, "options2");
            wheel3 = findWheel(layout, "options3");
            if (options.customListener != null) {
                options.customListener.customLayout(layout);
            }
        } else {
            WheelView[] wheels = initDefaultLayout(3);
            wheel1 = wheels[0];
            wheel2 = wheels[1];
            wheel3 = wheels[2];
        }
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            styleWheel(wheel);
        }
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wheel2.setItems(items2 == null ? null : at(items2, index));
                wheel2.setCurrentItem(options.restoreItem ? 0 : wheel2.getCurrentItem());
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                List<List<T>> level = items3 == null ? null : at(items3, wheel1.getCurrentItem());
                wheel3.setItems(level == null ? null : at(level, index));
                wheel3.setCurrentItem(options.restoreItem ? 0 : wheel3.getCurrentItem());
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Sets the items of each level (null hides a wheel) and selects the builder's options. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel1.setItems(options1Items);
        wheel1.setCurrentItem(options.option1);
        wheel2.setCurrentItem(options.option2);
        wheel3.setCurrentItem(options.option3);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), null);
        }
    }

    private WheelView findWheel(View layout, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View wheel = id == 0 ? null : layout.findViewById(id);
        if (!(wheel instanceof WheelView)) {
            throw new IllegalStateException("The picker layout needs a WheelView with @id/" + name);
        }
        return (WheelView) wheel;
    }

    private static <E> E at(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }
}
