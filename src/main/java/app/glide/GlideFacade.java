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

import java.io.File;

/** Static entry points that delegate to {@link Glide} and hand back the app's request manager. */
public final class GlideFacade {

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDownGlide() {
    // Passes straight through to Glide; the call and its effects belong to Glide, and nothing in
    // this class depends on them.
    Glide.d();
  }

  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }

  @Nullable
  public static File getCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getCacheSubDir(@NonNull Context context, @NonNull String dirName) {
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
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void releaseMemory() {
    Glide.u();
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void trimAllMemory() {
    Glide.z();
  }

  @Deprecated
  @NonNull
  public static AppRequestManager withActivity(@NonNull Activity activity) {
    // The cast assumes Glide hands back AppRequestManager instances. If Glide is set up to build
    // any other request manager, this throws ClassCastException. The same applies to every with*
    // method below.
    return (AppRequestManager) Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static AppRequestManager withFragment(@NonNull Fragment fragment) {
    // Takes the platform Fragment. Fragments from androidx go through withSupportFragment, because
    // that is a different type.
    return (AppRequestManager) Glide.with(fragment);
  }

  @NonNull
  public static AppRequestManager withContext(@NonNull Context context) {
    return (AppRequestManager) Glide.with(context);
  }

  @NonNull
  public static AppRequestManager withView(@NonNull View view) {
    return (AppRequestManager) Glide.with(view);
  }

  @NonNull
  public static AppRequestManager withSupportFragment(
      @NonNull androidx.fragment.app.Fragment fragment) {
    // Resolves to the Glide.with overload for androidx fragments, not the one for the platform
    // Fragment.
    return (AppRequestManager) Glide.with(fragment);
  }

  @NonNull
  public static AppRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
    return (AppRequestManager) Glide.with(activity);
  }
}
