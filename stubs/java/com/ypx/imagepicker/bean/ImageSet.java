// Stand-in for YPX ImagePicker's (not served) media folder.
package com.ypx.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageSet implements Serializable {
    public String id;
    public String name;
    public ImageItem cover;
    public int count;
    public ArrayList<ImageItem> imageItems;
}
