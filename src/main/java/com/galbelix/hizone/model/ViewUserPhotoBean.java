package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * The list and each UserPhoto are read-only; an unfilled list stays null.
 */
public class ViewUserPhotoBean implements Serializable {
    private List<UserPhoto> userPhotoList;

    public List<UserPhoto> getUserPhotoList() {
        return userPhotoList;
    }

    public static class UserPhoto implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
