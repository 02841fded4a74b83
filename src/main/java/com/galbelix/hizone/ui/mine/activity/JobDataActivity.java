/*
 * Two-pane job picker. job.json is read from assets, parsed with Gson into a JobBean and shown as
 * categories on the left, with the selected category's job names on the right. The "name" extra
 * preselects the category and item holding that name; otherwise the first category is shown with
 * nothing highlighted. init and both click listeners share selectedParentIndex, selectedChildIndex
 * and childJobs. Tapping a job name returns it in the "job" extra with this result code and
 * finishes.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.model.JobBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.JobAdapter;
import app.adapter.JobTwoAdapter;

public class JobDataActivity extends BaseCustomActivity {

    @BindView(R.id.lv_name) ListView lv_name;
    @BindView(R.id.lv_name_two) ListView lv_name_two;

    @BindView(R.id.position_view) View positionView;

    public  Context context;
    public  JobAdapter jobAdapter;
    public  JobTwoAdapter childAdapter;
    public List<JobBean.Job> jobList;
    public  List<String> childJobs;
    /**
     * Callers compare the result against this value; the chosen name travels in the "job" extra.
     */
    public  static int resultCode=203;
    public String selectedName;

    public int selectedParentIndex = 0;
    /**
     * A child index of -1 means no job name is highlighted.
     */
    public int selectedChildIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_data;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        selectedName = getIntent().getStringExtra("name");
        context=this;
        initTitleBar();
        init();
    }

    public final void initTitleBar() {
        setCenterText(R.string.choose_a_career);
        setLeftIcon(R.mipmap.ic_back_left_black, view -> finish());
    }

    /**
     * The target type comes from the caller's assignment, and a null result from Gson is passed
     * straight back.
     */
    public static <T> T parseJson(String json, Type type) {
        Gson gson = new Gson();
        T t = gson.fromJson(json, type);
        return t;
    }

    public String readAssetFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are trimmed and joined without separators, which JSON parsing tolerates.
                // On IOException, whatever was read so far, possibly nothing, is returned.
                builder.append(line.trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    public void init() {
        jobList = new ArrayList<>();
        childJobs = new ArrayList<>();
        //获取SharedPreferences对象
        getSharedPreferences("job", Context.MODE_PRIVATE);
        String json = readAssetFile(context, "job.json");
        JobBean jobBean = parseJson(json, JobBean.class);
        // If parsing yields null, no adapter is set and both lists stay empty, though the click
        // listeners below are still attached.
        if (jobBean != null) {
            jobList = jobBean.getJobList();
            //判断是否传入了已选职业，没有就默认为第一个
            if (selectedName == null || "".equals(selectedName) || getString(R.string.to_be_perfected).equals(selectedName)) {
                childJobs = jobList.get(selectedParentIndex).getChildList();
            } else {
                // The loop does not stop at a match, so a name present in several categories picks
                // the last one. For example, a name at position 4 of category 2 gives parent 2 and
                // child 4. With no match, childJobs stays empty and the right list gets no
                // adapter.
                for (int i = 0;i<jobList.size();i++){
                    if(jobList.get(i).getChildList().contains(selectedName)){
                        selectedParentIndex = i;
                        childJobs = jobList.get(i).getChildList();
                        selectedChildIndex = childJobs.indexOf(selectedName);
                    }

                }
            }

            if (null != jobList && jobList.size() > 0) {
                jobAdapter = new JobAdapter(context, jobList);
                jobAdapter.setSelectedPosition(selectedParentIndex);
                lv_name.setAdapter(jobAdapter);
            }

            if (null != childJobs && childJobs.size() > 0) {
                childAdapter = new JobTwoAdapter(context, childJobs);
                childAdapter.setSelectedPosition(selectedChildIndex);
                lv_name_two.setAdapter(childAdapter);
            }
        }
        //job列表条目点击事件
        lv_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedParentIndex = position;
                if (jobAdapter != null) {
                    jobAdapter.setSelectedPosition(position);
                    jobAdapter.notifyDataSetChanged();
                }

                // The right list is rebuilt for the tapped category with no highlighted item, and
                // childJobs is replaced so a later child tap reads from this category.
                childJobs = jobList.get(position).getChildList();
                if (null != childJobs && childJobs.size() > 0) {
                    childAdapter = new JobTwoAdapter(context, childJobs);
                    lv_name_two.setAdapter(childAdapter);
                }
            }
        });

        //childjob列表条目点击事件
        lv_name_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedChildIndex = position;
                if (childAdapter != null) {
                    childAdapter.setSelectedPosition(position);
                    childAdapter.notifyDataSetChanged();
                }

                Intent intent=new Intent();
                // position indexes childJobs, which holds the category currently shown on the
                // right.
                intent.putExtra("job",childJobs.get(position));
                setResult(resultCode, intent);
                finish();
            }
        });
    }

}
