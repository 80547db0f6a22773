package com.sky.marslive;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sky.marslive.databinding.BeautifulEnterViewBindingImpl;
import com.sky.marslive.databinding.BeautyViewBindingImpl;
import com.sky.marslive.databinding.GiftTabViewpagerBindingImpl;
import com.sky.marslive.databinding.GuardEnterViewBindingImpl;
import com.sky.marslive.databinding.MountsLayoutBindingImpl;
import com.sky.marslive.databinding.PackageViewpagerBindingImpl;
import com.sky.marslive.databinding.RoomPkLayoutBindingImpl;
import com.sky.marslive.databinding.ViewCmdTurnShowBindingImpl;
import com.sky.marslive.databinding.ViewFriendImageBindingImpl;
import com.sky.marslive.databinding.ViewFriendMyImageBindingImpl;
import com.sky.marslive.databinding.ViewFriendMyVideoBindingImpl;
import com.sky.marslive.databinding.ViewFriendStaggeredBindingImpl;
import com.sky.marslive.databinding.ViewFriendVideoBindingImpl;
import com.sky.marslive.databinding.ViewLuckyWheelTransBindingImpl;
import com.sky.marslive.databinding.ViewNewGuideBindingImpl;
import com.sky.marslive.databinding.ViewRoomActiveTagBindingImpl;
import com.sky.marslive.databinding.ViewSupertubeKitBindingImpl;
import com.sky.marslive.databinding.VipEnterViewBindingImpl;
import com.sky.marslive.databinding.WebViewDfBindingImpl;
import com.sky.marslive.databinding.WebViewLuckywheelHelpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and layout tags to the generated binding classes of this module, and lists the
 * mappers of other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a local id in 1–313; the capacity is sized to that count.
   */
  private static final SparseIntArray bindingIdByLayoutId = new SparseIntArray(313);

  // Creates bindings for the local layout ids 301 to 313.
  private final ViewDataBinding createLateViewBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 301: {
        // The tag must equal the layout tag string exactly. A known layout id with a wrong tag
        // throws rather than returning null.
        if ("layout/view_cmd_turn_show_0".equals(tag)) {
          return new ViewCmdTurnShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cmd_turn_show is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/view_friend_image_0".equals(tag)) {
          return new ViewFriendImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_image is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/view_friend_my_image_0".equals(tag)) {
          return new ViewFriendMyImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_my_image is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/view_friend_my_video_0".equals(tag)) {
          return new ViewFriendMyVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_my_video is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/view_friend_staggered_0".equals(tag)) {
          return new ViewFriendStaggeredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_staggered is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/view_friend_video_0".equals(tag)) {
          return new ViewFriendVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_video is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/view_lucky_wheel_trans_0".equals(tag)) {
          return new ViewLuckyWheelTransBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_wheel_trans is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/view_new_guide_0".equals(tag)) {
          return new ViewNewGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_guide is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/view_room_active_tag_0".equals(tag)) {
          return new ViewRoomActiveTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_active_tag is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/view_supertube_kit_0".equals(tag)) {
          return new ViewSupertubeKitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supertube_kit is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/vip_enter_view_0".equals(tag)) {
          // This layout's binding takes an array of roots, so the single view is wrapped. The same
          // id is also handled in the View[] overload below.
          return new VipEnterViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for vip_enter_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/web_view_df_0".equals(tag)) {
          return new WebViewDfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_view_df is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/web_view_luckywheel_help_0".equals(tag)) {
          return new WebViewLuckywheelHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_view_luckywheel_help is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301–313 that still fall in the 301–350 block.
    return null;
  }

  @Override
  public List collectDependencies() {
    // The initial capacity matches the six mappers added below. Raise it if another module's
    // mapper is added.
    ArrayList result = new ArrayList<>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.frame.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    result.add(new com.sky.appbase.DataBinderMapperImpl());
    result.add(new com.sky.lib_stmobile.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same "no such layout" value that getDataBinder rejects.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByLayoutTag.get(tag);
    // A missing key yields 0 rather than failing when the null Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingVariables.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 is reserved to mean "not a layout of this
    // module"; valid local ids start at 1.
    int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
    // Unknown layouts return null instead of throwing.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what chooses and checks the binding class, so an untagged root cannot be bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are grouped in blocks of 50, each with its own factory method: 1–50 go to case 0
      // and 301–350 to case 6. For example, 311 gives (311 - 1) / 50 = 6, which routes to
      // createLateViewBinding. A new id past 350 would need a new case here.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createDialogBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLateViewBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of failing on the
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are passed through unchecked.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these local ids accept multiple roots. Any other known id falls through to null here,
      // even though the single-view overload may bind it.
      switch (localizedLayoutId) {
        case  32: {
          if ("layout/beautiful_enter_view_0".equals(tag)) {
            return new BeautifulEnterViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for beautiful_enter_view is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/beauty_view_0".equals(tag)) {
            return new BeautyViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/gift_tab_viewpager_0".equals(tag)) {
            return new GiftTabViewpagerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for gift_tab_viewpager is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/guard_enter_view_0".equals(tag)) {
            return new GuardEnterViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for guard_enter_view is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/mounts_layout_0".equals(tag)) {
            return new MountsLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for mounts_layout is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/package_viewpager_0".equals(tag)) {
            return new PackageViewpagerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for package_viewpager is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/room_pk_layout_0".equals(tag)) {
            return new RoomPkLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for room_pk_layout is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/vip_enter_view_0".equals(tag)) {
            return new VipEnterViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for vip_enter_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * As a nested holder class, it is initialized on first use by getLayoutId, not when the mapper
   * class loads.
   */
  private abstract static class LayoutIds {
    static final HashMap<String, Integer> idsByLayoutTag = new HashMap<String, Integer>(313);
  }
}
