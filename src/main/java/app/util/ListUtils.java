package app.util;

import java.util.List;

/**
 * Description:列表工具
 */

public class ListUtils {

    /**
     * 判空
     *
     * @param list 参数
     * @return boolean
     */
    public static boolean isNullOrEmpty(final List<?> list) {
        // Gives the same result as isEmpty, which already treats null as empty.
        return list == null || isEmpty(list);
    }

    /**
     * 为空
     */
    public static boolean isNull(final List<?> list) {
        return list == null;
    }

    /**
     * 判空
     */
    public static boolean isEmpty(final List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 删除一个list中指定位置以后的数据
     *
     * @param list  :list
     * @param start :开始位置
     */
    public static void truncateFrom(final List list, final int start) {
        // subList is a view, so clearing it removes those elements from the list itself. start
        // must be between 0 and size, or subList throws.
        List sublist = list.subList(start, list.size());
        sublist.clear();
    }
}
