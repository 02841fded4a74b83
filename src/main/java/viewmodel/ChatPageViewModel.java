/*
 * Requests chat-page data from the user repository and publishes it to chatPage, which observers
 * read through the read-only getChatPage.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.model.ChatPageBean;

import api2.UserRepository;
import app.livedata.LiveDataHolder;
import app.livedata.Result;
import network.ApiResult;

public class ChatPageViewModel extends LiveDataHolder {

    public final MutableLiveData<ChatPageBean> chatPage=new MutableLiveData<>();

    public LiveData<ChatPageBean> getChatPage(){
        return chatPage;
    }

    public void loadChatPage(){
        UserRepository.getInstance().fetchChatPage(new Result<>(this::onChatPageLoaded));
    }

    /**
     * result and message are ignored, so whatever data arrives is published on success and failure
     * alike.
     */
    private void onChatPageLoaded(ChatPageBean roomInfo, ApiResult result,String message){
        chatPage.setValue(roomInfo);
    }

}
