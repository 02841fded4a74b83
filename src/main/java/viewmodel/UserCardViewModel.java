/*
 * Fetches the user card for accountId through the user repository and publishes it to userCard,
 * exposed read-only by getUserCard.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.model.UserCardBean;

import api2.UserRepository;
import app.livedata.LiveDataHolder;
import app.livedata.Result;
import network.ApiResult;

public class UserCardViewModel extends LiveDataHolder {

    public final MutableLiveData<UserCardBean> userCard=new MutableLiveData<>();

    public LiveData<UserCardBean> getUserCard(){
        return userCard;
    }

    public void loadUserCard(String accountId){
        UserRepository.getInstance().fetchUserCard(new Result<>(this::onUserCardLoaded),accountId);
    }

    /**
     * Publishes whatever data arrives; result and message are not checked.
     */
    private void onUserCardLoaded(UserCardBean roomInfo, ApiResult result, String message){
        userCard.setValue(roomInfo);
    }
}
