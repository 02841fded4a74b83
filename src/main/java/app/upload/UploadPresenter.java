/*
 * Runs multipart uploads through ServerApi on the io scheduler and reports to the view on the main
 * thread, dismissing the shared LoadingDialog first. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes; that cancels pending uploads and their callbacks.
 * Code 100 counts as success, and uploadWithRetry also accepts 106 with a marker. Other codes
 * reach the view with null ids and are passed to ExceptionUtils.serviceException. uploadFile sends
 * a video and then an image as two sequential requests and gathers both returned strings.
 */
package app.upload;

import android.content.Context;
import android.util.Log;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api2.ServerApi;

import app.common.LoadingDialog;
import app.util3.RetryWithDelay;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class UploadPresenter implements UploadContract.Presenter
{
    public UploadContract.View view;
    /**
     * Once onDestroy disposes it, anything added later is disposed immediately, so this presenter
     * cannot upload again afterwards.
     */
    public CompositeDisposable disposables;

    public UploadPresenter(UploadContract.View view)
    {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart()
    {

    }


    @Override
    public void onDestroy()
    {
        disposables.dispose();
    }


    @Override
    public void upload(List<MultipartBody.Part> parts)
    {
        // Follows the same path as uploadWithRetry, passing 0 as the count given to
        // RetryWithDelay.
        uploadWithRetry(parts, 0);
    }

    @Override
    public void uploadFile(Context ctx, String video, String image)
    {
        ServerApi api = ServerApi.getInstance();

        // The file is only wrapped to take its absolute path here; OkHttp reads the contents when
        // the request body is written.
        Observable.just(new File(video))
                .subscribeOn(Schedulers.io())
                .map(File::getAbsolutePath)
                .flatMap(videoPath ->
                {

                    // The strings 12 and 1 go into each body's type form field, for the video and
                    // the image respectively.
                    List<MultipartBody.Part> videoParts = createFileParts(videoPath, "12", "video/*");
                    List<MultipartBody.Part> files = createFileParts(image, "1", "image/*");
                    List<List<MultipartBody.Part>> all = new ArrayList<>();
                    all.add(videoParts);
                    all.add(files);

                    // Emits the video parts first, then the image parts. concatMap uploads them
                    // one after another, so the collected list keeps that order.
                    return Observable.fromIterable(all);
                })
                .concatMap(parts -> api.uploadFile(parts)
                        .subscribeOn(Schedulers.io())
                        .flatMap(response ->
                        {
                            // Any other code goes to serviceException and then becomes an error. A
                            // single failure therefore fails the whole toList, and onError runs
                            // instead of onNext.
                            if (response.code == 100)
                            {
                                return Observable.just(response.data);
                            }
                            else
                            {

                                ExceptionUtils.serviceException(response.code, response.msg);
                            }
                            return Observable.<String>error(new Throwable("upload error"));
                        })).toList().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>()
                {

                    @Override
                    public void onNext(List<String> list)
                    {
                        // onNext fires once with both strings, the video result first; parts is
                        // null because two separate part lists were sent.
                        LoadingDialog.dismiss();
                        view.onUploadSuccess(list, null);
                    }


                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {

                        e.printStackTrace();
                        LoadingDialog.dismiss();
                        view.onUploadError(e, null);
                    }

                    @Override
                    public void onSubscribe(final Disposable d)
                    {
                        disposables.add(d);
                    }
                });
    }


    /**
     * Builds a throwaway multipart body only to take its parts: a type field followed by the file
     * under the imageFile field name, so the list holds two parts.
     */
    public final List<MultipartBody.Part> createFileParts(String path, String type, String mediaType)
    {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", type);
        File file = new File(path);
        Log.e("TAG", "upload createFileParts: " + file.length());
        RequestBody requestBody = RequestBody.create(file, MediaType.parse(mediaType));
        builder.addFormDataPart("imageFile", file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> list = multipartBody.parts();
        return list;
    }

    @Override
    public void uploadWithRetry(final List<MultipartBody.Part> parts, int times)
    {
        // Errors pass through retryWhen with a RetryWithDelay built from times and 1000. Once that
        // stream gives up, onError hands the same parts back to the view.
        ServerApi.getInstance().uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(times, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<String>>()
                {
                    @Override
                    public void onNext(ResultResponse<String> response)
                    {
                        LoadingDialog.dismiss();
                        List<String> uploadIds = null;
                        // Code 100 yields a list holding only response.data. Code 106 yields
                        // ["106", msg, data], so the view can tell the two apart by size or by the
                        // first element.
                        if (response.code == 100)
                        {
                            uploadIds = new ArrayList<>();

                        }
                        else if (response.code == 106)
                        {
                            {
                                uploadIds = new ArrayList<>();
                                uploadIds.add("106");
                                uploadIds.add(response.msg);
                            }
                        }
                        else
                        {
                            // Other codes report null ids together with the parts before
                            // serviceException runs, so the view must handle a null list.
                            view.onUploadSuccess(null, parts);
                            ExceptionUtils.serviceException(response.code, response.msg);
                            return;

                        }
                        uploadIds.add(response.data);

                        view.onUploadSuccess(uploadIds, parts);
                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        LoadingDialog.dismiss();
                        view.onUploadError(e, parts);
                    }

                    @Override
                    public void onSubscribe(final Disposable d)
                    {
                        disposables.add(d);
                    }
                });
    }


    @Override
    public void uploadAll(final List<MultipartBody.Part> parts)
    {
        // Sends all parts in one request, with no retry, and passes the server's list to the view
        // unchanged.
        ServerApi.getInstance().uploadFiles(parts)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<String>>>()
                {
                    @Override
                    public void onNext(ResultResponse<List<String>> response)
                    {
                        LoadingDialog.dismiss();
                        if (response.code == 100)
                        {
                            view.onUploadSuccess(response.data, parts);
                        }
                        else
                        {
                            view.onUploadSuccess(null, parts);
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Unlike in uploadWithRetry, errors here also go to
                        // ExceptionUtils.handleException after the view has been told.
                        LoadingDialog.dismiss();
                        view.onUploadError(e, parts);
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onSubscribe(final Disposable d)
                    {
                        disposables.add(d);
                    }
                });
    }
}
