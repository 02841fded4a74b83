package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class JobBean implements Serializable {
    private List<Job> jobList;

    public List<Job> getJobList() {
        return jobList;
    }

    /**
     * One job and its child entries; childList is null, not empty, when none were filled in.
     */
    public static class Job implements Serializable {
        private String job;
        private List<String> childList;

        public String getJob() {
            return job;
        }

        public List<String> getChildList() {
            return childList;
        }
    }
}
