// Stand-in for BGAPhotoPicker's (cn.bingoogolapple:bga-photopicker, not served) toolbar screen base: a toolbar above the content layout; onCreate runs setupViews, setListeners, processLogic.
package cn.bingoogolapple.photopicker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class BGAPPToolbarActivity extends AppCompatActivity {
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews(savedInstanceState);
        setListeners();
        processLogic(savedInstanceState);
    }

    /** Shows the layout under a toolbar that acts as the action bar. */
    protected void setContentLayout(int layoutResId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View content = LayoutInflater.from(this).inflate(layoutResId, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setSupportActionBar(toolbar);
    }

    protected abstract void setupViews(Bundle savedInstanceState);

    protected abstract void setListeners();

    protected abstract void processLogic(Bundle savedInstanceState);

    public boolean useDefaultStatusBar() {
        return true;
    }

    public View getRootContentView() {
        return findViewById(android.R.id.content);
    }

    public abstract int getLayoutId();
}
