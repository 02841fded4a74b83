/*
 * Loads a JSON array of RegionBean records from an asset file, parses it with Gson on an I/O
 * thread and delivers the list on the main thread. It also offers linear lookups over such a list
 * by label or value. The asset stream is opened on the caller's thread and closed in whichever
 * callback ends the subscription. The result is dropped if the activity is already destroyed. The
 * lookup helpers treat a null list as empty and return the first match.
 */
package app.common;

import android.app.Activity;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbelix.hizone.library.type.RegionBean;

import io.reactivex.observers.DefaultObserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RegionUtils
{

    public interface RegionCallback
    {
        void onRegionsLoaded(List<RegionBean> regions);
    }

    /**
     * Returns at once; the callback runs later on the main thread, and only if parsing succeeds.
     * If the asset cannot be opened, the exception is printed and the callback is never called.
     */
    public static void loadRegions(final Activity activity, String fileName, final RegionCallback callback)
    {
        AssetManager assetManager = activity.getAssets();

        try
        {
            final InputStream inputStream = assetManager.open(fileName);

            // fromArray with a single stream emits one item, so readRegions runs once, on the io
            // scheduler set by subscribeOn.
            Observable.fromArray(inputStream)
                    .flatMap(RegionUtils::readRegions)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<List<RegionBean>>()
                    {
                        @Override
                        public void onNext(List<RegionBean> list)
                        {
                            try
                            {
                                // Gson has already consumed the stream by the time the list
                                // arrives, so it is closed before the list is handed on.
                                inputStream.close();
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }

                            // Skips delivery once the activity is destroyed, so a late result does
                            // not reach a screen that is gone.
                            if (!activity.isDestroyed() && callback != null)
                            {
                                callback.onRegionsLoaded(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // Read or parse errors end here after the stream is closed; the
                            // caller's callback is not invoked.
                            try
                            {
                                inputStream.close();
                            }
                            catch (IOException e2)
                            {
                                e2.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete()
                        {

                            try
                            {
                                inputStream.close();
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the list order, so index i in the labels matches index i in data.
     */
    public static List<String> getLabels(List<RegionBean> data)
    {
        List<String> labels = new ArrayList<>();
        if (data != null)
        {
            for (int i = 0; i < data.size(); i++)
            {
                labels.add(data.get(i).getLabel());
            }
        }
        return labels;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null label matches the first entry whose
     * label is null.
     */
    public static RegionBean findByLabel(List<RegionBean> data, String label)
    {
        if (data != null)
        {
            for (int i = 0; i < data.size(); i++)
            {
                if (TextUtils.equals(data.get(i).getLabel(), label))
                {
                    return data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Compares ints with ==; gives the position of the first entry with this value, or -1 when
     * there is none or data is null.
     */
    public static int indexOfValue(List<RegionBean> data, int value)
    {
        if (data != null)
        {
            for (int i = 0; i < data.size(); i++)
            {
                if (data.get(i).getValue() == value)
                {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Unlike findByLabel, this calls equals on each entry's label, so an entry with a null label
     * that comes before the match throws NullPointerException.
     */
    public static int indexOfLabel(List<RegionBean> data, String label)
    {
        if (data != null)
        {
            for (int i = 0; i < data.size(); i++)
            {
                if (data.get(i).getLabel().equals(label))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Gson reads the whole stream into a List typed through TypeToken. Empty input yields null,
     * which Observable.just rejects with a NullPointerException that ends up in onError.
     */
    private static ObservableSource<List<RegionBean>> readRegions(InputStream inputStream)
    {
        Gson gson = new Gson();
        List<RegionBean> data = gson.fromJson(new InputStreamReader(inputStream), new TypeToken<List<RegionBean>>()
        {
        }.getType());
        return Observable.just(data);
    }

}
