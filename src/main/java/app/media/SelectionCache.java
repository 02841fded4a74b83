/*
 * Process-wide holder for the current list of picked media, shared through a lazily created
 * singleton. The list is kept by reference, so changes callers make to the list they set show up
 * here.
 */
package app.media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectionCache {
    public static SelectionCache instance;
    public List<LocalMedia> selectList;

    public static SelectionCache getInstance() {
        if (instance == null) {
            synchronized (SelectionCache.class) {
                // Checked again inside the lock so two threads that both passed the first check do
                // not each create an instance.
                if (instance == null) {
                    instance = new SelectionCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        if (selectList != null) {
            selectList.clear();
        }
    }

    public List<LocalMedia> getSelectList() {
        // With nothing set, each call returns a new empty list that is not stored, so additions to
        // it are lost.
        return selectList == null ? new ArrayList<>() : selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }
}
