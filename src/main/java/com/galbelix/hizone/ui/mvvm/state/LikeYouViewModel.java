/*
 * Keeps state for a screen built from visitor data: the raw SemBean and VisitorBean responses,
 * loading, empty and title values, and two observable item lists. Each list is wrapped in a
 * MergeObservableList and paired with an ItemBinding from the binding-collection library. As a
 * result, adding to or removing from topUsers or detailItems reaches the bound RecyclerViews
 * without manual adapter calls. Two helper view models are created with the model.
 */
package com.galbelix.hizone.ui.mvvm.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import viewmodel.SemViewModel;
import viewmodel.VisitorViewModel;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.VisitorBean;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class LikeYouViewModel extends ViewModel {
    public MutableLiveData<SemBean> semBean = new MutableLiveData<>();
    public MutableLiveData<VisitorBean> visitorBean = new MutableLiveData<>();

    public final SemViewModel topBindingHelper = new SemViewModel();
    public final VisitorViewModel detailBindingHelper = new VisitorViewModel();

    /**
     * ObservableFields start null rather than false, so bindings reading isEmpty or isLiked must
     * handle null until they are set.
     */
    public final ObservableField<Boolean> isEmpty = new ObservableField<>();
    public final ObservableField<Boolean> isLiked = new ObservableField<>();
    public MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> subtitle = new MutableLiveData<>();
    public MutableLiveData<String> emptyText = new MutableLiveData<>();
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();

    public ObservableList<VisitorBean.VisitorMsgBean.MsgUsersBean> topUsers = new ObservableArrayList<>();
    public ObservableList<VisitorBean.DetailsBean> detailItems = new ObservableArrayList<>();
    public ObservableList<String> topTitles = new ObservableArrayList<>();

    /**
     * insertList keeps a live view of topUsers, so items are added to topUsers itself, not to the
     * merged list.
     */
    public MergeObservableList<Object> topUsersMerged = new MergeObservableList<>().insertList(topUsers);
    /**
     * Only MsgUsersBean is mapped, with 6 passed as the binding variable id and item_visitor_top
     * as the row layout.
     */
    public ItemBinding<Object> topItemView = ItemBinding.of(
            new OnItemBindClass<>().map(VisitorBean.VisitorMsgBean.MsgUsersBean.class, 6, R.layout.item_visitor_top)
    );

    public MergeObservableList<Object> detailsMerged = new MergeObservableList<>().insertList(detailItems);
    /**
     * Detail rows map DetailsBean with variable id 1 to item_visitor_detail; the two lists feed
     * separate bound views.
     */
    public ItemBinding<Object> detailItemView = ItemBinding.of(
            new OnItemBindClass<>().map(VisitorBean.DetailsBean.class, 1, R.layout.item_visitor_detail)
    );
}
