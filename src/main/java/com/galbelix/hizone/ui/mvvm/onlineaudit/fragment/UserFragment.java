/*
 * Shows the signed-in user's profile card and sends taps on its entries to other screens.
 * initViews creates a UserPresenter with this fragment as its MineContract.View, and the presenter
 * calls back into showMineBrief to fill the avatar, nickname and UID, and into
 * showServiceEmailPopup to show a contact email. The click handler is attached through
 * UserFragment_ViewBinding, which also fills the three view fields. onResume styles the status and
 * navigation bars around the title view each time the fragment comes back.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.WithdrawCheckBean;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.ui.mine.activity.SettingsActivity;
import com.galbelix.hizone.widget.popup.UpAndDownPop;

import contract.MineContract;

import asset.UrlRouter;

import presenter.UserPresenter;

public class UserFragment extends BaseLazyFragment implements MineContract.View {

    /**
     * Bound to the tv_signature view, but it is used to show the "UID:" line.
     */
    @BindView(R.id.tv_signature)
    TextView tv_id;
    @BindView(R.id.tv_fg_mine_name)
    TextView tvFgMineName;
    @BindView(R.id.civ_fg_mine_photo)
    ImageView civFgMinePhoto;
    /**
     * Stays null until initViews runs, which is why the service click checks it before use.
     */
    public UserPresenter presenter;

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_seein;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showMineBrief(MineBriefBean bean) {
        // A null bean leaves the avatar, name and UID exactly as they were.
        if (bean != null) {
            Glide.with(this).load(bean.getAvatarGif()).into(civFgMinePhoto);
            tvFgMineName.setText(bean.getNickName());
            // For example, an account id of 1024 is shown as "UID:1024".
            tv_id.setText("UID:" + bean.getAccountId());
        }
    }

    @Override
    public void showServiceEmailPopup(String email) {
        // The popup shows a title and an OK button, and shows the email only when it is not empty;
        // otherwise the popup keeps its own content.
        UpAndDownPop popup = new UpAndDownPop(getActivity());
        popup.setTitle(getString(R.string.customer_service_email));
        if (!TextUtils.isEmpty(email)) {
            popup.setContent(email);
        }
        popup.setConsentText(getString(R.string.ensure));
        popup.showPopupWindow();
        // The listener is set after the popup is shown, so it only takes effect for taps that come
        // after this line. Confirm closes the popup, and cancel does nothing here.
        popup.listener = new UpAndDownPop.ActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConsent() {
                popup.dismiss();
            }
        };
    }

    @Override
    public void onWithdrawChecked(int step, String order, WithdrawCheckBean bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // ImmersionBar needs the title view from the inflated layout, so the styling is skipped
        // while the fragment has no view. It sets dark status-bar text and a white navigation bar
        // with dark icons.
        if (getView() != null) {
            ImmersionBar.with(this).titleBar(getView().findViewById(R.id.userTitle)).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        }
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void initViews(View view) {
        // The presenter gets this fragment as its view, so its results arrive through the
        // MineContract.View callbacks in this class.
        presenter = new UserPresenter(this);
        presenter.start();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvents() {
    }

    @OnClick({R.id.ctl_fg_mine_my_container, R.id.iv_edit, R.id.cl_user_info, R.id.iv_fg_mine_real_verify, R.id.iv_setting, R.id.ll_fg_mine_service_container, R.id.ctl_fg_mine_posts_container})
    public void onViewClicked(View view) {
        // Only the settings and posts branches build an intent; the other branches start screens
        // through helpers.
        Intent intent = null;
        switch (view.getId()) {
            // Three entries fall through to the same action, opening the edit-profile screen.
            case R.id.iv_fg_mine_real_verify: //真人验证
            case R.id.iv_edit://编辑信息
            case R.id.cl_user_info://个人资料模块
                EditInfoActivity.start(getActivity());
                break;
            case R.id.iv_setting: //设置
                intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.ctl_fg_mine_my_container: //我的
                // Opens the user's own home page, using the account id stored under
                // "key_login_accountId" in the default SPUtils store.
                UrlRouter.openUserHome(getActivity(), SPUtils.getInstance().getString("key_login_accountId"), -1);
                break;
            case R.id.ll_fg_mine_service_container://在线客服
                // Guards against a tap that arrives before initViews has created the presenter.
                if (null != presenter) {
                    presenter.onServiceClicked();
                }
                break;
            case R.id.ctl_fg_mine_posts_container://我的帖子
                // The posts entry opens MyMedalActivity.
                intent = new Intent(getActivity(), MyMedalActivity.class);
                startActivity(intent);
                break;
        }
    }

}
