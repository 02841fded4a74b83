/*
 * Holds the current video display configuration in a lazily created singleton and converts its
 * string fields into typed values. Each getter returns a fixed default (-1, false or {-1}) when no
 * configuration has been set. The same defaults are passed to the StringUtils parsers, so callers
 * should treat them as meaning the value is not configured.
 */
package app.zodiac;

import com.galbelix.hizone.model.VideoDisplayConfigBean;

import java.util.List;

import app.common.StringUtils;

public class VideoDisplayConfigManager {
    public static VideoDisplayConfigManager instance;
    /**
     * Null until setVideoDisplayConfig is called, and every getter checks for that.
     */
    public VideoDisplayConfigBean videoDisplayConfig;

    /**
     * Double-checked creation of the shared manager. The configuration inside it is swapped
     * through the setter, not by creating a new manager.
     */
    public static VideoDisplayConfigManager getInstance() {
        if (instance == null) {
            synchronized (VideoDisplayConfigManager.class) {
                if (instance == null) {
                    instance = new VideoDisplayConfigManager();
                }
            }
        }
        return instance;
    }

    public VideoDisplayConfigBean getVideoDisplayConfig() {
        return videoDisplayConfig;
    }

    public void setVideoDisplayConfig(VideoDisplayConfigBean videoDisplayConfigBean) {
        this.videoDisplayConfig = videoDisplayConfigBean;
    }

    public int getAfterPlaySecond() {
        // -1 stands for no configured play delay when no configuration exists.
        int afterPlaySecond = -1;
        if (videoDisplayConfig != null) {
            afterPlaySecond = StringUtils.parseIntWithDefault(videoDisplayConfig.getAfterPlaySecond(), -1);
        }
        return afterPlaySecond;
    }

    public boolean isVideoSwitchOn() {
        boolean isVideoSwitchOn = false;
        if (videoDisplayConfig != null) {
            isVideoSwitchOn = StringUtils.parseBooleanWithDefault(videoDisplayConfig.getVideoSwitch(), false);
        }
        return isVideoSwitchOn;
    }

    /**
     * 将配置中的主页弹出序号转为int数组，无配置时返回{-1}
     */
    public int[] getHomePopNumbers() {
        int[] defaultHomePopNo = new int[]{-1};
        if (videoDisplayConfig == null) {
            return defaultHomePopNo;
        }

        List<String> sourceHomePopNos = videoDisplayConfig.getHomePopNos();
        if (sourceHomePopNos == null || sourceHomePopNos.isEmpty()) {
            return defaultHomePopNo;
        }

        // There is one slot per source entry, so an unparsable entry becomes -1 in its place
        // instead of being dropped. For example, ["3","x","7"] gives {3,-1,7} if the parser
        // returns its default for x.
        int[] destHomePopNos = new int[sourceHomePopNos.size()];
        for (int i = 0; i < sourceHomePopNos.size(); i++) {
            destHomePopNos[i] = StringUtils.parseIntWithDefault(sourceHomePopNos.get(i), -1);
        }
        return destHomePopNos;
    }
}
