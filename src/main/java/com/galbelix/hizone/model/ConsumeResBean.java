/*
 * Wraps a single VMsgResBean under vmessageRes, null until set, behind a plain getter and setter.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ConsumeResBean implements Serializable {
    private VMsgResBean vmessageRes;

    public VMsgResBean getVmessageRes() {
        return this.vmessageRes;
    }

    public void setVmessageRes(VMsgResBean vmessageRes) {
        this.vmessageRes = vmessageRes;
    }
}
