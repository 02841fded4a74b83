/*
 * A callback must be set through the constructor or bindCallback before postResult is called, or
 * postResult throws. After its checks, postResult stores the values and calls the callback
 * synchronously on the caller's thread.
 */
package app.livedata;

import network.ApiResult;

/**
 * Holds the last delivered data and ApiResult and forwards each post to one callback.
 */
public class Result<T> {
  public ResultCallback<T> callback;
  public T data;
  public ApiResult netState;

  public Result() { }

  public Result(final ResultCallback<T> callback) {
    this.callback = callback;
  }

  public ApiResult getNetState() {
    return netState;
  }

  public T getData() {
    return data;
  }

  /**
   * Null is rejected, and only the first callback sticks: once one is set, later calls are ignored
   * without error.
   */
  public void bindCallback(final ResultCallback<T> callback) {
    if (callback == null) {
      throw new NullPointerException("Need to instantiate the Result<T> first ...");
    }
    if (null == this.callback) {
      this.callback = callback;
    }
  }

  /**
   * Both checks run before any field changes, so a rejected post keeps the previous data and
   * netState; data itself may be null.
   */
  public void postResult(final T data, final ApiResult netState, final String flag) {
    if (callback == null) {
      throw new NullPointerException("Need to instantiate the Result<T> first ...");
    }
    if (netState == null) {
      throw new NullPointerException("Need to instantiate the NetState first ...");
    }
    this.data = data;
    this.netState = netState;
    callback.onResult(data, netState, flag);
  }

  public interface ResultCallback<T> {
    void onResult(T data, ApiResult netState, String flag);
  }
}
