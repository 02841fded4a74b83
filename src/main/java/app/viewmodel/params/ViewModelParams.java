/*
 * Holds a position, a type and a ViewModel, plus integer-keyed extras. toDataBindingConfig copies
 * all of these into a DataBindingConfig. putIfAbsent adds extras without overwriting and returns
 * this, so calls can be chained.
 */
package app.viewmodel.params;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 用于参数传递，持有一个ViewModel，
 *
 * 其他参数可以放在extras里面
 */
public class ViewModelParams {

    public final int position;
    public final int type;
    public final ViewModel viewModel;
    public final SparseArray<Object> extras = new SparseArray<>();

    /**
     * The Integer arguments are unboxed, so a null position or type throws NullPointerException.
     */
    public ViewModelParams(@NonNull Integer position, @NonNull Integer type, @NonNull ViewModel viewModel) {
        this.position = position;
        this.type = type;
        this.viewModel = viewModel;
    }

    public SparseArray<Object> getExtras() {
        return extras;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    /** The kunminx binding config of these params: layout, state variable and each extra. */
    public DataBindingConfig toDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(position, type, viewModel);
        // SparseArray iterates keys in ascending order, so the extras are added to the config
        // sorted by key.
        for (int i = 0; i < extras.size(); i++) {
            config.addBindingParam(extras.keyAt(i), extras.valueAt(i));
        }
        return config;
    }

    /**
     * Keeps an existing non-null value: putIfAbsent(5, a) followed by putIfAbsent(5, b) leaves a
     * under key 5.
     */
    public ViewModelParams putIfAbsent(@NonNull Integer name, @NonNull Object value) {
        if (extras.get(name) == null) {
            extras.put(name, value);
        }
        return this;
    }
}
