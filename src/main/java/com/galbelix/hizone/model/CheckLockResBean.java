/*
 * Pairs a lockStatus string with a list of MedalBean entries under lockMedals; both start null and
 * are stored and returned exactly as given, with no checks or copying.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class CheckLockResBean implements Serializable {
    private List<MedalBean> lockMedals;
    private String lockStatus;

    public List<MedalBean> getLockMedals() {
        return this.lockMedals;
    }

    public String getLockStatus() {
        return this.lockStatus;
    }

    public void setLockMedals(List<MedalBean> lockMedals) {
        this.lockMedals = lockMedals;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }
}
