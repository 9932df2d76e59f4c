/*
 * Maps Android layout resource ids and root-view tags to generated binding classes for eleven
 * layouts, so the data-binding runtime can build bindings for them. A static SparseIntArray turns
 * a resource id into a local constant from 1 to 11. getDataBinder switches on that constant and
 * checks the root view's tag before constructing the binding class. getLayoutId goes the other
 * way, from tag to resource id, through a holder class loaded on first use. collectDependencies
 * chains in the base-adapters mapper so that its layouts and ids can also be resolved.
 */
package com.galroro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.galroro.databinding.BottomLayoutBinding;
import com.galroro.databinding.CenterLoadLayoutBinding;
import com.galroro.databinding.LeftAnimLayoutBinding;
import com.galroro.databinding.ListLayoutBinding;
import com.galroro.databinding.LiveLoadingBinding;
import com.galroro.databinding.LoginLayoutBinding;
import com.galroro.databinding.MainActivityBinding;
import com.galroro.databinding.MenuLayoutBinding;
import com.galroro.databinding.MyAnimBinding;
import com.galroro.databinding.ScrollTextBinding;
import com.galroro.databinding.TopBannerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the id is not one of these layouts.
   */
  private static final int LAYOUT_BOTTOMLAYOUT = 1;

  private static final int LAYOUT_CENTERLOADLAYOUT = 2;

  private static final int LAYOUT_LEFTANIMLAYOUT = 3;

  private static final int LAYOUT_LISTLAYOUT = 4;

  private static final int LAYOUT_LIVELOADING = 5;

  private static final int LAYOUT_LOGINLAYOUT = 6;

  private static final int LAYOUT_MAINACTIVITY = 7;

  private static final int LAYOUT_MENULAYOUT = 8;

  private static final int LAYOUT_MYANIM = 9;

  private static final int LAYOUT_SCROLLTEXT = 10;

  private static final int LAYOUT_TOPBANNER = 11;

  /**
   * The capacity of 11 matches the eleven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_layout, LAYOUT_BOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.center_load_layout, LAYOUT_CENTERLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_anim_layout, LAYOUT_LEFTANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout, LAYOUT_LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_loading, LAYOUT_LIVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_anim, LAYOUT_MYANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_text, LAYOUT_SCROLLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_banner, LAYOUT_TOPBANNER);
  }

  /**
   * Returns the single mapper from the data-binding base adapters library, so lookups this class
   * answers with null or 0 can be tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.top_banner maps to 11 and builds a TopBannerBinding, while any
    // unregistered resource id yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view was not inflated from a data-binding layout, and this is raised
      // as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMLAYOUT: {
          // Each layout accepts only its "_0" tag; a view carrying another tag throws rather than
          // being bound with the wrong class.
          if ("layout/bottom_layout_0".equals(tag)) {
            return new BottomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTERLOADLAYOUT: {
          if ("layout/center_load_layout_0".equals(tag)) {
            return new CenterLoadLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for center_load_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTANIMLAYOUT: {
          if ("layout/left_anim_layout_0".equals(tag)) {
            return new LeftAnimLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for left_anim_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLAYOUT: {
          if ("layout/list_layout_0".equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELOADING: {
          if ("layout/live_loading_0".equals(tag)) {
            return new LiveLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUT: {
          if ("layout/login_layout_0".equals(tag)) {
            return new LoginLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MENULAYOUT: {
          if ("layout/menu_layout_0".equals(tag)) {
            return new MenuLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYANIM: {
          if ("layout/my_anim_0".equals(tag)) {
            // my_anim is the only binding here built from a View array, so the single-view path
            // wraps the root in a one-element array.
            return new MyAnimBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for my_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLTEXT: {
          if ("layout/scroll_text_0".equals(tag)) {
            return new ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBANNER: {
          if ("layout/top_banner_0".equals(tag)) {
            return new TopBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for "not a layout" in the id table
    // above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only my_anim is handled in the array form; every other registered layout falls out of the
      // switch and returns null here, and is bound only through the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_MYANIM: {
          if ("layout/my_anim_0".equals(tag)) {
            return new MyAnimBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for my_anim is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because the table holds only the "_all" entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, so this table is built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so adding a layout means
   * editing this table, the switch and INTERNAL_LAYOUT_ID_LOOKUP together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/bottom_layout_0", R.layout.bottom_layout);
      sKeys.put("layout/center_load_layout_0", R.layout.center_load_layout);
      sKeys.put("layout/left_anim_layout_0", R.layout.left_anim_layout);
      sKeys.put("layout/list_layout_0", R.layout.list_layout);
      sKeys.put("layout/live_loading_0", R.layout.live_loading);
      sKeys.put("layout/login_layout_0", R.layout.login_layout);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
      sKeys.put("layout/my_anim_0", R.layout.my_anim);
      sKeys.put("layout/scroll_text_0", R.layout.scroll_text);
      sKeys.put("layout/top_banner_0", R.layout.top_banner);
    }
  }
}
