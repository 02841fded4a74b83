/*
 * AttentionView extends PresenterLifecycle and gets follow success by id or failure by message.
 * AttentionCallback receives MedalItem lists, coded list errors or network throwables.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;
import tree.MedalItem;

import java.util.List;

public class AttentionContract {
    public interface AttentionView extends PresenterLifecycle {

        void showFollowSuccess(String contringId);

        void showFollowError(String msg);
    }

    public interface AttentionCallback extends BaseLoadingView {
        void showAttentionList(List<MedalItem> result);

        void showListError(int code, String msg);

        void showNetworkError(Throwable e);
    }
}
