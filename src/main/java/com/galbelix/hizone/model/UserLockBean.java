/*
 * Holds two independent boolean flags, each false until set; neither setter looks at or changes
 * the other flag.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class UserLockBean implements Serializable {
    private boolean unLocked;
    private boolean userUnLocked;

    public boolean isUnLocked() {
        return unLocked;
    }

    public boolean isUserUnLocked() {
        return userUnLocked;
    }

    public void setUnLocked(boolean unLocked) {
        this.unLocked = unLocked;
    }

    public void setUserUnLocked(boolean userUnLocked) {
        this.userUnLocked = userUnLocked;
    }
}
