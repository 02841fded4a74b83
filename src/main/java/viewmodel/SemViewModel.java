/*
 * Fetches sem data through the user repository, passing isEdit through unchanged, and publishes
 * each answer to sem.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.model.SemBean;

import api2.UserRepository;
import app.livedata.LiveDataHolder;
import app.livedata.Result;
import network.ApiResult;

public class SemViewModel extends LiveDataHolder {

    public final MutableLiveData<SemBean> sem=new MutableLiveData<>();
    public final MutableLiveData<String> message=new MutableLiveData<>();

    public LiveData<SemBean> getSem (){
        return sem;
    }

    public LiveData<String> getMessage(){
        return message;
    }

    public void loadSem(String isEdit){
        UserRepository.getInstance().fetchSemInfo(new Result<>(this::onSemLoaded),isEdit);
    }

    /**
     * Ignores result and message, so sem receives the callback's data whether or not the call
     * succeeded.
     */
    private void onSemLoaded(SemBean data, ApiResult result,String message){
        sem.setValue(data);
    }
}
