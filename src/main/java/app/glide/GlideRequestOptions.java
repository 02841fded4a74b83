package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Request options whose builder methods return this type, plus static factories and cached,
 * auto-cloned shared instances.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
  /**
   * Each of these fields is filled by its factory method the first time that method runs. After
   * that, every call returns this same object rather than a new one.
   */
  public static GlideRequestOptions noCrossFadeOptionsInstance;
  public static GlideRequestOptions noAnimationOptionsInstance;
  public static GlideRequestOptions circleCropOptionsInstance;
  public static GlideRequestOptions noTransformOptionsInstance;
  public static GlideRequestOptions centerCropOptionsInstance;
  public static GlideRequestOptions centerInsideOptionsInstance;

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions L0(@NonNull Transformation<Bitmap> transformation) {
    // The only difference from s0 is the true passed to transform. Keep these two methods paired
    // so each one keeps its own flag.
    return (GlideRequestOptions) transform(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions O0(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Same as L0, but for a given resource class. It passes true to transform, where u0 passes
    // false.
    return (GlideRequestOptions) transform(resourceClass, transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions s0(@NonNull Transformation<Bitmap> transformation) {
    // Same transformation path as L0, but with the flag set to false.
    return (GlideRequestOptions) transform(transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions u0(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Same as O0, but with the flag set to false.
    return (GlideRequestOptions) transform(resourceClass, transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions v0(int size) {
    // A square override: a size of 200 becomes override(200, 200). Going through
    // BaseRequestOptions.override still ends in this class's override, because Java dispatches on
    // the object's real type.
    return (GlideRequestOptions) ((BaseRequestOptions) this).override(size, size);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noAnimationOptions() {
    // A null check builds the shared instance once. Callers then hold the same object, so they
    // share whatever state it has.
    if (noAnimationOptionsInstance == null) {
      // The chain ends with f(), and the result is stored. Every other cached factory in this
      // class ends the same way.
      noAnimationOptionsInstance = new GlideRequestOptions().i().f();
    }
    return noAnimationOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withOptions(@NonNull Key key) {
    // Returns a new object on every call, unlike the cached factories. Callers may chain further
    // options onto it freely.
    return new GlideRequestOptions().signature(key);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noTransformOptions() {
    if (noTransformOptionsInstance == null) {
      // Built once and then reused. Same pattern as noAnimationOptions, but starting from j().
      noTransformOptionsInstance = new GlideRequestOptions().j().f();
    }
    return noTransformOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withSizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The value must lie between 0.0 and 1.0 inclusive, as the annotation states.
    return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withMemoryCacheDisabled(boolean isSkipMemoryCacheDisabled) {
    // The flag is handed to I0 exactly as given, without being inverted.
    return new GlideRequestOptions().I0(isSkipMemoryCacheDisabled);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
    return new GlideRequestOptions().decode(resourceClass);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withTimeout(@IntRange(from = 0) int timeoutMs) {
    // The timeout is in milliseconds and must not be negative.
    return new GlideRequestOptions().K0(timeoutMs);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withDiskCacheStrategy(
      @NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withDownsampleStrategy(
      @NonNull DownsampleStrategy strategy) {
    return new GlideRequestOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
    return new GlideRequestOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withCompressionQuality(
      @IntRange(from = 0, to = 100) int quality) {
    // Quality runs from 0 to 100 and is passed to w() unchanged.
    return new GlideRequestOptions().w(quality);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withPlaceholder(@DrawableRes int resourceId) {
    return new GlideRequestOptions().x(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().y(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noCrossFadeOptions() {
    if (noCrossFadeOptionsInstance == null) {
      // Built once and then reused. Same pattern as the other cached factories, starting from B().
      noCrossFadeOptionsInstance = new GlideRequestOptions().B().f();
    }
    return noCrossFadeOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
    return new GlideRequestOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withFrameTimeUs(@IntRange(from = 0) long microSeconds) {
    // The frame time is in microseconds, not milliseconds, and must not be negative.
    return new GlideRequestOptions().frame(microSeconds);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerInsideOptions() {
    if (centerInsideOptionsInstance == null) {
      // Built once and then reused, starting from s().
      centerInsideOptionsInstance = new GlideRequestOptions().s().f();
    }
    return centerInsideOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerCropOptions() {
    if (centerCropOptionsInstance == null) {
      // Built once and then reused, starting from t().
      centerCropOptionsInstance = new GlideRequestOptions().t().f();
    }
    return centerCropOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static <T> GlideRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
    return new GlideRequestOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withOverrideSize(int overrideSize) {
    // Goes through v0, so a single size turns into equal width and height.
    return new GlideRequestOptions().v0(overrideSize);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withOverrideDimensions(int width, int height) {
    return new GlideRequestOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withErrorResource(@DrawableRes int resourceId) {
    return new GlideRequestOptions().x0(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().y0(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions transformOptions(
      @NonNull Transformation<Bitmap> transformation) {
    // Uses L0, which means the transform flag is true.
    return new GlideRequestOptions().L0(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withPriority(@NonNull Priority priority) {
    return new GlideRequestOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions circleCropOptions() {
    if (circleCropOptionsInstance == null) {
      // Built once and then reused, starting from h().
      circleCropOptionsInstance = new GlideRequestOptions().h().f();
    }
    return circleCropOptionsInstance;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions j() {
    // Every override below only narrows the return type to GlideRequestOptions so that chained
    // calls keep this class. The cast holds because the superclass returns the object it was
    // called on or a copy of it.
    return (GlideRequestOptions) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    // Narrows the return type of clone. Callers of clone on this type need no cast.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions I0(boolean value) {
    return (GlideRequestOptions) super.I0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
    return (GlideRequestOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions q() {
    return (GlideRequestOptions) super.q();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions K0(@IntRange(from = 0) int value) {
    return (GlideRequestOptions) super.K0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions s() {
    return (GlideRequestOptions) super.s();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions t() {
    return (GlideRequestOptions) super.t();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideRequestOptions Q0(@NonNull Transformation<Bitmap>... transformations) {
    // This method is final so that @SafeVarargs is allowed on it. The same goes for R0.
    return (GlideRequestOptions) super.Q0(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideRequestOptions R0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestOptions) super.R0(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions S0(boolean value) {
    return (GlideRequestOptions) super.S0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequestOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions T0(boolean value) {
    return (GlideRequestOptions) super.T0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions w(@IntRange(from = 0, to = 100) int quality) {
    return (GlideRequestOptions) super.w(quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions x(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.x(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions y(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.y(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions z(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.z(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions A(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.A(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions B() {
    return (GlideRequestOptions) super.B();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions format(@NonNull DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions frame(@IntRange(from = 0) long microSeconds) {
    return (GlideRequestOptions) super.frame(microSeconds);
  }

  @Override
  @NonNull
  public GlideRequestOptions l0() {
    return (GlideRequestOptions) super.l0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions m0(boolean value) {
    return (GlideRequestOptions) super.m0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions n0() {
    return (GlideRequestOptions) super.n0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions o0() {
    return (GlideRequestOptions) super.o0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions p0() {
    return (GlideRequestOptions) super.p0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions q0() {
    return (GlideRequestOptions) super.q0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions override(int width, int height) {
    // withOverrideDimensions and v0 both end up here, so any change to this method affects both.
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions x0(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.x0(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions y0(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.y0(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  @NonNull
  public GlideRequestOptions f() {
    // Every cached shared instance is finished with this call, so changing it changes what all of
    // them hold.
    return (GlideRequestOptions) super.f();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions h() {
    return (GlideRequestOptions) super.h();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions i() {
    return (GlideRequestOptions) super.i();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions signature(@NonNull Key key) {
    return (GlideRequestOptions) super.signature(key);
  }
}
