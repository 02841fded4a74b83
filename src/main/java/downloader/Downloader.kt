/*
 * Fetches one or more images off the main thread with RxJava and returns the results on the
 * Android main thread as a single list through a Callback. Every download entry point leads into
 * one of three pipelines: downloadUrls (parallel, string results), downloadConcatUrls (sequential,
 * string results) or downloadBitmapUrls (sequential, Bitmap results). The other entry points map
 * objects to URLs with a transform lambda, fill in 540 by 960 as the size, or both. Each
 * subscription adds itself to the shared compositeDisposable when it starts and removes itself
 * when it completes, so disposeAll() can cancel whatever is still running.
 */
package downloader

import android.graphics.Bitmap
import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

object Downloader {

    // Every pending download observer is tracked here so disposeAll() can cancel them.
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * clear() disposes each tracked observer and empties the set but, unlike dispose(), leaves the
     * container usable, so downloads started afterwards are still tracked.
     */
    @JvmStatic
    fun disposeAll() {
        compositeDisposable.clear()
    }

    /**
     * transform runs synchronously on the calling thread before anything is scheduled; only the
     * resulting URL moves to the io scheduler.
     */
    @JvmStatic
    fun <T> downloadWithSize(o: T, transform: (T) -> String, width: Int, height: Int, listener: Callback<String>) = downloadUrl(transform(o), width, height, listener)

    /**
     * Default variants fix the target size at width 540 and height 960.
     */
    @JvmStatic
    fun <T> downloadWithDefaultSize(o: T, transform: (T) -> String, listener: Callback<String>) = downloadWithSize(o, transform, 540, 960, listener)

    @JvmStatic
    fun downloadUrl(imgUrl: String, width: Int, height: Int, listener: Callback<String>?) = downloadUrls(listOf(imgUrl), width, height, listener)

    @JvmStatic
    fun downloadUrlDefaultSize(imgUrl: String, listener: Callback<String>?) = downloadUrls(listOf(imgUrl), 540, 960, listener)

    @JvmStatic
    fun downloadUrls(imgUrls: List<String>, width: Int, height: Int, listener: Callback<String>?) {

        Log.e("TAG", "downLoad: $imgUrls")

        // flatMap subscribes to every inner observable at once, each on an io worker, so fetches
        // overlap and the collected list follows completion order rather than imgUrls order. For
        // example, if the second of two URLs finishes first, it comes first. A failed fetch is
        // replaced by the source from FallbackUrl(url) through onErrorResumeNext instead of ending
        // the stream. toList waits for every item and emits one list, which is empty for empty
        // input.
        Observable.fromIterable(imgUrls)
                .flatMap all@{ url ->
                    Observable.just(url).subscribeOn(Schedulers.io()).map(FetchWithSize(url, width, height)).onErrorResumeNext(FallbackUrl(url))
                }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<List<String>>() {

                    // onStart runs once the upstream subscription is set and before any item, so
                    // the observer is tracked from the start and disposeAll can cancel it.
                    override fun onStart() {
                        compositeDisposable.add(this)
                    }

                    // Called once with the whole collected list, already on the main thread
                    // because of observeOn.
                    override fun onNext(t: List<String>) {
                        listener?.onResult(t)
                    }

                    // Removing on completion keeps the container from filling with finished
                    // observers.
                    override fun onComplete() {
                        compositeDisposable.remove(this)
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }


    @JvmStatic
    fun downloadUrlsDefaultSize(imgUrls: List<String>, listener: Callback<String>?) = downloadUrls(imgUrls, 540, 960, listener)


    @JvmStatic
    fun <T> downloadBitmapWithSize(o: T, transform: (T) -> String, width: Int, height: Int, defaultBitmap: Bitmap?, listener: Callback<Bitmap>?) = downloadTransformedBitmaps(listOf(o), transform, width, height, defaultBitmap, listener)

    @JvmStatic
    fun <T> downloadBitmap(o: T, transform: (T) -> String, listener: Callback<Bitmap>?) = downloadBitmapWithSize(o, transform, 540, 960, null, listener)

    @JvmStatic
    fun downloadBitmapUrl(imgUrl: String, width: Int, height: Int, defaultBitmap: Bitmap?, listener: Callback<Bitmap>?) = downloadBitmapUrls(listOf(imgUrl), width, height, defaultBitmap, listener)

    @JvmStatic
    fun downloadBitmapUrlDefaultSize(imgUrl: String, listener: Callback<Bitmap>?) = downloadBitmapUrl(imgUrl, 540, 960, null, listener)

    @JvmStatic
    fun downloadBitmapUrls(imgUrls: List<String>, width: Int, height: Int, defaultBitmap: Bitmap?, listener: Callback<Bitmap>?) {

        Log.e("TAG", "downLoadBitmapConcat: $imgUrls")

        // concatMap waits for each fetch to finish before it subscribes to the next one, so
        // bitmaps arrive in imgUrls order but never overlap. A failed fetch is replaced with the
        // source from FallbackBitmap(defaultBitmap).
        Observable.fromIterable(imgUrls)
                .concatMap all@{ url ->
                    Observable.just(url).subscribeOn(Schedulers.io()).map(FetchBitmapWithSize(url, width, height)).onErrorResumeNext(FallbackBitmap(defaultBitmap))
                }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<List<Bitmap>>() {

                    override fun onStart() {
                        compositeDisposable.add(this)
                    }

                    override fun onNext(t: List<Bitmap>) {
                        Log.e("TAG", "onNext: $t")
                        listener?.onResult(t)
                    }

                    override fun onComplete() {
                        compositeDisposable.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Log.e("TAG", "onError: $e")
                    }
                })
    }

    @JvmStatic
    fun <T> downloadTransformedBitmapsDefaultSize(imgUrls: List<T>, transform: (T) -> String, listener: Callback<Bitmap>?) = downloadTransformedBitmaps(imgUrls, transform, 540, 960, null, listener)

    /**
     * Transforms every element up front on the caller thread, then delegates; for example, three
     * objects become three URLs fetched in that order.
     */
    @JvmStatic
    fun <T> downloadTransformedBitmaps(urls: List<T>, transform: (T) -> String, width: Int, height: Int, defaultBitmap: Bitmap?, listener: Callback<Bitmap>?) = downloadBitmapUrls(urls.map { it -> transform(it) }, width, height, defaultBitmap, listener)

    @JvmStatic
    fun <T> downloadConcatWithSize(o: T, transform: (T) -> String, width: Int, height: Int, listener: Callback<String>?) = downloadConcatTransformed(listOf(o), transform, width, height, listener)

    @JvmStatic
    fun <T> downloadConcatWithDefaultSize(o: T, transform: (T) -> String, listener: Callback<String>?) = downloadConcatWithSize(o, transform, 540, 960, listener)

    @JvmStatic
    fun downloadConcatUrl(url: String, listener: Callback<String>?) = downloadConcatUrls(listOf(url), 540, 960, listener)

    @JvmStatic
    fun downloadConcatUrls(imgUrls: List<String>, width: Int, height: Int, listener: Callback<String>?) {

        Log.e("TAG", "downLoadConcat: $imgUrls")

        // Behaves the same as downloadUrls, except that concatMap runs the fetches one after
        // another, so the results keep input order.
        Observable.fromIterable(imgUrls)
                .concatMap all@{ url ->
                    Observable.just(url).subscribeOn(Schedulers.io()).map(FetchWithSize(url, width, height)).onErrorResumeNext(FallbackUrl(url))
                }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<List<String>>() {

                    override fun onStart() {
                        compositeDisposable.add(this)
                    }

                    override fun onNext(t: List<String>) {
                        listener?.onResult(t)
                    }

                    override fun onComplete() {
                        compositeDisposable.remove(this)
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    @JvmStatic
    fun downloadConcatUrlsDefaultSize(imgUrls: List<String>, listener: Callback<String>?) = downloadConcatUrls(imgUrls, 540, 960, listener)


    @JvmStatic
    fun <T> downloadConcatTransformed(urls: List<T>, transform: (T) -> String, width: Int, height: Int, listener: Callback<String>?) = downloadConcatUrls(urls.map { it -> transform(it) }, width, height, listener)

    @JvmStatic
    fun <T> downloadConcatTransformedDefaultSize(urls: List<T>, transform: (T) -> String, listener: Callback<String>?) = downloadConcatTransformed(urls, transform, 540, 960, listener)

    /**
     * Unlike downloadConcatTransformed, this routes through downloadUrls, so fetches run in
     * parallel and results may come back out of input order.
     */
    @JvmStatic
    fun <T> downloadUrlsTransformed(t: List<T>, transform: (T) -> String, width: Int, height: Int, listener: Callback<String>) = downloadUrls(t.map { transform(it) }, width, height, listener)

    @JvmStatic
    fun <T> downloadUrlsTransformedDefaultSize(t: List<T>, transform: (T) -> String, listener: Callback<String>) = downloadUrlsTransformed(t, transform, 540, 960, listener)


}
