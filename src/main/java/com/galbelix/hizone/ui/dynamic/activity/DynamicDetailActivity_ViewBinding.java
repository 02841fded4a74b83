/*
 * Connects DynamicDetailActivity's view fields to its layout and sends clicks on the avatar, the
 * name, the like button, the single image and the report button to the activity's handlers. The
 * one-argument constructor looks up views in the window's decor view. The two-argument constructor
 * does the lookups and throws when a required view is missing or has the wrong type. Clicks pass
 * through DebouncingOnClickListener, which drops rapid repeated taps. unbind clears the fields and
 * the listeners and may run only once.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    public DynamicDetailActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields have been nulled.
     */
    public View viewHead;
    public View viewName;
    public View viewLike;
    public View viewOneImg;
    public View viewReport;

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        // The decor view covers the whole window, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if the view is missing, naming
        // both the field and the method bound to it.
        view = Utils.findRequiredView(source, R.id.iv_act_dynamic_detail_head, "field 'ivHead' and method 'doViewOtherHomePage'");
        target.ivHead = Utils.castView(view, R.id.iv_act_dynamic_detail_head, "field 'ivHead'", CircleImageView.class);
        viewHead = view;
        // The avatar and the name both call doViewOtherHomePage, matching the two ids in its
        // @OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doViewOtherHomePage(v);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_act_dynamic_detail_vip, "field 'ivVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_act_dynamic_detail_name, "field 'tvName' and method 'doViewOtherHomePage'");
        target.tvName = Utils.castView(view, R.id.tv_act_dynamic_detail_name, "field 'tvName'", TextView.class);
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doViewOtherHomePage(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_act_dynamic_detail_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_act_dynamic_detail_like, "field 'ivLike' and method 'doDianZanDynamic'");
        target.ivLike = Utils.castView(view, R.id.iv_act_dynamic_detail_like, "field 'ivLike'", ImageView.class);
        viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doDianZanDynamic(v);
            }
        });
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_act_dynamic_detail_like_num, "field 'tvLikeNum'", TextView.class);
        target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_act_dynamic_detail_content, "field 'expandableTextView'", ExpandableTextView.class);
        target.nplGrid = Utils.findRequiredViewAsType(source, R.id.npl_act_dynamic_detail_grid, "field 'nplGrid'", BGANinePhotoLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_act_dynamic_img_one, "field 'ivOneImg' and method 'doViewOneImage'");
        target.ivOneImg = Utils.castView(view, R.id.iv_act_dynamic_img_one, "field 'ivOneImg'", ImageView.class);
        viewOneImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doViewOneImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_act_dynamic_detail_report, "field 'ivReportBtn' and method 'doReportTopic'");
        target.ivReportBtn = Utils.castView(view, R.id.iv_act_dynamic_detail_report, "field 'ivReportBtn'", ImageView.class);
        viewReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doReportTopic(v);
            }
        });
    }

    /**
     * A second call throws, because target is already null. The activity's fields are nulled
     * first. Then each click listener is removed, so the views no longer reach the activity
     * through the anonymous listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivHead = null;
        target.ivVip = null;
        target.tvName = null;
        target.tvDate = null;
        target.ivLike = null;
        target.tvLikeNum = null;
        target.expandableTextView = null;
        target.nplGrid = null;
        target.ivOneImg = null;
        target.ivReportBtn = null;

        viewHead.setOnClickListener(null);
        viewHead = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewOneImg.setOnClickListener(null);
        viewOneImg = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
    }
}
