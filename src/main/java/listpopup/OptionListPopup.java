package listpopup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom list of options with the selected one highlighted; a tap selects the row, calls
 * onItemClick and closes the popup. textSize (px, 0 = default) may be set right after creating it.
 */
public abstract class OptionListPopup extends BasePopupWindow {

    public final List<String> items;
    public int selected;
    public int textSize;

    public OptionListPopup(Context context, List<String> items, int selected) {
        super(context);
        this.items = items;
        this.selected = selected;
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                // textSize is read on every bind, so a value set after construction applies to
                // rows drawn after that.
                if (textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // Compares against the field, so a changed selected shows on rows bound after the
                // change.
                view.setTextColor(position == OptionListPopup.this.selected ? 0xFFFE6C2E : 0xFF333333);
                return view;
            }
        });
        // No headers are added, so position is the index in items.
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(position, view));
        setContentView(list);
        setPopupGravity(Gravity.BOTTOM);
        // Shown from the constructor, before any subclass constructor body has run.
        showPopupWindow();
    }

    public void onItemClick(int position, View view) {
        // Subclasses overriding this must call super, or the selection is not stored and the popup
        // stays open.
        selected = position;
        dismiss();
    }
}
