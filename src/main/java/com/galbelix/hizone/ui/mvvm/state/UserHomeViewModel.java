/*
 * Holds a user home card's state: the UserCardBean in LiveData and per-field ObservableField and
 * ObservableBoolean values for direct data binding, plus a UserCardViewModel helper. Every boolean
 * starts false and every string null, except showGuestBanner, which the constructor sets from the
 * application's audit flag.
 */
package com.galbelix.hizone.ui.mvvm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import viewmodel.UserCardViewModel;

import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.UserCardBean;

public class UserHomeViewModel extends ViewModel {

    public MutableLiveData<UserCardBean> userCard = new MutableLiveData<>();

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableBoolean isMember = new ObservableBoolean();
    public final ObservableField<String> homeLocation = new ObservableField<>();
    public final ObservableField<String> bio = new ObservableField<>();
    public final ObservableBoolean isOnlineHome = new ObservableBoolean();
    public final ObservableBoolean isVerifiedHome = new ObservableBoolean();
    public final ObservableBoolean isBlockedHome = new ObservableBoolean();
    public final ObservableBoolean isFollowingHome = new ObservableBoolean();
    public final ObservableBoolean isVipHome = new ObservableBoolean();
    public final ObservableBoolean hasPhoto = new ObservableBoolean();
    public final ObservableBoolean isMuted = new ObservableBoolean();
    public final ObservableBoolean canMessage = new ObservableBoolean();
    public final ObservableBoolean showBadgeHome = new ObservableBoolean();
    public final ObservableBoolean showGuestBanner = new ObservableBoolean();
    public final ObservableField<String> status = new ObservableField<>();

    public final UserCardViewModel imageHelper = new UserCardViewModel();

    public UserHomeViewModel() {
        // The banner is hidden while MyApplication.isOnlineAudit() returns true and shown
        // otherwise; it is read once here, so a later change of that flag does not reach an
        // existing model.
        showGuestBanner.set(!MyApplication.isOnlineAudit());
    }
}
