// Stand-in for Android-PickerView's (not served) custom layout hook.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
