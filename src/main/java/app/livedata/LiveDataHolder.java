/*
 * Owns one UnPeekLiveData of ApiResult. The public field and getLiveData return the same instance,
 * and the getter types it as its protected base.
 */
package app.livedata;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import network.ApiResult;

public class LiveDataHolder {
  public final UnPeekLiveData<ApiResult> liveData = new UnPeekLiveData<>();

  public ProtectedUnPeekLiveData<ApiResult> getLiveData() {
    return liveData;
  }
}
