package model;

import java.util.ArrayList;

public class PickerData {
    private boolean showCamera;
    private ArrayList<String> paths;

    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * Returns the field itself, not a copy. It may be null, since nothing here sets it.
     */
    public ArrayList<String> getPaths() {
        return paths;
    }
}
