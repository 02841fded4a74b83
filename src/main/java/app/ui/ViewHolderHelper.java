/*
 * Wraps one list item view for either an AdapterView or a RecyclerView. It caches child lookups by
 * id and offers chained setters that return this. The adapter supplies listeners and, in
 * AdapterView mode, a position. The set...ListenerById methods and setTouchListener attach this
 * helper or a click wrapper to child views. Each callback then reports the container this helper
 * was built with, plus getPosition().
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAHeaderAndFooterAdapter;
import cn.bingoogolapple.baseadapter.BGAOnItemChildCheckedChangeListener;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.baseadapter.BGAOnNoFastClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemChildTouchListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

public class ViewHolderHelper implements View.OnLongClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
    public AdapterView adapterView;
    public View itemView;
    public Context context;
    public RecyclerView recyclerView;
    public BGARecyclerViewHolder holder;

    /**
     * Cache of child views by id, filled on first lookup by findView.
     */
    public final SparseArrayCompat<View> views;
    public BGAOnItemChildClickListener itemClickListener;
    public BGAOnItemChildLongClickListener itemLongClickListener;
    public BGAOnItemChildCheckedChangeListener itemCheckedListener;
    public BGAOnRVItemChildTouchListener itemTouchListener;
    public Object tag;
    /**
     * Position used only in AdapterView mode; it stays 0 until setPosition is called.
     */
    public int position;


    public ViewHolderHelper(ViewGroup parent, View convertView) {
        this.views = new SparseArrayCompat();
        // parent must be an AdapterView or the cast throws ClassCastException. recyclerView stays
        // null here, which selects AdapterView mode in every callback.
        this.adapterView = (AdapterView) parent;
        this.itemView = convertView;
        this.context = itemView.getContext();
    }

    public ViewHolderHelper(RecyclerView rv, BGARecyclerViewHolder holder) {
        this.views = new SparseArrayCompat();
        this.recyclerView = rv;
        this.holder = holder;
        // adapterView stays null here. A set recyclerView selects RecyclerView mode, which each
        // callback checks first.
        this.itemView = holder.itemView;
        this.context = itemView.getContext();
    }

    public ViewHolderHelper setText(@IdRes int viewId, CharSequence text) {
        if (text == null) text = "";
        getTextView(viewId).setText(text);
        return this;
    }

    public ViewHolderHelper setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        getTextView(viewId).setTextColor(textColor);
        return this;
    }

    public void setTouchListener(int id) {
        View view = findView(id);
        if (view != null) {
            view.setOnTouchListener(this);
        }
    }

    /**
     * The id must name an ImageView. A missing view gives a NullPointerException, and a view of
     * another type a ClassCastException.
     */
    public ViewHolderHelper setImageRes(@IdRes int viewId, @DrawableRes int resId) {
        ((ImageView) findView(viewId)).setImageResource(resId);
        return this;
    }

    public ViewHolderHelper setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ((ImageView) findView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public ViewHolderHelper setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ((ImageView) findView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public ViewHolderHelper setViewTag(@IdRes int viewId, int key, Object value) {
        findView(viewId).setTag(key, value);
        return this;
    }

    public ViewHolderHelper setTagObject(@IdRes int viewId, Object object) {
        findView(viewId).setTag(object);
        return this;
    }

    public ViewHolderHelper setTextRes(@IdRes int viewId, @StringRes int textRes) {
        getTextView(viewId).setText(textRes);
        return this;
    }

    public ViewHolderHelper setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        getTextView(viewId).setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public ViewHolderHelper setTextSizeSp(@IdRes int viewId, float size) {
        getTextView(viewId).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public ViewHolderHelper setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        findView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolderHelper setTextBold(@IdRes int viewId, boolean isBold) {
        TextPaint tp = getTextView(viewId).getPaint();
        // Only the paint's typeface is replaced, with DEFAULT_BOLD or DEFAULT, so any other
        // typeface the TextView had is lost.
        tp.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public ViewHolderHelper setVisibility(@IdRes int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolderHelper setChecked(@IdRes int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox, or the cast throws.
        Checkable view = (Checkable) findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolderHelper setHtmlText(@IdRes int viewId, String content) {
        if (content == null) content = "";
        // Html.fromHtml parses the string into styled spans; a null input was turned into an empty
        // string above.
        Spanned spanned = Html.fromHtml(content);
        getTextView(viewId).setText(spanned);
        return this;
    }

    public ViewHolderHelper setBackgroundColor(@IdRes int viewId, int backgroundColor) {
        findView(viewId).setBackgroundColor(backgroundColor);
        return this;
    }

    public ViewHolderHelper setBackgroundColorRes(@IdRes int viewId, @ColorRes int backgroundColorRes) {
        findView(viewId).setBackgroundColor(context.getResources().getColor(backgroundColorRes));
        return this;
    }

    /**
     * Same effect as setTextBold.
     */
    public ViewHolderHelper setTextStyleBold(@IdRes int viewId, boolean isBold) {
        TextPaint tp = getTextView(viewId).getPaint();
        tp.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public View getItemView() {
        return this.itemView;
    }

    public ImageView getImageView(@IdRes int viewId) {
        return ((ImageView) findView(viewId));
    }

    public Object getTag() {
        return tag;
    }

    public int getPosition() {
        // RecyclerView mode asks the holder for its current adapter position. AdapterView mode
        // returns the stored position.
        return holder != null ? holder.getAdapterPositionWrapper() : position;
    }

    public BGARecyclerViewHolder getHolder() {
        return holder;
    }

    public TextView getTextView(@IdRes int viewId) {
        return ((TextView) findView(viewId));
    }

    public void setCheckChangeListenerById(int viewId) {
        View v = findView(viewId);
        // Only CompoundButtons get the listener; other views and missing ids are skipped silently.
        if (v != null && v instanceof CompoundButton) ((CompoundButton) v).setOnCheckedChangeListener(this);
    }

    public void setClickListenerById(int viewId) {
        View v = findView(viewId);
        if (v != null) {
            // Clicks go through the library's no-fast-click listener and are forwarded only when
            // an item click listener is set. If neither container is set, the click is dropped.
            v.setOnClickListener(new BGAOnNoFastClickListener() {
                @Override
                public void onNoFastClick(View view) {
                    if (itemClickListener != null) {
                        if (recyclerView != null) {
                            itemClickListener.onItemChildClick(recyclerView, view, getPosition());
                        } else if (adapterView != null) {
                            itemClickListener.onItemChildClick(adapterView, view, getPosition());
                        }
                    }
                }
            });
        }
    }

    public void setLongClickListenerById(int viewId) {
        View v = findView(viewId);
        if (v != null) v.setOnLongClickListener(this);
    }

    /**
     * Looks in the cache first, then in itemView. A missing id stores null, so each later call
     * searches again. The cast is unchecked, so asking for the wrong type fails with
     * ClassCastException where the result is used.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemClickListener(BGAOnItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(BGAOnItemChildLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemCheckedListener(BGAOnItemChildCheckedChangeListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    public void setItemTouchListener(BGAOnRVItemChildTouchListener itemTouchListener) {
        this.itemTouchListener = itemTouchListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (itemCheckedListener != null) {
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A header/footer wrapper is unwrapped to its inner adapter, which must be a
                // BGARecyclerViewAdapter for the cast below.
                if (adapter instanceof BGAHeaderAndFooterAdapter) {
                    adapter = ((BGAHeaderAndFooterAdapter) adapter).getInnerAdapter();
                }
                // When the adapter reports isIgnoreCheckedChanged, the change is not forwarded.
                if (!((BGARecyclerViewAdapter) adapter).isIgnoreCheckedChanged()) {
                    itemCheckedListener.onItemChildCheckedChanged(recyclerView, buttonView, getPosition(), isChecked);
                }
            } else if (adapterView != null) {
                // The AdapterView's adapter must be a BGAAdapterViewAdapter, or this cast throws.
                if (!((BGAAdapterViewAdapter) adapterView.getAdapter()).isIgnoreCheckedChanged()) {
                    itemCheckedListener.onItemChildCheckedChanged(adapterView, buttonView, getPosition(), isChecked);
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns the listener's answer on whether the long click was consumed. Without a listener
        // it returns false, so the view handles the click normally.
        if (itemLongClickListener != null) {
            if (recyclerView != null) {
                return itemLongClickListener.onItemChildLongClick(recyclerView, v, getPosition());
            } else if (adapterView != null) {
                return itemLongClickListener.onItemChildLongClick(adapterView, v, getPosition());
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are forwarded only in RecyclerView mode. Returning false leaves the event to the
        // view.
        if (itemTouchListener != null && recyclerView != null) {
            return itemTouchListener.onRvItemChildTouch(holder, v, event);
        }
        return false;
    }
}
