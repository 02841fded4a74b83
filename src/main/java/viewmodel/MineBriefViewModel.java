/*
 * Fetches brief profile data through the user repository and pushes each callback's data into
 * mineBrief for observers of getMineBrief.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.model.MineBriefBean;

import api2.UserRepository;
import app.livedata.LiveDataHolder;
import app.livedata.Result;
import network.ApiResult;

public class MineBriefViewModel extends LiveDataHolder {
    public final MutableLiveData<MineBriefBean> mineBrief=new MutableLiveData<>();

    public void loadMineBrief(){
        UserRepository.getInstance().fetchMineBrief(new Result<>(this::onMineBriefLoaded));
    }
    /**
     * Publishes data without checking result, so a failed call still overwrites mineBrief with
     * what the callback passes.
     */
    private void onMineBriefLoaded(MineBriefBean data,ApiResult result,String message){
        mineBrief.setValue(data);
    }
    public LiveData<MineBriefBean> getMineBrief(){
        return mineBrief;
    }
}
