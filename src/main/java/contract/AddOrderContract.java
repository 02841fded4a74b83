package contract;

import com.galbelix.hizone.model.AddOrderBean;

import java.util.HashMap;

import app.lifecycle2.PresenterLifecycle;

/**
 * Creating a pay order for a product.
 */
public interface AddOrderContract {
    interface AddOrderView {
        /**
         * The labelId given to addOrder comes back here, so a result can be tied to the product it
         * was made for.
         */
        void onOrderAdded(AddOrderBean order, String labelId);

        void showAddOrderMessage(String message);

        void onAddOrderFailed();
    }

    interface AddOrderPresenterApi extends PresenterLifecycle {
        void addOrder(HashMap<String, String> param, String labelId);
    }
}
