/*
 * Multi-item list entry that redeclares getItemType from MultiItemEntity.
 */
package tree;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface MedalItem extends MultiItemEntity {

    int getItemType();

}
