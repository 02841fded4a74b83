/*
 * Pairs a list of contact ids with a year and day-of-year taken from CalendarUtils at
 * construction; the list starts empty, not null.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.CalendarUtils;

public class VideoChatTip implements Serializable {
    private List<String> contactIdList=new ArrayList<>();
    /**
     * Field initializers do not run on Java deserialization, so a restored instance keeps its
     * stored year and dayOfYear.
     */
    private int year= CalendarUtils.getYear();
    private int dayOfYear=CalendarUtils.getDayOfYear();

    public List<String> getContactIdList() {
        return contactIdList;
    }

    public void setContactIdList(List<String> contactIdList) {
        this.contactIdList = contactIdList;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public void setDayOfYear(int dayOfYear) {
        this.dayOfYear = dayOfYear;
    }
}
