/*
 * A list picker dialog that shows strings, an optional title and a cancel button, and reports the
 * tapped row. Constructors only store the activity, listeners, items and title; onCreate inflates
 * the layout, sizes and offsets the window, then setupViews wires the list to ItemAdapter and the
 * cancel button. ItemAdapter reads the dialog's items and colour fields on every row render, so
 * setColors must come before the rows are drawn to take effect. Tapping a row or cancel calls the
 * matching listener first and then dismisses.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pedaily.yc.ycdialoglib.R;

import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    public String title;
    public Activity activity;
    public List<String> items;
    public ItemClickListener itemClickListener;
    public CancelListener cancelListener;

    /**
     * Written by setColors; while hasSetColor is false, ItemAdapter overwrites both with the
     * grayText colour on each row render.
     */
    public int textColorTop;
    public int textColorOther;
    public boolean hasSetColor = false;


    /***
     * 构造方法+无标题
     */
    public SelectDialog(Activity activity, int resId,
                        ItemClickListener itemClickListener, List<String> items) {
        super(activity, resId);
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.items = items;
        setCanceledOnTouchOutside(true);
    }

    /**
     * 构造方法+有标题
     */
    public SelectDialog(Activity activity, int resId,
                        ItemClickListener itemClickListener, List<String> items, String title) {
        super(activity, resId);
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.items = items;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    /***
     * 构造方法+取消 +无标题
     */
    public SelectDialog(Activity activity, int resId,
                        ItemClickListener itemClickListener,
                        CancelListener cancelListener, List<String> items) {
        super(activity, resId);
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.cancelListener = cancelListener;
        this.items = items;
        // The only constructor that turns off closing on an outside tap, so this dialog closes
        // through the cancel button, a row tap or the back key.
        setCanceledOnTouchOutside(false);
    }

    /***
     * 构造方法+取消 +带标题
     */
    public SelectDialog(Activity activity, int resId,
                        ItemClickListener itemClickListener,
                        CancelListener cancelListener, List<String> items, String title) {
        super(activity, resId);
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.cancelListener = cancelListener;
        this.items = items;
        this.title = title;
        // Unlike the untitled cancel variant, outside taps close this one, and they do so without
        // calling cancelListener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the explicit MATCH_PARENT by WRAP_CONTENT params passed
        // to setContentView size the content.
        View view = inflater.inflate(R.layout.view_dialog_select, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = getWindow();
        // getWindow can return null, in which case the window changes are skipped but setupViews
        // still runs.
        if (null != dialogWindow) {
            dialogWindow.setWindowAnimations(R.style.BottomDialogAnimationStyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // x is 0 and y is the full display height; the changed attributes take effect through
            // onWindowAttributesChanged.
            lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(lp);
        }
        // Must follow setContentView, since it looks up views in the inflated layout.
        setupViews();
    }

    public final void setupViews() {
        // The adapter keeps the same list reference, so items must be non-null here.
        ItemAdapter adapter = new ItemAdapter(items);
        ListView listView = findViewById(R.id.dialog_list);
        Button cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        final TextView titleView = (TextView) findViewById(R.id.mTv_Title);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // cancelListener is optional; the dialog dismisses either way, after the listener has run.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel(v);
                }
                dismiss();
            }
        });
        // Visibility is set in both branches, so a null or empty title hides the title view
        // whatever the layout default is.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        ;

    }

    /*
     * textColorTop 指的是有两个item的顶部item颜色，otherTextColor指的是其他颜色。如果一个item则默认上面的颜色，两个就是上面的，剩余的是otherTextColor
     */
    public void setColors(int textColorTop, int otherTextColor) {
        this.textColorTop = textColorTop;
        this.textColorOther = otherTextColor;
        hasSetColor = true;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog for whatever view this listener is attached to.
        dismiss();

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {
        // The listener gets the raw AdapterView arguments before dismiss runs; itemClickListener
        // must be non-null, as it is called without a check.
        itemClickListener.onItemClick(arg0, arg1, position, arg3);
        dismiss();
    }

    public interface CancelListener {
        void onCancel(View v);
    }

    public interface ItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position,
                         long arg3);
    }

    /***
     * item适配器
     *
     */
    public class ItemAdapter extends BaseAdapter {
        public List<String> items;
        public LayoutInflater inflater;
        public ViewHolder holder;

        public ItemAdapter(List<String> items) {
            super();
            this.items = items;
            // Uses the outer dialog's activity for inflating, which every constructor sets.
            this.inflater = SelectDialog.this.activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row inflates the item layout and stores its TextView in a
            // ViewHolder tag, a recycled row takes the holder back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.view_dialog_item, null);
                holder.textView = convertView
                        .findViewById(R.id.dialog_item_bt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position));
            // Without setColors, both colours are reloaded from resources on every call.
            if (!hasSetColor) {
                textColorTop = SelectDialog.this.activity.getResources().getColor(R.color.grayText);
                textColorOther = SelectDialog.this.activity.getResources().getColor(R.color.grayText);
            }
            // Example with three items: row 0 gets textColorTop and the top background, row 1
            // textColorOther and the centre one, row 2 textColorOther and the bottom one. A single
            // item takes textColorTop with its own shape, and with two items the second row falls
            // into the last-row branch.
            if (1 == items.size()) {// 如果只有一个 就显示这&一个
                holder.textView.setTextColor(textColorTop);
                holder.textView
                        .setBackgroundResource(R.drawable.shape_dialog_item_bg_only);
            } else if (position == 0) {// 第一个
                holder.textView.setTextColor(textColorTop);
                holder.textView
                        .setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            } else if (position == items.size() - 1) {// 最后一个
                holder.textView.setTextColor(textColorOther);
                holder.textView
                        .setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            } else {// 好几个就找中间的
                holder.textView.setTextColor(textColorOther);
                holder.textView
                        .setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return convertView;
        }
    }

    /**
     * item的view
     */
    public static class ViewHolder {
        /**
         * Filled once when a row is inflated and reused on every later bind of that row.
         */
        public TextView textView;
    }

}
