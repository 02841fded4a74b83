/*
 * Opens the chat after the user unlocks it from the chat-times popup shown for code 212, using the
 * reply that TopInfoObserver kept. It repeats the observer's success path: CLEAR_TOP, the reply
 * data as an extra, then a start from the builder's context or fragment, with or without the
 * request code.
 */
package app.chat2;

import android.app.Activity;
import android.content.Intent;

import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.ui.vip.popup.ChatLeftTimesOutPopup;

public class TopInfoPopupCallback implements ChatLeftTimesOutPopup.UnlockListener {
  public final TopInfoObserver topInfoObserver;
  public final ResultResponse<MsgUserTopBean> result;

  public TopInfoPopupCallback(TopInfoObserver topInfoObserver, ResultResponse<MsgUserTopBean> result) {
    this.topInfoObserver = topInfoObserver;
    this.result = result;
  }

  @Override
  public void onUnlock() {
    // Nothing opens when the builder's constructor rejected its input.
    if (topInfoObserver.builder.intent != null) {
      topInfoObserver.builder.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      topInfoObserver.builder.intent.putExtra("msgUserTopInfo", result.data);

      if (topInfoObserver.builder.context != null) {
        // As in the observer, a non-Activity context ignores the request code and uses
        // startActivity.
        if (topInfoObserver.requestCode >= 0 && topInfoObserver.builder.context instanceof Activity) {
          ((Activity) topInfoObserver.builder.context)
              .startActivityForResult(topInfoObserver.builder.intent, topInfoObserver.requestCode);
        } else {
          topInfoObserver.builder.context.startActivity(topInfoObserver.builder.intent);
        }
      } else if (topInfoObserver.builder.fragment != null) {
        if (topInfoObserver.requestCode >= 0) {
          topInfoObserver.builder.fragment.startActivityForResult(topInfoObserver.builder.intent, topInfoObserver.requestCode);
        } else {
          topInfoObserver.builder.fragment.startActivity(topInfoObserver.builder.intent);
        }
      }
    }
  }
}
