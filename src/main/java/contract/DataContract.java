/*
 * Groups two view contracts: one with loading support that shows a JSON element or a boolean
 * result, and one that shows detail and list string maps.
 */
package contract;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.google.gson.JsonElement;

import java.util.HashMap;

public interface DataContract {
    interface DataView extends BaseLoadingView {
        public void showJson(JsonElement jsonElement);
        void showResult(Boolean result);
    }

    interface MapView extends PresenterLifecycle {
        public void showDetails(HashMap<String, String> details);
        public void showList(HashMap<String, String> listMap);
    }
}
