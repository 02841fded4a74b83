/*
 * Lists JobBean.Job entries for an AdapterView as one row per job showing its name. The row at
 * selectedPosition gets the job_bg background and every other row gets plain white.
 * setSelectedPosition only stores the index and does not notify, so the highlight moves only when
 * the list next redraws its rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.JobBean;

import java.util.List;

public class JobAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it.
     */
    public int selectedPosition = 0;
    public List<JobBean.Job> jobs;

    public JobAdapter(Context context, List<JobBean.Job> jobs) {
        this.context = context;
        this.jobs = jobs;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (jobs != null) {
            return jobs.size();
        }
        return 0;
    }

    @Override
    public JobBean.Job getItem(int position) {
        if (jobs != null) {
            return jobs.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated on every call and any recycled convertView is ignored, so the
        // holder stored as the tag is never read back here.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_job, null);
        holder = new ViewHolder();
        holder.nameView = convertView.findViewById(R.id.tv_name);
        holder.commonLayout = convertView.findViewById(R.id.ll_common);
        convertView.setTag(holder);
        JobBean.Job job = getItem(position);
        // A null entry keeps the layout's default name text.
        if (job != null) {
            holder.nameView.setText(job.getJob());
        }
        // Both branches set a background, so a row cannot keep a highlight from an earlier
        // selection.
        if (position == selectedPosition) {
            holder.commonLayout.setBackgroundResource(R.drawable.job_bg);
        } else {
            holder.commonLayout.setBackgroundColor(context.getResources().getColor(com.utils.core.R.color.white));
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
        public LinearLayout commonLayout;
    }
}
