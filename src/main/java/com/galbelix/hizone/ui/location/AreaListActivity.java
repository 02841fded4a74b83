/*
 * A screen with a title bar and a list. The right title-bar action returns the selected area
 * string to the caller under AREA_LIST_AREA with result code 66, and the left action just closes
 * the screen.
 */
package com.galbelix.hizone.ui.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;

import com.hjq.bar.OnTitleBarListener;

public class AreaListActivity extends BaseCustomActivity implements BaseQuickAdapter.OnItemClickListener{

    public static final String AREA_LIST_KEY = "tag_area_list_key";

    public static final String AREA_LIST_AREA = "tag_area_list_area";

    /**
     * Passed to setResult in place of RESULT_OK, so callers must compare the result code against
     * 66.
     */
    public static final int RESULT_CODE = 66;

    @BindView(R.id.tb_act_area_list_top)
    TitleBar titleBar;

    @BindView(R.id.rlv_area_list_content)
    RecyclerView mRecyclerView;

    /**
     * Sent back as-is on the right click; it is null unless something assigns it first.
     */
    public String selectedArea;



    @Override
    public int getLayoutId() {
        return R.layout.activity_area_list;
    }

    @Override
    public void initView() {
       initContent();
    }

    public final void initContent() {



    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Closes without setting any result.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString(AREA_LIST_AREA, selectedArea);
                intent.putExtras(bundle);
                // The result must be set before finish() for it to reach the caller.
                setResult(RESULT_CODE, intent);
                finish();
            }
        });

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
