/*
 * Turns an inflated layout's root view into its binding object, and answers the reverse questions
 * of which layout a root tag names and which name a variable id has. A static table first maps
 * each known R.layout id to a local number from 1 to 53. getDataBinder looks that number up,
 * requires the root view to carry a tag, and hands off to one of two batch helpers chosen by the
 * number. Each helper checks the tag against the expected "layout/<name>_0" string and either
 * builds the binding or throws. The class keeps no instance fields, so every method reads only the
 * static table and the names array.
 */
package com.cyvolia.fans;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AboutBindingImpl;
import app.binding.ActivityItemBindingImpl;
import app.binding.AttendanceBinding;
import app.binding.CalendarItemBinding;
import app.binding.CalendarRecyclerBinding;
import app.binding.CollectDetailBindingImpl;
import app.binding.AllCollectBindingImpl;
import app.binding.CollectItemBinding;
import app.binding.CollectListBindingImpl;
import app.binding.CollectNftDetailBindingImpl;
import app.binding.CollectNftHeaderBindingImpl;
import app.binding.CollectNftPriceBindingImpl;
import app.binding.CalendarCollectItemBinding;
import app.binding.CollectionItemBindingImpl;
import app.binding.CollectionNftItemBinding;
import app.binding.ConsignTitleBindingImpl;
import app.binding.CouponItemBinding;
import app.binding.CreditPageBinding;
import app.binding.CreditRecordItemBinding;
import app.binding.FeedBindingImpl;
import app.binding.FeedCardBinding;
import app.binding.GivenOrderBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.IdentifyBinding;
import app.binding.ImageUrlBindingImpl;
import app.binding.InviteItemBinding;
import app.binding.InvitePageBinding;
import app.binding.LoginPhoneBinding;
import app.binding.MainNavBindingImpl;
import app.binding.MyKongtouBindingImpl;
import app.binding.MyOrderBindingImpl;
import app.binding.MyRewardBindingImpl;
import app.binding.OrderActionBinding;
import app.binding.OrderDetailBindingImpl;
import app.binding.OrderItemBindingImpl;
import app.binding.PayMethodBinding;
import app.binding.PointPageBinding;
import app.binding.PresellItemBinding;
import app.binding.PresenterActionsBinding;
import app.binding.PrivacyPopupBindingImpl;
import app.binding.ProfileBinding;
import app.binding.ProfileEditBinding;
import app.binding.PromoteItemBinding;
import app.binding.RankBadgeBindingImpl;
import app.binding.SettingBinding;
import app.binding.SettingMenuItemBinding;
import app.binding.TabPageBinding;
import app.binding.TextItemBinding;
import app.binding.TransferTipsBindingImpl;
import app.binding.UserCenterFragmentBinding;
import app.binding.WalletBindingImpl;
import app.binding.WalletRecordBindingImpl;
import app.binding.WebPageBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Every lookup goes through the static layoutIds table, which is filled once by the static
 * initializer when the class is initialised, before any instance method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is an R.layout id and value is a local number from 1 to 53. SparseIntArray.get returns 0
   * for a missing key, which is why numbering starts at 1 and callers treat any value above 0 as a
   * known layout. The capacity of 53 matches the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(53);

  static {
    // Each local number selects the switch case in a batch helper that builds this layout's
    // binding, so a number here and its case label must change together.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_collect_detail, 2);
    layoutIds.put(R.layout.activity_feed_detail, 3);
    layoutIds.put(R.layout.activity_identify, 4);
    layoutIds.put(R.layout.activity_login, 5);
    layoutIds.put(R.layout.activity_main, 6);
    layoutIds.put(R.layout.activity_my_collect_detail, 7);
    layoutIds.put(R.layout.activity_my_collect_trade, 8);
    layoutIds.put(R.layout.activity_my_credit, 9);
    layoutIds.put(R.layout.activity_my_given, 10);
    layoutIds.put(R.layout.activity_my_invite, 11);
    layoutIds.put(R.layout.activity_my_kongtou, 12);
    layoutIds.put(R.layout.activity_my_order, 13);
    layoutIds.put(R.layout.activity_my_reward, 14);
    layoutIds.put(R.layout.activity_point_record, 15);
    layoutIds.put(R.layout.activity_profile_edit, 16);
    layoutIds.put(R.layout.activity_promote, 17);
    layoutIds.put(R.layout.activity_setting, 18);
    layoutIds.put(R.layout.activity_show_collect, 19);
    layoutIds.put(R.layout.activity_splash, 20);
    layoutIds.put(R.layout.activity_wallet, 21);
    layoutIds.put(R.layout.all_collect_item, 22);
    layoutIds.put(R.layout.attendance_item, 23);
    layoutIds.put(R.layout.calendar_day_item, 24);
    layoutIds.put(R.layout.calendar_item, 25);
    layoutIds.put(R.layout.collect_property_group, 26);
    layoutIds.put(R.layout.collection_detail_item, 27);
    layoutIds.put(R.layout.credit_item, 28);
    layoutIds.put(R.layout.feed_item, 29);
    layoutIds.put(R.layout.fragment_all_collect, 30);
    layoutIds.put(R.layout.fragment_calendar, 31);
    layoutIds.put(R.layout.fragment_collect, 32);
    layoutIds.put(R.layout.fragment_consign, 33);
    layoutIds.put(R.layout.fragment_feed, 34);
    layoutIds.put(R.layout.fragment_home, 35);
    layoutIds.put(R.layout.fragment_profile, 36);
    layoutIds.put(R.layout.invite_item, 37);
    layoutIds.put(R.layout.my_collect_item, 38);
    layoutIds.put(R.layout.my_given_item, 39);
    layoutIds.put(R.layout.my_order_item, 40);
    layoutIds.put(R.layout.my_reward_item, 41);
    layoutIds.put(R.layout.popup_logout, 42);
    layoutIds.put(R.layout.popup_pay_select, 43);
    layoutIds.put(R.layout.popup_presell_bonus, 44);
    layoutIds.put(R.layout.popup_privacy, 45);
    layoutIds.put(R.layout.popup_share_to, 46);
    layoutIds.put(R.layout.popup_transfer_tips, 47);
    layoutIds.put(R.layout.popup_unregister_warning, 48);
    layoutIds.put(R.layout.profile_menu_item, 49);
    // 51 is the first number past the first block of 50, so this entry and the two after it are
    // served by getDataBinderBatch1 rather than getDataBinderBatch0.
    layoutIds.put(R.layout.promote_item, 50);
    layoutIds.put(R.layout.promote_item_header, 51);
    layoutIds.put(R.layout.promote_monthly_item, 52);
    // A new layout needs a new number here and a matching case in the batch helper whose block of
    // 50 that number falls into.
    layoutIds.put(R.layout.wallet_record_item, 53);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding a new mapper instance is built on every call; the capacity of 1 matches
    // the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id not in the table and throws RuntimeException when the root view
   * has no tag. Otherwise it returns what the batch helper gives, and that helper throws
   * IllegalArgumentException for a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads back as 0, so the check below turns unknown layouts
    // into a null result without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because the helpers compare it against the expected
      // root-tag string; a null tag stops here with its own message instead of reaching them.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled by helpers in blocks of 50.
      int batch = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 gives 0/50 = 0 and local 50 gives 49/50 = 0, so both use batch 0.
      // Local 51 gives 50/50 = 1 and local 53 gives 52/50 = 1, so both use batch 1. Integer
      // division rounds down, which keeps exactly fifty numbers per batch.
      if(batch == 0) {
        // Both helpers get the same component, view and tag; the tag stays an Object and is only
        // compared, never cast.
        return getDataBinderBatch0(component, view, localizedLayoutId, tag);
      }
      if(batch == 1) {
        return getDataBinderBatch1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, or for a batch number that has no helper above.
    return null;
  }

  /**
   * Only the first view's tag is inspected. A null or empty array gives null, and a known layout
   * whose first view has no tag throws RuntimeException. Every other case returns null without
   * building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot fail here, because the length check above returns early for an
      // empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A root tag "layout/<name>_0" names R.layout.<name>; any other tag, or a layout this mapper
   * does not know, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The prefix ends in '/' and the suffix starts with '_', so they cannot overlap. Any tag
    // passing this test is therefore at least nine characters long, and the substring below cannot
    // go out of range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, so
      // "layout/fragment_home_0" becomes "fragment_home". It then reads that static int field of
      // R.layout by reflection; getInt takes null because the field is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but has no entry in layoutIds reads as 0 there, so only
      // layouts this mapper can bind give back their id.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for a name with no R.layout field, such as the empty name left from
      // "layout/_0", ends here and gives 0.
      return 0;
    }
  }
  /**
   * Names of the variable ids the bindings use (0 is "_all").
   */
  private static final String[] brNames = {"_all", "activity", "collection", "collection", "coupon",
      "imageUrl", "record", "feed", "invite", "settingMenu", "nft", "order", "presenter", "promote",
      "imageUrl", "user", "viewModel"};
  /**
   * Indexes brNames directly, so 0 gives "_all" and 5 gives "imageUrl". Negative ids and ids from
   * 17 up, past the 17 names, give null rather than an ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < brNames.length ? brNames[localId] : null;
  }
  /**
   * Serves local numbers 1 to 50. Each case accepts only the exact "layout/<name>_0" string for
   * its layout. String.equals on the literal is false for a tag that is not a String, so such a
   * tag also throws.
   */
  public final ViewDataBinding getDataBinderBatch0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The case number is the value stored for R.layout.activity_about in layoutIds. The
      // exception message names the layout and echoes the tag received, so the wrong tag shows up
      // in the stack trace.
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_collect_detail_0".equals(tag)) {
          return new CollectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_detail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_identify_0".equals(tag)) {
          return new IdentifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_my_collect_detail_0".equals(tag)) {
          return new CollectNftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_my_collect_trade_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect_trade is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_my_credit_0".equals(tag)) {
          return new CreditPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_credit is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_my_given_0".equals(tag)) {
          return new TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_given is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_my_invite_0".equals(tag)) {
          return new InvitePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_my_kongtou_0".equals(tag)) {
          return new MyKongtouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_kongtou is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new MyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_my_reward_0".equals(tag)) {
          return new MyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_reward is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_point_record_0".equals(tag)) {
          return new PointPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_record is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_promote_0".equals(tag)) {
          return new UserCenterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_show_collect_0".equals(tag)) {
          return new CollectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_collect is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new CollectNftHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/all_collect_item_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_collect_item is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/attendance_item_0".equals(tag)) {
          return new AttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_item is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/calendar_day_item_0".equals(tag)) {
          return new CalendarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_item is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarCollectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/collect_property_group_0".equals(tag)) {
          return new RankBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_property_group is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/collection_detail_item_0".equals(tag)) {
          return new ImageUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_detail_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/credit_item_0".equals(tag)) {
          return new CreditRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/feed_item_0".equals(tag)) {
          return new FeedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_all_collect_0".equals(tag)) {
          return new AllCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_collect is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new CalendarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new CollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_consign_0".equals(tag)) {
          return new ConsignTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consign is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/invite_item_0".equals(tag)) {
          return new InviteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_item is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/my_collect_item_0".equals(tag)) {
          return new CollectionNftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_collect_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/my_given_item_0".equals(tag)) {
          return new GivenOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_given_item is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/my_order_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_order_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/my_reward_item_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_reward_item is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/popup_logout_0".equals(tag)) {
          return new PresenterActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_logout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/popup_pay_select_0".equals(tag)) {
          return new PayMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pay_select is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/popup_presell_bonus_0".equals(tag)) {
          return new PresellItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_presell_bonus is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/popup_privacy_0".equals(tag)) {
          return new PrivacyPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/popup_share_to_0".equals(tag)) {
          return new CollectNftPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_to is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/popup_transfer_tips_0".equals(tag)) {
          return new TransferTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_transfer_tips is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/popup_unregister_warning_0".equals(tag)) {
          return new OrderActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_unregister_warning is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/profile_menu_item_0".equals(tag)) {
          return new SettingMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_menu_item is invalid. Received: " + tag);
      }
      // This is the last number in block 0. Numbers from 51 on go to getDataBinderBatch1, so a
      // case added here above 50 would never be reached through getDataBinder.
      case 50: {
        if ("layout/promote_item_0".equals(tag)) {
          return new PromoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promote_item is invalid. Received: " + tag);
      }
    }
    // Reached only when called with a number no case covers. getDataBinder never passes one, since
    // it picks this helper only for 1 to 50 and every number in that range has a case.
    return null;
  }

  /**
   * Serves local numbers 51 to 53, the second block of 50, with the same tag check and exception
   * as getDataBinderBatch0.
   */
  public final ViewDataBinding getDataBinderBatch1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Matches the value 51 stored for R.layout.promote_item_header in layoutIds.
      case 51: {
        if ("layout/promote_item_header_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promote_item_header is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/promote_monthly_item_0".equals(tag)) {
          return new ActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promote_monthly_item is invalid. Received: " + tag);
      }
      // 53 is the highest number in layoutIds, so this is the last case either helper can be asked
      // for.
      case 53: {
        if ("layout/wallet_record_item_0".equals(tag)) {
          return new WalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_record_item is invalid. Received: " + tag);
      }
    }
    // Numbers 54 to 100 would also land in this helper by the block arithmetic, but they have no
    // case and return null here.
    return null;
  }
}
