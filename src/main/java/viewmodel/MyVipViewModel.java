/*
 * Loads VIP data for a VipCenterActivity and either publishes it to myVip or, on any other code,
 * shows the returned message as a toast in that activity.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.ui.mvvm.page.VipCenterActivity;

import api2.UserRepository;
import app.livedata.LiveDataHolder;
import app.livedata.Result;
import app.util.ToastUtils2;
import network.ApiResult;

public class MyVipViewModel extends LiveDataHolder {

    public final MutableLiveData<MyVipBean> myVip=new MutableLiveData<>();

    public LiveData<MyVipBean> getMyVip(){
        return myVip;
    }

    public void loadMyVip(VipCenterActivity activity){
        // The lambda captures activity so the callback can toast into it; the same activity is
        // also handed to fetchMyVip.
        UserRepository.getInstance().fetchMyVip(new Result<>((data, result,msg) ->onMyVipLoaded(activity,data,result,msg)),activity);
    }

    private void onMyVipLoaded(VipCenterActivity activity,MyVipBean data, ApiResult result,String message){
        // Only code 100 publishes; any other code leaves myVip unchanged and shows message
        // instead.
        if (result.getCode()==100){
            myVip.setValue(data);
        }else {
            ToastUtils2.showToast(activity,message);
        }
    }
}
