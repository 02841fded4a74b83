package callback;

import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载接口
 */
public interface ImageLoader {

    /**
     * 显示一个图片
     *
     * @param localFile   图片的本地文件
     * @param displayView 要显示的view
     */
    public abstract void display(File localFile, ImageView displayView);

}
