/*
 * Typed request options for Glide. Each builder override calls the RequestOptions version and
 * casts the result back, so a chain such as withPlaceholder(id).centerCrop().override(200) keeps
 * the GlideRequestOptions type without casts at the call site. The static with* factories start
 * from a new instance and apply one setting. The six cached factories build their instance on the
 * first call, store it in a public static field and return that same object afterwards. Those
 * shared instances are finished with autoClone(), so a caller who chains more settings onto one
 * gets a modified copy, and the stored instance keeps its single setting.
 */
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
   * Holds the shared instance for noCrossFadeOptions(), null until that method's first call. The
   * five fields below work the same way for their own factories.
   */
  public static GlideRequestOptions noCrossFadeOptionsInstance;
  public static GlideRequestOptions noAnimationOptionsInstance;
  public static GlideRequestOptions circleCropOptionsInstance;
  public static GlideRequestOptions noTransformOptionsInstance;
  public static GlideRequestOptions centerCropOptionsInstance;
  public static GlideRequestOptions centerInsideOptionsInstance;

  /**
   * Required means that if the decoded resource type has no matching transformation, Glide fails
   * the load instead of skipping the transformation.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    // The only difference from optionalTransform is that this transformation is required.
    return (GlideRequestOptions) super.transform(transformation);
  }

  /**
   * The transformation is registered only for resourceClass. Other resource classes keep whatever
   * transformation they already had.
   */
  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions transform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Same as transform, but for a given resource class.
    return (GlideRequestOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    // Same transformation path as transform, but not required.
    return (GlideRequestOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions optionalTransform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Same as transform for a resource class, but not required.
    return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * Produces a square override, so override(150) becomes override(150, 150). The cast to raw
   * BaseRequestOptions changes nothing at run time, because the call still dispatches to this
   * class's override(int, int).
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions override(int size) {
    return (GlideRequestOptions) ((BaseRequestOptions) this).override(size, size);
  }

  /**
   * Returns the same reference on every call after the first, so callers share one object rather
   * than getting a new one each time.
   */
  @CheckResult
  @NonNull
  public static GlideRequestOptions noAnimationOptions() {
    if (noAnimationOptionsInstance == null) {
      // The chain ends with autoClone(), and the result is stored. Every other cached factory in this
      // class ends the same way.
      noAnimationOptionsInstance = new GlideRequestOptions().dontAnimate().autoClone();
    }
    return noAnimationOptionsInstance;
  }

  /**
   * The key becomes the request signature, which Glide mixes into its cache keys. A different key
   * for the same model makes earlier cached results miss.
   */
  @CheckResult
  @NonNull
  public static GlideRequestOptions withOptions(@NonNull Key key) {
    return new GlideRequestOptions().signature(key);
  }

  /**
   * dontTransform also stops Glide from adding the transformation it would otherwise derive from
   * an ImageView's scale type.
   */
  @CheckResult
  @NonNull
  public static GlideRequestOptions noTransformOptions() {
    if (noTransformOptionsInstance == null) {
      // Built once and then reused. Same pattern as noAnimationOptions, but starting from dontTransform().
      noTransformOptionsInstance = new GlideRequestOptions().dontTransform().autoClone();
    }
    return noTransformOptionsInstance;
  }

  /**
   * The multiplier scales the target size before decoding: 0.5 on a 400x300 target asks for
   * roughly 200x150.
   */
  @CheckResult
  @NonNull
  public static GlideRequestOptions withSizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withMemoryCacheDisabled(boolean isSkipMemoryCacheDisabled) {
    // The flag goes straight into skipMemoryCache, so true bypasses the memory cache and false
    // keeps using it, whatever the parameter name suggests.
    return new GlideRequestOptions().skipMemoryCache(isSkipMemoryCacheDisabled);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
    // The resource class chosen here, for example Bitmap.class, decides which decoders Glide
    // considers for the load.
    return new GlideRequestOptions().decode(resourceClass);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withTimeout(@IntRange(from = 0) int timeoutMs) {
    // The value is in milliseconds, so 2500 gives a 2.5 second limit. It is read by Glide's HTTP
    // URL loader.
    return new GlideRequestOptions().timeout(timeoutMs);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withDiskCacheStrategy(
      @NonNull DiskCacheStrategy diskCacheStrategy) {
    // For example, DiskCacheStrategy.NONE keeps the load out of both the source cache and the
    // transformed-resource disk cache.
    return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withDownsampleStrategy(
      @NonNull DownsampleStrategy strategy) {
    return new GlideRequestOptions().downsample(strategy);
  }

  /**
   * This format is used when Glide encodes transformed bitmaps into its disk cache.
   */
  @CheckResult
  @NonNull
  public static GlideRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
    return new GlideRequestOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withCompressionQuality(
      @IntRange(from = 0, to = 100) int quality) {
    // Quality runs from 0 to 100 and is passed to encodeQuality() unchanged.
    return new GlideRequestOptions().encodeQuality(quality);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withPlaceholder(@DrawableRes int resourceId) {
    // The placeholder shows while the load is running. The Drawable overload below sets the same
    // slot.
    return new GlideRequestOptions().placeholder(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions noCrossFadeOptions() {
    // The stored instance sets only fitCenter(). It changes no transition or animation option.
    if (noCrossFadeOptionsInstance == null) {
      // Built once and then reused. Same pattern as the other cached factories, starting from fitCenter().
      noCrossFadeOptionsInstance = new GlideRequestOptions().fitCenter().autoClone();
    }
    return noCrossFadeOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
    // For example, PREFER_RGB_565 asks for 2 bytes per pixel instead of the 4 bytes of ARGB_8888,
    // halving a 1000x1000 bitmap from about 4 MB to about 2 MB where the decoder honours it.
    return new GlideRequestOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withFrameTimeUs(@IntRange(from = 0) long microSeconds) {
    // The time is in microseconds into a video, so 1500000 picks the frame nearest 1.5 seconds.
    return new GlideRequestOptions().frame(microSeconds);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerInsideOptions() {
    if (centerInsideOptionsInstance == null) {
      // Built once and then reused, starting from centerInside().
      centerInsideOptionsInstance = new GlideRequestOptions().centerInside().autoClone();
    }
    return centerInsideOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions centerCropOptions() {
    if (centerCropOptionsInstance == null) {
      // Built once and then reused, starting from centerCrop().
      centerCropOptionsInstance = new GlideRequestOptions().centerCrop().autoClone();
    }
    return centerCropOptionsInstance;
  }

  @CheckResult
  @NonNull
  public static <T> GlideRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
    // Stores one typed option. Setting the same Option again replaces its earlier value rather
    // than adding a second entry.
    return new GlideRequestOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withOverrideSize(int overrideSize) {
    // Goes through override(int), so a single size turns into equal width and height.
    return new GlideRequestOptions().override(overrideSize);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withOverrideDimensions(int width, int height) {
    return new GlideRequestOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withErrorResource(@DrawableRes int resourceId) {
    // The error drawable shows when the load fails. The Drawable overload below sets the same
    // slot.
    return new GlideRequestOptions().error(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
    return new GlideRequestOptions().error(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions transformOptions(
      @NonNull Transformation<Bitmap> transformation) {
    // Goes through the instance transform(Transformation), so the transformation is required, not
    // optional.
    return new GlideRequestOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions withPriority(@NonNull Priority priority) {
    // Priority orders this load against others waiting in Glide's queues.
    return new GlideRequestOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static GlideRequestOptions circleCropOptions() {
    if (circleCropOptionsInstance == null) {
      // Built once and then reused, starting from circleCrop().
      circleCropOptionsInstance = new GlideRequestOptions().circleCrop().autoClone();
    }
    return circleCropOptionsInstance;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions dontTransform() {
    return (GlideRequestOptions) super.dontTransform();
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
    // Object.clone keeps the runtime class, so the cast holds. Glide's clone also clears the lock
    // and auto-clone flags, so the copy of a cached shared instance can be modified directly.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions skipMemoryCache(boolean value) {
    return (GlideRequestOptions) super.skipMemoryCache(value);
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
    // The theme is used when placeholder, error and fallback drawables are loaded from resource
    // ids.
    return (GlideRequestOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions disallowHardwareConfig() {
    // Keeps Glide from decoding into hardware bitmaps for this load, for cases where the pixels
    // must be read or drawn in software.
    return (GlideRequestOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions timeout(@IntRange(from = 0) int value) {
    return (GlideRequestOptions) super.timeout(value);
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
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestOptions) super.transform(transformations);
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
  public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Produces the same combination as the varargs transform, under the older deprecated name.
    return (GlideRequestOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions useAnimationPool(boolean value) {
    return (GlideRequestOptions) super.useAnimationPool(value);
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
  public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
    return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideRequestOptions) super.encodeQuality(quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions error(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions error(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  /**
   * The fallback drawable shows when the model is null, which is a separate case from a failed
   * load that shows the error drawable.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions fallback(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.fallback(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions fallback(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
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
  public GlideRequestOptions lock() {
    return (GlideRequestOptions) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions onlyRetrieveFromCache(boolean value) {
    // With true, a load whose result is not already in the memory or disk cache fails instead of
    // fetching from the source.
    return (GlideRequestOptions) super.onlyRetrieveFromCache(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalCenterCrop() {
    // Optional means resource types without a matching Bitmap transformation are left
    // untransformed rather than failing. The three optional methods after this one work the same
    // way.
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions override(int width, int height) {
    // withOverrideDimensions and override(int) both end up here, so a change here affects both.
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Copies across only the settings that were explicitly set on the other options, and those
    // values overwrite the ones already here.
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  @NonNull
  public GlideRequestOptions autoClone() {
    // Marks this instance so every later builder call first clones it, then locks it. The cached
    // factories rely on this to keep their stored instances unchanged.
    return (GlideRequestOptions) super.autoClone();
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
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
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
  public GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions signature(@NonNull Key key) {
    // This signature method is the one withOptions(Key) reaches, so changes here affect that
    // factory too.
    return (GlideRequestOptions) super.signature(key);
  }
}
