/*
 * Registers item adapters in a SparseArray keyed by the value each one returns from getItemCount.
 * A null adapter throws ItemProviderException, and when a key is already present the first
 * registration is kept and later ones are ignored.
 */
package provider;

import android.util.SparseArray;

import adapter2.BaseItemAdapter;

import com.chad.library.adapter.base.util.ItemProviderException;

public class ProviderRegistry {
    public SparseArray<BaseItemAdapter> providers = new SparseArray<>();

    public SparseArray<BaseItemAdapter> getProviders() {
        return providers;
    }

    public void registerProvider(BaseItemAdapter itemProvider) {
        if (itemProvider == null) {
            throw new ItemProviderException("ItemProvider can not be null");
        }
        int viewType = itemProvider.getItemCount();
        if (providers.get(viewType) == null) {
            providers.put(viewType, itemProvider);
        }
    }
}
