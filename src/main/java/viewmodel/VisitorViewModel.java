/*
 * Loads visitor data for LikeYouActivity into two LiveData streams, visitors and likedVisitors,
 * and signals the page's LikeYouViewModel through its isRefreshing and isLoadingMore values. Both
 * load methods issue the same fetchVisitors call and differ only in the callback that handles the
 * answer and the flag it sets.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;

import api2.UserRepository;
import app.livedata.LiveDataHolder;
import app.livedata.Result;
import network.ApiResult;

public class VisitorViewModel extends LiveDataHolder {
    public final MutableLiveData<VisitorBean> visitors=new MutableLiveData<VisitorBean>();
    public final MutableLiveData<VisitorBean> likedVisitors=new MutableLiveData<VisitorBean>();
    public LiveData<VisitorBean> getLikedVisitors(){
        return likedVisitors;
    }
    public LiveData<VisitorBean> getVisitors(){
        return visitors;
    }
    public void loadLikedVisitors(String accountID, LikeYouViewModel model, LikeYouActivity activity){
        // The lambda carries model into the callback, since Result supplies only data, result and
        // message.
        UserRepository.getInstance().fetchVisitors(new Result<>((data, result, message) -> onLikedVisitorsLoaded(model,data,result,message)),accountID,activity);
    }

    public void loadVisitors(String accountID, LikeYouViewModel model, LikeYouActivity activity){
        UserRepository.getInstance().fetchVisitors(new Result<>((data, result, message) -> onVisitorsLoaded(model,data,result,message)),accountID,activity);
    }

    private void onLikedVisitorsLoaded(LikeYouViewModel model, VisitorBean list_data,ApiResult result,String message){
        if (result.getCode()==100){
            likedVisitors.setValue(list_data);
        }
        // Set on every response, whether or not code 100 came back.
        model.isRefreshing.setValue(true);
    }

    private void onVisitorsLoaded(LikeYouViewModel model, VisitorBean list_data,ApiResult result,String message){
        // On code 100 visitors is updated and isLoadingMore is left alone; any other code sets
        // isLoadingMore to true and keeps the previous value.
        if (result.getCode()==100){
            visitors.setValue(list_data);
        }else {
            model.isLoadingMore.setValue(true);
        }
    }
}
