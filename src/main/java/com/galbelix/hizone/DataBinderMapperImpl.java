/*
 * Maps this app's data-binding layouts to their generated binding classes, and converts between
 * layout ids, layout tags and binding variable names. A layout resource id is first translated
 * through LAYOUT_IDS_BY_ID into a local constant from 1 to 7. The view's tag then picks the
 * binding class to build. Lookups fall back to 0 or null when a layout or tag is unknown, and
 * collectDependencies hands the binding framework the mappers of the libraries whose layouts it
 * must also resolve.
 */
package com.galbelix.hizone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.databinding.ActivityLikeYouBindingImpl;
import com.galbelix.hizone.databinding.FragmentMineBindingImpl;
import com.galbelix.hizone.databinding.ItemOtherDynamicBindingImpl;
import com.galbelix.hizone.databinding.ItemOtherUserTopicBindingImpl;
import com.galbelix.hizone.databinding.ItemVisitorDetailBindingImpl;
import com.galbelix.hizone.databinding.ItemVisitorHeaderBindingImpl;
import com.galbelix.hizone.databinding.ItemVisitorTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYLIKEYOU = 1;

  public static final int LAYOUT_FRAGMENTMINE = 2;

  public static final int LAYOUT_ITEMOTHERDYNAMIC = 3;

  public static final int LAYOUT_ITEMOTHERUSERTOPIC = 4;

  public static final int LAYOUT_ITEMVISITORDETAIL = 5;

  public static final int LAYOUT_ITEMVISITORHEADER = 6;

  public static final int LAYOUT_ITEMVISITORTOP = 7;

  /**
   * Keyed by R.layout id, valued by the local LAYOUT_ constants, so the switch below can work on
   * small fixed numbers instead of generated resource ids.
   */
  public static final SparseIntArray LAYOUT_IDS_BY_ID = new SparseIntArray(7);

  static {
    LAYOUT_IDS_BY_ID.put(R.layout.activity_like_you, LAYOUT_ACTIVITYLIKEYOU);
    LAYOUT_IDS_BY_ID.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    LAYOUT_IDS_BY_ID.put(R.layout.item_other_dynamic, LAYOUT_ITEMOTHERDYNAMIC);
    LAYOUT_IDS_BY_ID.put(R.layout.item_other_user_topic, LAYOUT_ITEMOTHERUSERTOPIC);
    LAYOUT_IDS_BY_ID.put(R.layout.item_visitor_detail, LAYOUT_ITEMVISITORDETAIL);
    LAYOUT_IDS_BY_ID.put(R.layout.item_visitor_header, LAYOUT_ITEMVISITORHEADER);
    LAYOUT_IDS_BY_ID.put(R.layout.item_visitor_top, LAYOUT_ITEMVISITORTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local constant is 0, so any layout
    // not in the table skips straight to the null return.
    int localizedLayoutId = LAYOUT_IDS_BY_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a bound layout carries a tag naming the layout and its variant; without
      // it the correct binding class cannot be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIKEYOU: {
          // Only the "_0" variant tag is accepted for each layout, so a view whose tag names
          // another variant or layout throws instead of getting a mismatched binding.
          if("layout/activity_like_you_0".equals(tag)) {
            return new ActivityLikeYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERDYNAMIC: {
          if("layout/item_other_dynamic_0".equals(tag)) {
            return new ItemOtherDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERUSERTOPIC: {
          if("layout/item_other_user_topic_0".equals(tag)) {
            return new ItemOtherUserTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_user_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORDETAIL: {
          if("layout/item_visitor_detail_0".equals(tag)) {
            return new ItemVisitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORHEADER: {
          if("layout/item_visitor_header_0".equals(tag)) {
            return new ItemVisitorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORTOP: {
          if("layout/item_visitor_top_0".equals(tag)) {
            return new ItemVisitorTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_top is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout, so another mapper from
    // collectDependencies may be asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS_BY_ID.get(layoutId);
    // A known layout only has its first view's tag checked; no case here builds a binding from
    // several views, so the result is still null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0, the same value used to mean "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0, "_all", stands for every variable; ids 1 to 10 follow in alphabetical order of the
     * names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detail");
      sKeys.put(2, "detailClick");
      sKeys.put(3, "header");
      sKeys.put(4, "itemclik");
      sKeys.put(5, "lisenter");
      sKeys.put(6, "msgUsers");
      sKeys.put(7, "post");
      sKeys.put(8, "proxy");
      sKeys.put(9, "view");
      sKeys.put(10, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each "_0" tag maps back to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_like_you_0", R.layout.activity_like_you);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_other_dynamic_0", R.layout.item_other_dynamic);
      sKeys.put("layout/item_other_user_topic_0", R.layout.item_other_user_topic);
      sKeys.put("layout/item_visitor_detail_0", R.layout.item_visitor_detail);
      sKeys.put("layout/item_visitor_header_0", R.layout.item_visitor_header);
      sKeys.put("layout/item_visitor_top_0", R.layout.item_visitor_top);
    }
  }
}
