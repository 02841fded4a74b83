/*
 * Enum singleton that fits an EditText with a TextWatcher and a focus listener so typed numbers
 * keep at most two decimal digits; limitTwoDecimalPlaces applies the same setup to each field
 * passed.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

public enum EditTextHelper {
    INSTANCE;

    // Drops a third decimal digit, prefixes a leading "." with "0" and removes a trailing "." on focus loss
    public final void addDecimalLimit(@NonNull final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean overDecimalLimit = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the last dot: "1.234" gives 5 - 1 - 1 = 3, which
                    // sets the flag, while "1.23" gives 2. The flag is only recomputed while the
                    // text holds a dot.
                    overDecimalLimit = (s.length() - 1 - s.toString().lastIndexOf(".")) >= 3;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (overDecimalLimit) {
                    // setText re-enters this watcher. Trimming "1.234" to "1.23" recomputes the
                    // count as 2, which clears the flag and ends the recursion. setSelection moves
                    // the cursor back to the end.
                    editText.setText(s.toString().substring(0, s.toString().length() - 1));
                    editText.setSelection(editText.getText().length());
                }

                if (s.toString().startsWith(".")) {
                    editText.setText("0" + s);
                    editText.setSelection(editText.getText().length());
                }
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText text = (EditText) v;
                if (!hasFocus && text.getText() != null && text.getText().toString().endsWith(".")) {
                    // This listener replaces any focus listener set earlier on the field.
                    editText.setText(text.getText().subSequence(0, text.getText().length() - 1));
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }

    public void limitTwoDecimalPlaces(@NonNull EditText ... editTexts) {
        for (EditText editText : editTexts) {
            addDecimalLimit(editText);
        }
    }
}
