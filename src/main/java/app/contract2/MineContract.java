/*
 * Declares the profile screen's callback and an abstract presenter that holds it. MineCallback
 * gets user info, a string-to-string counter map, brief info or a Throwable.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.Map;

public interface MineContract {
    interface MineCallback extends BaseLoadingView {

        void showUserInfo(UserInfoBean data);

        void showCounters(Map<String, String> data);

        void showBriefInfo(MineBriefBean data);

        void showError(Throwable e);
    }

    abstract class MinePresenter implements PresenterLifecycle {


        public MineCallback view;
        public io.reactivex.disposables.CompositeDisposable disposables;

        /**
         * Each presenter starts with its own empty CompositeDisposable, which gathers the Rx
         * subscriptions of that instance. Both fields are public and non-final.
         */
        public MinePresenter(MineCallback view) {
            this.view = view;
            this.disposables = new io.reactivex.disposables.CompositeDisposable();

        }

        public abstract void loadUserInfo();

        public abstract void loadBriefInfo();

        public abstract void release();
    }
}
