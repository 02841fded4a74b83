/*
 * Wallet screen: initData creates a PocketPresenter with this activity as its PocketCallback,
 * shows the loading dialog and clears lastId, initView sets up the title bar, and onDestroy
 * detaches the presenter. Failures reported back through showError close that loading dialog and
 * toast the message built by ExceptionUtils, so the spinner opened in initData is dismissed there.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.HttpException;
import com.galbelix.hizone.model.UserPocketBean;
import com.galbelix.hizone.ui.mine.fragment.GoldFragment;

import java.util.HashMap;
import java.util.Map;

import app.common.LoadingDialog;
import app.util.ToastUtils2;

import app.contract2.PocketContract;

import presenter.PocketPresenter;

/**
 * 我的钱
 */
public class WalletActivity extends BaseCustomActivity implements PocketContract.PocketCallback {
    /**
     * Created in initData and detached in onDestroy, so onDestroy assumes initData has already run
     * and left it non-null.
     */
    public PocketPresenter presenter;
    public GoldFragment goldFragment;
    public String lastId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData() {
        presenter = new PocketPresenter(this);
        LoadingDialog.show(this);
        setLastId(null);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e) {
        // Dismissed first so the spinner shown in initData does not stay over the error toast.
        LoadingDialog.dismiss();
        HttpException httpException = ExceptionUtils.handleException(e, false);
        httpException.getCode();
        ToastUtils2.showToast(this, httpException.getDisplayMessage());
    }

    @Override
    public void showPocketInfo(int index, String result, UserPocketBean userPocketBean) {

    }

    @Override
    public void initView() {
        initTitleBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * A null or empty id sets lastId to null; initData calls this with null so the screen starts
     * with no lastId.
     */
    public final void setLastId(String id) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(id)) {
            lastId = null;
        } else {
            params.put("lastId", id);
        }
    }



    public final void initTitleBar() {
        setCenterText(R.string.my_wallet);
        setLeftIcon(R.mipmap.ic_back_left_black, v -> onBackClick(v));
    }
}
