package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.galbelix.hizone.databinding.PopupFilterFemaleLayoutBinding;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * Card filter and privacy switches of a female user: age range, distance, hide age / location /
 * last seen, verified profiles first, VIP members only. Loads the saved filter and saves it on
 * close (same requests as FilterMalePop).
 */
public class FilterFemalePop extends BasePopupWindow {

    public final PopupFilterFemaleLayoutBinding binding;
    public final HashMap<String, String> filter = new HashMap<>();

    public FilterFemalePop(Context context) {
        super(context);
        binding = PopupFilterFemaleLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.ageRangeBar.setRange(18, 99); // the ages the server takes, as in FilterMalePop
        // rangeListener passes on only user drags, so setProgress while loading records nothing
        // twice.
        binding.ageRangeBar.setOnRangeChangedListener(FilterMalePop.rangeListener((left, right) -> showAge(left, right)));
        binding.distanceRangeBar.setOnRangeChangedListener(FilterMalePop.rangeListener((left, right) -> showDistance(right)));
        bindSwitch(binding.hideAgeLayout, binding.hideAgeSwitch, "hideAge");
        bindSwitch(binding.hideLocationLayout, binding.hideLocationSwitch, "hideLocation");
        bindSwitch(binding.hideSeenLayout, binding.hideSeenSwitch, "hideLastSeen");
        bindSwitch(binding.profileLayout, binding.profileSwitch, "profilesFirst");
        bindSwitch(binding.visibleVipLayout, binding.visibleVipSwitch, "vipOnly");
        // The callback runs only while the popup is still showing.
        FilterMalePop.loadFilter(this, bean -> {
            showAge(bean.getMinAge(), bean.getMaxAge());
            binding.ageRangeBar.setProgress(bean.getMinAge(), bean.getMaxAge());
            showDistance(bean.getMaxDistance());
            // The left thumb of the distance bar sits at 0, and only the maximum is stored.
            binding.distanceRangeBar.setProgress(0, bean.getMaxDistance());
            // setCheckedNoEvent keeps the loaded states from firing the listeners and entering
            // filter.
            binding.hideAgeSwitch.setCheckedNoEvent(bean.getHideAge() == 1);
            binding.hideLocationSwitch.setCheckedNoEvent(bean.getHideLocation() == 1);
            binding.hideSeenSwitch.setCheckedNoEvent(bean.getHideLastSeen() == 1);
            binding.profileSwitch.setCheckedNoEvent(bean.getProfilesFirst() == 1);
            binding.visibleVipSwitch.setCheckedNoEvent(bean.getVipOnly() == 1);
            // showAge and showDistance have just put the loaded values, so clearing leaves filter
            // holding only the user's later changes. Closing without changes then sends nothing.
            filter.clear();
        });
        showPopupWindow();
    }

    private void showAge(int left, int right) {
        binding.ageValueText.setText(left + "~" + right);
        filter.put("minAge", String.valueOf(left));
        filter.put("maxAge", String.valueOf(right));
    }

    private void showDistance(int distance) {
        binding.distanceValueText.setText(distance + " miles");
        filter.put("maxDistance", String.valueOf(distance));
    }

    private void bindSwitch(View row, SwitchButton button, String key) {
        // Every toggle records "1" or "0". Unlike FilterMalePop, these switches have no VIP check.
        button.setOnCheckedChangeListener((b, checked) -> filter.put(key, checked ? "1" : "0"));
        // Tapping anywhere on the row toggles the switch, which fires the listener above.
        row.setOnClickListener(v -> button.toggle());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal. An empty filter sends no request.
        FilterMalePop.saveFilter(filter);
    }
}
