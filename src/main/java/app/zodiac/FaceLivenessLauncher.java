/*
 * Initializes the face SDK with a license and then sets up liveness detection so that only an eye
 * action is required, in a fixed order. A null context does nothing, and so does an activity that
 * is destroyed or finishing. The configuration is taken from the SDK manager, adjusted for blur,
 * lighting, head angle, face size, occlusion and sound, and then written back to the manager for
 * later detection.
 */
package app.zodiac;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSdkManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;

import java.util.ArrayList;

public class FaceLivenessLauncher {


    public static void startFaceLiveness(Context context) {
        if (context == null) {
            return;
        }
        // A dead activity is skipped, while a context that is not an activity passes straight
        // through.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return;
            }
        }
        // Results are reported only through the callback. The configuration below runs as soon as
        // this call returns, not from initSuccess.
        FaceSdkManager.getInstance().initialize(context, "YOUR_LICENSE_ID",
                "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        Log.e("Face", "message=" + errMsg + "   i==" + errCode);
                    }

                    @Override
                    public void initSuccess() {

                    }
                });
        FaceConfig config = FaceSdkManager.getInstance().getFaceConfig();
        // 设置活体动作
        ArrayList<LivenessTypeEnum> livenessList = new ArrayList<>();
        // Eye is the only action listed and randomization is turned off below, so the user is
        // always asked for this one action.
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(false);
        // 设置模糊度阈值
        config.setBlurnessValue(0.7f);
        // 设置最小光照阈值
        config.setBrightnessValue(82.f);
        // 设置人脸的角度
        config.setHeadPitchValue(8);
        config.setHeadRollValue(8);
        config.setHeadYawValue(8);
        // 设置最小人脸的大小
        config.setMinFaceSize(200);
        // 设置非人脸的阈值
        config.setNotFaceValue(0.6f);
        // 设置遮挡的阈值
        config.setOcclusionValue(0.5f);
        // 设置是否开启音效
        config.setSound(true);
        // Stores the adjusted configuration in the shared manager.
        FaceSdkManager.getInstance().setFaceConfig(config);
    }
}
