/*
 * Feeds a list of BaseAction entries into an AdapterView, one row per action, each row showing the
 * action's icon and its title read from a string resource. Rows are inflated once and then
 * recycled: the ActionViewHolder stored as the row's tag keeps the child views already looked up,
 * so getView only rebinds data.
 */
package com.galbelix.hizone.nimkit.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;

import java.util.List;

/**
 * 消息区 - Actions列表Adapter
 */
public class ActionsAdapter extends BaseAdapter {

    public List<BaseAction> actions;    // 对应的Action List
    public Context context;

    public ActionsAdapter(Context context, List<BaseAction> actions) {
        this.context = context;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public Object getItem(int position) {
        return actions.get(position);
    }

    /**
     * The position doubles as the id, so an id stays stable only while the list order is
     * unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ActionViewHolder viewHolder = null;
        // A null convertView means no recycled row is available. Otherwise the tag set below is
        // read back, which relies on each row this adapter hands out carrying an ActionViewHolder.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(
                    R.layout.nim_actions_item_layout, parent, false);
            viewHolder = new ActionViewHolder();
            viewHolder.iconView = (ImageView) v.findViewById(R.id.imageView);
            viewHolder.titleView = (TextView) v.findViewById(R.id.textView);
            viewHolder.stateView = (ImageView) v.findViewById(R.id.imageViewState);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ActionViewHolder) v.getTag();
        }

        BaseAction action = actions.get(position);
        viewHolder.iconView.setImageResource(action.getIconResId());
        viewHolder.titleView.setText(context.getString(action.getTitleId()));

        return v;
    }

    public static class ActionViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public ImageView stateView;
    }
}
