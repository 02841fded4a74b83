/*
 * Pass-through to Glide's static API: lifecycle hooks (init, swap in an instance, tear down,
 * hardware bitmaps), cache-directory lookups, and with* methods that return the RequestManager
 * Glide chooses for an Activity, fragment, Context or View. No state is kept here. Each call goes
 * straight to the Glide static that does the same job, so ordering is Glide's own: initGlide
 * installs a new singleton and tearDown clears it, and the next Glide.get then builds a fresh one.
 */
package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/** Static entry points that delegate to {@link Glide} and hand back the app's request manager. */
public final class GlideFacade {

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDownGlide() {
    // Makes the same Glide.tearDown() call as tearDown() further down.
    Glide.tearDown();
  }

  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }

  @Nullable
  public static File getCacheDir(@NonNull Context context) {
    // The result is null when Glide cannot obtain a cache directory, as the @Nullable return
    // warns.
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getCacheSubDir(@NonNull Context context, @NonNull String dirName) {
    // dirName names a subdirectory inside the app's cache directory, so different names keep
    // separate disk caches.
    return Glide.getPhotoCacheDir(context, dirName);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  @Deprecated
  public static void setGlideInstance(Glide glide) {
    // Installs an already-built Glide as the singleton instead of building one from a
    // GlideBuilder.
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }

  @Deprecated
  @NonNull
  public static RequestManager withActivity(@NonNull Activity activity) {
    return (RequestManager) Glide.with(activity);
  }

  /**
   * Takes the framework android.app.Fragment. The androidx fragment goes through
   * withSupportFragment.
   */
  @Deprecated
  @NonNull
  public static RequestManager withFragment(@NonNull Fragment fragment) {
    return (RequestManager) Glide.with(fragment);
  }

  @NonNull
  public static RequestManager withContext(@NonNull Context context) {
    // The request manager is scoped by Glide according to the kind of Context passed, for example
    // an Activity versus the application.
    return (RequestManager) Glide.with(context);
  }

  @NonNull
  public static RequestManager withView(@NonNull View view) {
    return (RequestManager) Glide.with(view);
  }

  @NonNull
  public static RequestManager withSupportFragment(
      @NonNull androidx.fragment.app.Fragment fragment) {
    return (RequestManager) Glide.with(fragment);
  }

  @NonNull
  public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
    return (RequestManager) Glide.with(activity);
  }
}
