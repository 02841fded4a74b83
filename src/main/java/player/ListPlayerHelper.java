package player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * 列表滑动停止时，自动播放第一个完整落在播放区间内的视频
 */
public class ListPlayerHelper {
    /**
     * Id of the player view looked up in each row. Rows without a GSYVideoView under it are
     * skipped.
     */
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private int firstVisible;
    private int visibleCount;

    /**
     * @param playId      列表项中播放器的 id
     * @param rangeTop    播放区间上沿（屏幕坐标）
     * @param rangeBottom 播放区间下沿（屏幕坐标）
     */
    public ListPlayerHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    /**
     * Only first and visibleCount are kept. The rows are scanned when scrolling stops.
     */
    public void onScrolled(RecyclerView view, int first, int last, int visibleCount) {
        this.firstVisible = first;
        this.visibleCount = visibleCount;
    }

    public void onScrollStateChanged(RecyclerView view, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVisibleVideo(view);
        }
    }

    private void playVisibleVideo(RecyclerView view) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager == null) {
            return;
        }
        // visibleCount is last - first, so the last visible row is included by <=.
        for (int i = 0; i <= visibleCount; i++) {
            View item = manager.findViewByPosition(firstVisible + i);
            View found = item == null ? null : item.findViewById(playId);
            if (!(found instanceof GSYVideoView)) {
                continue;
            }
            GSYVideoView player = (GSYVideoView) found;
            int[] location = new int[2];
            // Screen coordinates, so they compare directly with rangeTop and rangeBottom.
            player.getLocationOnScreen(location);
            int top = location[1];
            int bottom = top + player.getHeight();
            // The whole player must fit. With a range of 200..1400, a 600 px player whose top is
            // at 300 ends at 900 and qualifies.
            if (top >= rangeTop && bottom <= rangeBottom) {
                int state = player.getCurrentState();
                // Only idle or failed players are started. One already playing or paused is left
                // as it is, and the scan still stops at it.
                if (state == GSYVideoView.CURRENT_STATE_NORMAL || state == GSYVideoView.CURRENT_STATE_ERROR) {
                    player.startPlayLogic();
                }
                return;
            }
        }
    }
}
