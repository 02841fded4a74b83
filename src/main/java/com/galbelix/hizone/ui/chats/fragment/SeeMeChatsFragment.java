/*
 * Shows a two-column grid of accounts loaded through a presenter, and reacts to trial counts,
 * purchases and clicks. The presenter calls back into showChats for a fresh page, showMoreChats
 * for the next page, showEmpty or onResult for empty or failed loads, and showSurplus after a
 * trial reveal. These update the shared chatsBean, the adapter's list, the stored
 * "key_visit_times" value and AppKeys.isLocationGranted. onViewCreated must run initData before
 * initListeners, since the listeners attach to the adapter, presenter and shared view model that
 * initData creates. A fresh list is requested on each onResume, on pull-to-refresh, on login, and
 * after a VIP, CLUBMEMBER or VISITED payment result.
 */
package com.galbelix.hizone.ui.chats.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.FragmentSeeMeChatsBinding;
import com.galbelix.hizone.model.SeeMeChatsBean;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.ui.chats.adapter.SeeMeListAdapter;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.chat.SeeMeContract;

import app.presenter.SeeMePresenter;

import app.config2.AppKeys;

import app.chat2.P2pMessageBuilder;

import asset.UrlRouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.ChatListListener;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeeMeChatsFragment extends BaseVBFragment<FragmentSeeMeChatsBinding>
        implements SeeMeContract.SeeMeView, ChatListListener {

    /**
     * Created in initRecyclerView; its getData() list is the one showChats diffs, clears and
     * refills in place.
     */
    public SeeMeListAdapter adapter;

    /**
     * Set in initData; requestList, the refresh listener and onUserStateChanged call it without a
     * null check, so they need initData to have run.
     */
    public SeeMeContract.SeeMeActions presenter;
    public TextView emptyTitle;
    public TextView emptyButton;
    public ImageView emptyImage;
    public View emptyView;
    public SharedViewModel sharedViewModel;
    /**
     * Latest page from the presenter, null until the first response; showMoreChats replaces it
     * with each later page, so trial counts and action types always come from the most recent
     * page.
     */
    public SeeMeChatsBean chatsBean;
    public BillingViewModel paymentViewModel;
    /**
     * Holds only the VIP popups opened from an item click or the bottom button; the other popups
     * are created and not kept.
     */
    public BuyVipPopupWindow vipPopup;

    /**
     * Tells DiffUtil that two rows are the same item when their account ids match, and unchanged
     * when head image, nick name, visited text, active type and active time all match.
     */
    public static class SeeMeDiffCallBack extends DiffUtil.Callback {

        public List<SeeMeChatsBean.DetailsBean> oldList;
        public List<SeeMeChatsBean.DetailsBean> newList;

        public SeeMeDiffCallBack(List<SeeMeChatsBean.DetailsBean> oldList, List<SeeMeChatsBean.DetailsBean> newList) {
            // Null lists become empty lists so the size methods return 0 instead of throwing.
            this.oldList = oldList != null ? oldList : new ArrayList<>();
            this.newList = newList != null ? newList : new ArrayList<>();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            SeeMeChatsBean.DetailsBean oldItem = oldList.get(oldItemPosition);
            SeeMeChatsBean.DetailsBean newItem = newList.get(newItemPosition);
            // TextUtils.equals treats two null account ids as equal, so such rows count as the
            // same item.
            return TextUtils.equals(oldItem.getAccountId(), newItem.getAccountId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            SeeMeChatsBean.DetailsBean oldItem = oldList.get(oldItemPosition);
            SeeMeChatsBean.DetailsBean newItem = newList.get(newItemPosition);
            // Fields not compared here, such as the visited flag, do not mark a row as changed.
            return TextUtils.equals(oldItem.getHeadImg(), newItem.getHeadImg()) &&
                    TextUtils.equals(oldItem.getNickName(), newItem.getNickName()) &&
                    TextUtils.equals(oldItem.getVisitedText(), newItem.getVisitedText()) &&
                    oldItem.getActiveType() == newItem.getActiveType() &&
                    TextUtils.equals(oldItem.getActiveTime(), newItem.getActiveTime());
        }
    }

    /**
     * Handles a first page or a refresh: updates the header, trial banner and buy button, then
     * swaps the list contents through a diff.
     */
    @Override
    public void showChats(SeeMeChatsBean chatsBean) {
        this.chatsBean = chatsBean;
        binding.refreshFgSeeMe.finishRefresh();
        // Empty page: shows the empty view, hides the trial banner and description, and uses the
        // server's empty text and button name only when an empty config is present.
        if (chatsBean == null || chatsBean.getDetails() == null || chatsBean.getDetails().isEmpty()) {
            AppKeys.isLocationGranted = false;
            emptyImage.setImageResource(R.mipmap.icon_see_me_empty_img);
            adapter.setEmptyView(emptyView);
            binding.rlFgSeeMe.setVisibility(View.GONE);
            binding.tvFgSeeMeDes.setVisibility(View.GONE);
            binding.tvFgSeeMeCount.setText("Likes");
            if (null != chatsBean) {
                if (null != chatsBean.getEmptyDto()) {
                    emptyTitle.setText(chatsBean.getEmptyDto().getText());
                    emptyButton.setText(chatsBean.getEmptyDto().getBtnName());
                }
            }
        } else {
            // A count of 0 shows "Likes"; a count of 12 shows "12 Likes".
            if(chatsBean.getAllNum() == 0)
                binding.tvFgSeeMeCount.setText("Likes");
            else
                binding.tvFgSeeMeCount.setText(chatsBean.getAllNum()+" Likes");

            if(chatsBean.isCheckClearNum() && getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).hideBadge();
            }
            // The description's visibility follows the first item's visited flag, and the trial
            // branch below may override it.
            if (chatsBean.getDetails().get(0).isCheckVisited()){
                binding.tvFgSeeMeDes.setVisibility(View.GONE);
            }else {
                binding.tvFgSeeMeDes.setVisibility(View.VISIBLE);
            }
            // Stores the trial count; with false as the last argument SPUtils writes through apply
            // rather than commit.
            SPUtils.getInstance().put("key_visit_times", chatsBean.getVisitedTrialLeftTimes(),false);
            // Three cases: a positive count, say 3, shows the banner "3 FREE TRIAL" and sets the
            // flag false; exactly -1 shows the description and sets the flag true; 0 or any other
            // negative hides the banner and sets the flag false.
            if (chatsBean.getVisitedTrialLeftTimes() > 0) {
                binding.tvFgSeeMeDes.setVisibility(View.GONE);
                AppKeys.isLocationGranted = false;
                binding.rlFgSeeMe.setVisibility(View.VISIBLE);
                String val = chatsBean.getVisitedTrialLeftTimes() + " FREE TRIAL";
                binding.tvFgSeeMeTitle.setText(val);

                binding.tvFgSeeMeContent.setText("Choose one card to see people who \nalready liked you!");
            } else {
                if (chatsBean.getVisitedTrialLeftTimes() == -1){
                    binding.tvFgSeeMeDes.setVisibility(View.VISIBLE);
                    AppKeys.isLocationGranted = true;
                }else {
                    AppKeys.isLocationGranted = false;
                }

                binding.rlFgSeeMe.setVisibility(View.GONE);
            }

            // The bottom buy button appears only when the server sends a non-empty button name.
            if (!TextUtils.isEmpty(chatsBean.getBottomBtnName())) {
                binding.tvSeeMeBuy.setText(chatsBean.getBottomBtnName());
                binding.tvSeeMeBuy.setVisibility(View.VISIBLE);
            } else {
                binding.tvSeeMeBuy.setVisibility(View.GONE);
            }

            // The callback keeps this same list object, so the diff must be computed before the
            // list is cleared and refilled; dispatchUpdatesTo then notifies the adapter of the
            // ranges that changed.
            final List<SeeMeChatsBean.DetailsBean> oldList = adapter.getData();
            List<SeeMeChatsBean.DetailsBean> newList = chatsBean.getDetails();
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SeeMeDiffCallBack(oldList, newList));
            if (oldList.size() > 0) {
                oldList.clear();
            }
            oldList.addAll(newList);
            diffResult.dispatchUpdatesTo(adapter);
            // 列表更新后滚动到顶部
            if(oldList.size()>0){
                // Scrolls to the top only when the new list has rows.
                binding.rlvFgSeeMe.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Appends the next page; an empty or null page tells the refresh layout there is no more data.
     */
    @Override
    public void showMoreChats(SeeMeChatsBean chatsBean) {
        this.chatsBean = chatsBean;
        if (chatsBean == null || chatsBean.getDetails() == null || chatsBean.getDetails().isEmpty()) {
            binding.refreshFgSeeMe.finishLoadMoreWithNoMoreData();
            AppKeys.isLocationGranted = false;
        } else {
            SPUtils.getInstance().put("key_visit_times", chatsBean.getVisitedTrialLeftTimes(),false);
            // Trial count of 0 or more sets the flag false and shows the buy button only at
            // exactly 0 with a name; -1 sets the flag true and leaves the button as it was; below
            // -1 sets the flag false and the button follows the name.
            if (chatsBean.getVisitedTrialLeftTimes() >= 0) {
                AppKeys.isLocationGranted = false;
                if (chatsBean.getVisitedTrialLeftTimes() == 0 && !TextUtils.isEmpty(chatsBean.getBottomBtnName())) {
                    binding.tvSeeMeBuy.setText(chatsBean.getBottomBtnName());
                    binding.tvSeeMeBuy.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSeeMeBuy.setVisibility(View.GONE);
                }
            } else {
                if (chatsBean.getVisitedTrialLeftTimes() == -1){
                    AppKeys.isLocationGranted = true;
                }else {
                    AppKeys.isLocationGranted = false;
                    if (TextUtils.isEmpty(chatsBean.getBottomBtnName())) {
                        binding.tvSeeMeBuy.setVisibility(View.GONE);
                    } else {
                        binding.tvSeeMeBuy.setText(chatsBean.getBottomBtnName());
                        binding.tvSeeMeBuy.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Ends the loading state before the new rows are appended.
            binding.refreshFgSeeMe.finishLoadMore();

            // Rows are appended without a diff, so an account already in the list is not filtered
            // out.
            adapter.addData(chatsBean.getDetails());
        }
    }

    // 加载完成，如果列表为空，显示空布局
    @Override
    public void showEmpty() {

        // Closes whichever of the refresh or load-more animations is running, so the spinner never
        // stays open.
        if (binding.refreshFgSeeMe.getState() == RefreshState.Refreshing) {
            binding.refreshFgSeeMe.finishRefresh();
        } else if (binding.refreshFgSeeMe.getState() == RefreshState.Loading) {
            binding.refreshFgSeeMe.finishLoadMore();
        }

        // The no-data image is shown only when nothing has been loaded; rows already on screen
        // stay.
        if (adapter.getData().isEmpty()) {
            NetworkUtil.isNetAvailable(getActivity());
            emptyImage.setImageResource(R.mipmap.ic_data_nothing);
            adapter.setEmptyView(emptyView);
        }

    }

    /**
     * Called after the presenter grants a trial reveal for accountId: marks the account visited,
     * spends one trial and flips the tapped card view.
     */
    @Override
    public void showSurplus(String accountId, SeeMeSurplusBean surplusBean, View view) {
        // Needs chatsBean to be non-null; the break limits the update to the first match, so the
        // count drops by one per call, for example 3 to 2.
        for (int i = 0; i < chatsBean.getDetails().size(); i++) {
            if (chatsBean.getDetails().get(i).getAccountId().equals(accountId)) {
                chatsBean.getDetails().get(i).setCheckVisited(true);
                chatsBean.setVisitedTrialLeftTimes(chatsBean.getVisitedTrialLeftTimes() - 1);
                SPUtils.getInstance().put("key_visit_times", chatsBean.getVisitedTrialLeftTimes(),false);
                break;
            }
        }

        final List<SeeMeChatsBean.DetailsBean> returnList = adapter.getData();
        // This loop has no break, so each adapter row with the account id starts the flip on the
        // same view.
        for (int i = 0; i < returnList.size(); i++) {
            if (returnList.get(i).getAccountId().equals(accountId)) {
                AnimatorSet set_out = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                        R.animator.rotate_in_anim);
                AnimatorSet set_in = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                        R.animator.rotate_out_anim);

                // A large camera distance keeps the 3D flip from stretching; at density 3 it is
                // 48000.
                float cameraDist = getResources().getDisplayMetrics().density * 16000;
                view.setCameraDistance(cameraDist);

                set_in.setTarget(view);
                set_out.setTarget(view);
                set_in.start();
                set_out.start();
                //add  animator 监听
                set_in.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    // When the flip ends, reloads the list through the presenter, hides the trial
                    // banner, and opens the profile or chat one second later.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        getPresenter(SeeMeChatsFragment.this).onOpenChat(getActivity());
                        binding.rlFgSeeMe.setVisibility(View.GONE);
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                // Action type 1 opens the user's profile; any other value, or no
                                // surplus data, opens a P2P chat. This runs on the main thread,
                                // and not once the user has left the screen.
                                if (!isAdded()) return;
                                if (surplusBean != null && surplusBean.getActionType() == 1) {
                                    UrlRouter.openUserHome(getActivity(), accountId, -1);
                                } else {
                                    new P2pMessageBuilder(getActivity(), accountId)
                                            .withFrom("visited")
                                            .queryTopInfoNoRequestCode();
                                }
                            }
                        };
                        // Posted to the main looper with a 1000 ms delay, so the card's revealed
                        // face is visible before navigation.
                        new Handler(Looper.getMainLooper()).postDelayed(task, 1000);
                    }
                });
            }
        }
    }

    @Override
    public int getEmptyLayoutId() {
        // Layout resource for this screen's empty state.
        return R.layout.see_me_chat_empty_layout;
    }

    @NonNull
    @Override
    public FragmentSeeMeChatsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment framework adds the root view itself.
        return FragmentSeeMeChatsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must stay before initListeners, which uses the adapter, presenter and shared view model
        // created here.
        initData(view);
        initListeners();

    }

    public final void initData(View view) {

        // The presenter receives this fragment as its view and reports back through the SeeMeView
        // callbacks.
        presenter = new SeeMePresenter(this);
        //recycler view
        initRecyclerView();
        initEmptyView();
        // The billing view model lives on the application and is shared across screens; it is
        // observed with the view's lifecycle, so the observer ends when the view is destroyed.
        paymentViewModel = ((MyApplication) Utils.getApp())
                .billingHolder
                .billingViewModel;
        paymentViewModel.getPayResult()
                .observe(getViewLifecycleOwner(), this::onPaymentResult);

        sharedViewModel = getAppViewModel(SharedViewModel.class);
    }

    public final void initEmptyView() {
        RecyclerView recyclerView = binding.rlvFgSeeMe;
        // Built once against the RecyclerView's parent and reused by every setEmptyView call.
        emptyView = createEmptyView((ViewGroup) recyclerView.getParent());
        emptyImage = emptyView.findViewById(R.id.iv_empty_image);
        emptyTitle = emptyView.findViewById(R.id.tv_empty_dir);
        emptyButton = emptyView.findViewById(R.id.tv_btn_empty);
        // Default title, replaced by the server's empty text in showChats when one is sent.
        emptyTitle.setText(R.string.no_body_see_you);
        emptyView.setOnClickListener(this::onEmptyViewClick);
        emptyButton.setOnClickListener(this::onEmptyButtonClick);
    }

    /**
     * Registers for events before the adapter listeners are attached; onDestroyView unregisters
     * it.
     */
    public final void initListeners() {
        // event handling
        EventBusHelper.register(this);

        //refresh layout
        initRefreshLayout();
        // Handles taps on child views; only the card image with a non-null item goes on.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SeeMeChatsBean.DetailsBean item = getAdapter(SeeMeChatsFragment.this).getItem(position);
                if (view.getId() != R.id.iv_item_see_me_chat || item == null) {
                    return;
                }
                // Visited accounts open a P2P chat; otherwise a remaining trial is spent through
                // the presenter, and with none left a purchase popup opens.
                if (item.isCheckVisited()) {
                    //跳p2p
                    new P2pMessageBuilder(getActivity(), item.getAccountId())
                            .withFrom("visited")
                            .queryTopInfoNoRequestCode();
                } else {
                    if (chatsBean != null) {
                        if (chatsBean.getVisitedTrialLeftTimes() > 0) {
                            getPresenter(SeeMeChatsFragment.this).onViewClick(item.getAccountId(), view);
                        } else {
                            String[] vipForms = getActivity().getResources().getStringArray(R.array.VisitForm);
                            // Action type 3 opens the VIP popup; type 2 and every other value open
                            // the visit popup with the same form entry.
                            if (chatsBean.getActionType() == 3) {
                                new BuyVipPopupWindow(getActivity(), "VISITED", "VIP_VISITED_PAGE_CARD", false);
                            } else if(chatsBean.getActionType() == 2) {
                                new BuyVisitPGPopup(getActivity(), vipForms[8],"" );
                            }else {
                                new BuyVisitPGPopup(getActivity(), vipForms[8], "");
                            }
                        }
                    }
                }
            }
        });
        // Whole-card tap: visited accounts open the profile; unvisited ones spend a trial or, with
        // none left, open a popup only for action types 3 and 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SeeMeChatsBean.DetailsBean item = getAdapter(SeeMeChatsFragment.this).getItem(position);
            if (item == null) return;
            if (item.isCheckVisited()) {
                UrlRouter.openUserHome(getActivity(), item.getAccountId(), -1);
            } else {
                if (chatsBean != null) {
                    if (chatsBean.getVisitedTrialLeftTimes() > 0) {
                        getPresenter(SeeMeChatsFragment.this).onViewClick(item.getAccountId(), view);
                    } else {
                        if (chatsBean.getActionType() == 3) {
                            final String[] vipForms = getResources().getStringArray(R.array.VipForm);
                            vipPopup = new BuyVipPopupWindow(getActivity(), "VISITED", vipForms[10], false);
                        } else if (chatsBean.getActionType() == 2) {
                            String[] visitForms = getResources().getStringArray(R.array.VisitForm);
                            new BuyVisitPGPopup(getActivity(), visitForms[8], "");
                        }
                    }
                }
            }
        });

        // A login from the shared state reloads the list.
        sharedViewModel.getUserState().observe(getViewLifecycleOwner(), e -> {
            onUserStateChanged(e);
        });

        // The bottom buy button opens the popup chosen by the bottom action type.
        binding.tvSeeMeBuy.setOnClickListener(this::onBottomButtonClick);
    }

    public void onInitComplete() {

    }

    /**
     * Only logs; all loading is driven by onResume.
     */
    @Override
    public void onLazyLoad() {
        Log.e("TAG", "onLazyLoad: " + this);

    }

    /**
     * Applies status bar styling, requests a fresh list on every resume, and restarts the adapter
     * animations that onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        final ImmersionBar m = ImmersionBar.with(this)
                .titleBar(binding.rlFgSeeMeTop);
        m.transparentStatusBar();
        m.statusBarDarkFont(true).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
        Log.e("TAG", "onResume: " + this);
        requestList();

        // The null check covers a resume before initRecyclerView has run.
        if(adapter!=null) adapter.startAnimations();
    }

    /**
     * Opens a purchase popup only when no trials are left; type 3 opens the VIP popup, and every
     * other type opens the visit popup.
     */
    public final void showVisitPopup(View imageView) {
        if (chatsBean != null && chatsBean.getVisitedTrialLeftTimes() <= 0) {
            final String[] vipForms = getActivity().getResources().getStringArray(R.array.VisitForm);

            if (chatsBean.getActionType() == 3) {
                new BuyVipPopupWindow(getActivity(), "VISITED", "VIP_VISITED_PAGE_CARD", false);
            } else if (chatsBean.getActionType() == 2) {
                new BuyVisitPGPopup(getActivity(), vipForms[10],"" );
            } else {
                new BuyVisitPGPopup(getActivity(), vipForms[10], "");
            }
        }
    }

    /**
     * Uses the bottom action type, not the card action type: 3 opens the VIP popup, 2 the visit
     * popup, and any other value does nothing.
     */
    public final void showBottomActionPopup() {
        if (chatsBean != null) {
            if (chatsBean.getBottomActionType() == 3) {

                String[] vipForms = getResources().getStringArray(R.array.VipForm);
                vipPopup = new BuyVipPopupWindow(getActivity(), "VISITED", vipForms[11], false);

            } else if (chatsBean.getBottomActionType() == 2) {
                final String[] forms = getResources().getStringArray(R.array.VisitForm);
                new BuyVisitPGPopup(getActivity(), forms[9],"" );
            }
        }
    }

    /**
     * Error path: shows the no-data view only when the list is empty, then closes any running
     * refresh or load-more.
     */
    @Override
    public void onResult(int errNo, String message) {

        if (adapter.getData().isEmpty()) {
            emptyImage.setImageResource(R.mipmap.ic_data_nothing);
            adapter.setEmptyView(emptyView);
        }

        if (binding.refreshFgSeeMe.getState() == RefreshState.Refreshing) {
            binding.refreshFgSeeMe.finishRefresh();
        } else if (binding.refreshFgSeeMe.getState() == RefreshState.Loading) {
            binding.refreshFgSeeMe.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initListeners, so events stop when the view is gone.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "onPause: " + this);
        // Stops the adapter animations while paused; onResume restarts them.
        if(adapter!=null) adapter.stopAnimations();
    }

    /**
     * Removes the first row whose account id matches; the break stops the loop at that point,
     * before later indexes could be skipped.
     */
    @Override
    public void onAccountRemoved(String accountId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            SeeMeChatsBean.DetailsBean detailsBean = adapter.getData().get(i);
            if (TextUtils.equals(detailsBean.getAccountId(), accountId)) {
                adapter.remove(i);
                break;
            }
        }
    }


    /**
     * Static accessors used by the anonymous listeners to reach the adapter and presenter.
     */
    public static SeeMeListAdapter getAdapter(SeeMeChatsFragment fragment) {
        return fragment.adapter;
    }

    public static SeeMeContract.SeeMeActions getPresenter(SeeMeChatsFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Null-guarded, unlike requestList, so it can be called before initData has created the
     * presenter.
     */
    public void reloadList() {
        if (presenter != null) {
            presenter.onOpenChat(getActivity());
        }
    }

    private void onEmptyButtonClick(View view) {
        // Opens the server's target URL only when an empty config exists and the fragment still
        // has a context.
        if (chatsBean==null||chatsBean.getEmptyDto() == null || getContext() == null) return;
        UrlRouter.openUrl(getContext(), chatsBean.getEmptyDto().getGotoUrl(), false);
    }

    private void onEmptyViewClick(View view) {
        // A tap on the empty view retries the request only when there is no server empty config;
        // with one, the button handles the action.
        if (chatsBean != null && chatsBean.getEmptyDto() != null) return;
        requestList();
    }

    private void onUserStateChanged(Boolean isLogin) {
        if (isLogin) {
            presenter.onOpenChat(getActivity());
        }
    }

    private void onBottomButtonClick(View view) {
        showBottomActionPopup();
    }

    private void onPaymentResult(HashMap<String, String> payPrams) {
        Log.e("pay_ob_receivemess", "  payPrams=" + payPrams + " position==seemefrgment");
        // Reloads only for these three product types; other payment results are ignored.
        if (TextUtils.equals(payPrams.get("productType"), "VIP")
                || TextUtils.equals(payPrams.get("productType"), "CLUBMEMBER")

                || TextUtils.equals(payPrams.get("productType"), "VISITED")) {
            requestList();
        }
    }

    public final void requestList() {
        presenter.onOpenChat(getActivity());
    }

    public final void initRefreshLayout() {


        // Enables over-scroll drag and auto load-more near the list end.
        binding.refreshFgSeeMe.setEnableOverScrollDrag(true);
        binding.refreshFgSeeMe.setEnableAutoLoadMore(true);
        binding.refreshFgSeeMe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the page carries a VIP or liked popup, load-more shows it instead of
                // fetching and ends the loading state; the VIP popup wins when both are present.
                if (chatsBean != null && (chatsBean.getVipPop() != null || chatsBean.getLikedPop() != null)) {
                    if (chatsBean.getVipPop() != null) {
                        new BuyVipPopupWindow(getActivity(), "VISITED", chatsBean.getVipPop().getFrom(), chatsBean.getVipPop());
                    } else if (chatsBean.getLikedPop() != null) {
                        new BuyVisitPGPopup(getActivity(), chatsBean.getLikedPop().getFrom(), chatsBean.getLikedPop());
                    }
                    binding.refreshFgSeeMe.finishLoadMore();
                    return;
                }
                // The paging cursor is the last row's msgId as a string, for example "987", or an
                // empty string when the list is empty.
                String msgId = "";
                if (!adapter.getData().isEmpty()) {
                    int lastIndex = adapter.getData().size() - 1;
                    msgId = "" + adapter.getData().get(lastIndex).getMsgId();
                }
                presenter.onShowDialog(msgId, getActivity());

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh re-requests the first page, which returns through showChats.
                getPresenter(SeeMeChatsFragment.this).onOpenChat(getActivity());
            }
        });
    }

    public final void initRecyclerView() {
        // Created with no data; later code reads and changes its list through getData().
        adapter = new SeeMeListAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rlvFgSeeMe.setLayoutManager(layoutManager);
        // No item animator, so diff updates apply without the default change animations.
        binding.rlvFgSeeMe.setItemAnimator(null);
        //添加自定义分割线
        int divider = getResources().getDimensionPixelSize(R.dimen.dp_2);
        binding.rlvFgSeeMe.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With two columns, positions 0 and 1 form the top row and get no top offset;
                // every other cell gets the divider above, and all cells get it on the other three
                // sides. With a 4 px divider, position 2 has top 4.
                int index = parent.getChildAdapterPosition(view);
                outRect.top = index == 0 || index == 1 ? 0 : divider;
                outRect.bottom = divider;
                outRect.left = divider;
                outRect.right = divider;
            }
        });
        binding.rlvFgSeeMe.setAdapter(adapter);
    }

    public final int getHeaderCount() {
        // No header rows, so adapter positions map directly to data indexes.
        return 0;
    }
}
