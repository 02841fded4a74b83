package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of HomeBean; getHomeDtoList returns null when the field was never filled.
 */
public class VideoMatchInfoVo implements Serializable {
    private List<HomeBean> homeDtoList;

    public List<HomeBean> getHomeDtoList() {
        return homeDtoList;
    }
}
