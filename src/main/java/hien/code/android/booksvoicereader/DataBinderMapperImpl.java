/*
 * Maps layout resource ids and root-view tag strings to view-binding objects for the Android data
 * binding library. A caller first turns a view's tag into a layout id with getLayoutId, then
 * passes that id and the inflated view to getDataBinder. getDataBinder converts the resource id
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP and picks the binding class whose
 * tag exactly matches the view's tag. All lookup tables are static, are filled once in static
 * initializers, and are only read afterwards. convertBrIdToString and collectDependencies give the
 * library binding-variable names and a further mapper.
 */
package hien.code.android.booksvoicereader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.databinding.ActivityMainBindingImpl;
import hien.code.android.booksvoicereader.databinding.ActivitySettingBindingImpl;
import hien.code.android.booksvoicereader.databinding.AppBarMainBindingImpl;
import hien.code.android.booksvoicereader.databinding.ContentMainBindingImpl;
import hien.code.android.booksvoicereader.databinding.ContentSettingBindingImpl;
import hien.code.android.booksvoicereader.databinding.ContentSettingBindingLandImpl;
import hien.code.android.booksvoicereader.databinding.ContentSettingBindingSw600dpImpl;
import hien.code.android.booksvoicereader.databinding.ContentSettingBindingSw600dpLandImpl;
import hien.code.android.booksvoicereader.databinding.ContentSettingBindingSw720dpImpl;
import hien.code.android.booksvoicereader.databinding.ContentSettingBindingSw720dpLandImpl;
import hien.code.android.booksvoicereader.databinding.CustomThemeSettingsBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentBookMarkBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentDeviceAndAppInfosBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentDialogWithEditTextBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentDoSaveBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentFontsToSelectBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentHomeSetttingBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentPickColorBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentPickColorBindingLandImpl;
import hien.code.android.booksvoicereader.databinding.FragmentPickColorBindingSw600dpImpl;
import hien.code.android.booksvoicereader.databinding.FragmentPickColorBindingSw720dpImpl;
import hien.code.android.booksvoicereader.databinding.FragmentSaveToFileBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentShareBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentSpeechSettingBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentTextSizeFontTypeBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentThemeSelectionBindingImpl;
import hien.code.android.booksvoicereader.databinding.FragmentUserManualBindingImpl;
import hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBindingImpl;
import hien.code.android.booksvoicereader.databinding.ListNativeAdsBindingImpl;
import hien.code.android.booksvoicereader.databinding.TextAndCheckboxItemBindingImpl;
import hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBindingImpl;
import hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBindingLandImpl;
import hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBindingSw600dpImpl;
import hien.code.android.booksvoicereader.databinding.ZoneCancelOkBtnsTransparentBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoReadOfHomeSettingBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoStopOfHomeSettingBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementRemarkContentBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithSwitchBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneTestOfSpeechSettingBindingImpl;
import hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from fixed tables, so an instance holds no state and any number of
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 35 with no gaps and no zero, because getDataBinder treats
   * a lookup result of 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_APPBARMAIN = 3;

  private static final int LAYOUT_CONTENTMAIN = 4;

  /**
   * One local id covers all six content_setting tag variants, so getDataBinder must still compare
   * the tag to choose among six binding classes.
   */
  private static final int LAYOUT_CONTENTSETTING = 5;

  private static final int LAYOUT_CUSTOMTHEMESETTINGS = 6;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 7;

  private static final int LAYOUT_FRAGMENTDEVICEANDAPPINFOS = 8;

  private static final int LAYOUT_FRAGMENTDIALOGWITHEDITTEXT = 9;

  private static final int LAYOUT_FRAGMENTDOSAVE = 10;

  private static final int LAYOUT_FRAGMENTFONTSTOSELECT = 11;

  private static final int LAYOUT_FRAGMENTHOMESETTTING = 12;

  /**
   * Shared by four fragment_pick_color tag variants; the tag decides which of the four binding
   * classes is built.
   */
  private static final int LAYOUT_FRAGMENTPICKCOLOR = 13;

  private static final int LAYOUT_FRAGMENTSAVETOFILE = 14;

  private static final int LAYOUT_FRAGMENTSHARE = 15;

  private static final int LAYOUT_FRAGMENTSPEECHSETTING = 16;

  private static final int LAYOUT_FRAGMENTTEXTSIZEFONTTYPE = 17;

  private static final int LAYOUT_FRAGMENTTHEMESELECTION = 18;

  private static final int LAYOUT_FRAGMENTUSERMANUAL = 19;

  private static final int LAYOUT_LIST3NATIVEADSVERTICAL = 20;

  private static final int LAYOUT_LISTNATIVEADS = 21;

  private static final int LAYOUT_TEXTANDCHECKBOXITEM = 22;

  /**
   * Shared by three zone_6_native_ads tag variants, told apart by the tag in getDataBinder.
   */
  private static final int LAYOUT_ZONE6NATIVEADS = 23;

  private static final int LAYOUT_ZONECANCELOKBTNSTRANSPARENT = 24;

  private static final int LAYOUT_ZONELAYOUTOFAUTOREADOFHOMESETTING = 25;

  private static final int LAYOUT_ZONELAYOUTOFAUTOSTOPOFHOMESETTING = 26;

  private static final int LAYOUT_ZONELAYOUTOFELEMENT = 27;

  private static final int LAYOUT_ZONELAYOUTOFELEMENTIMGTITLEDESCRIPTIONCHECKBOX = 28;

  private static final int LAYOUT_ZONELAYOUTOFELEMENTREMARKCONTENT = 29;

  private static final int LAYOUT_ZONELAYOUTOFELEMENTTITLEDESCRIPTION = 30;

  private static final int LAYOUT_ZONELAYOUTOFELEMENTTITLEVALUE = 31;

  private static final int LAYOUT_ZONELAYOUTOFELEMENTWITHSWITCH = 32;

  private static final int LAYOUT_ZONELAYOUTOFELEMENTWITHOUTVALUE = 33;

  private static final int LAYOUT_ZONETESTOFSPEECHSETTING = 34;

  /**
   * The largest local id; a new layout needs the next number, 36, plus a matching put in the
   * static block and a switch case.
   */
  private static final int LAYOUT_ZONETITLEBTNCOLOR = 35;

  /**
   * Sized for 35 entries, one per constant above; keys are resource ids from R.layout, values are
   * the local ids used as switch labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource id with its local constant; a layout left out here makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.content_setting, LAYOUT_CONTENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.custom_theme_settings, LAYOUT_CUSTOMTHEMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_book_mark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_device_and_app_infos, LAYOUT_FRAGMENTDEVICEANDAPPINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_dialog_with_edit_text, LAYOUT_FRAGMENTDIALOGWITHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_do_save, LAYOUT_FRAGMENTDOSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_fonts_to_select, LAYOUT_FRAGMENTFONTSTOSELECT);
    // The triple "t" in fragment_home_settting is the resource name as it stands; the key must
    // match R.layout exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_home_settting, LAYOUT_FRAGMENTHOMESETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_pick_color, LAYOUT_FRAGMENTPICKCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_save_to_file, LAYOUT_FRAGMENTSAVETOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_speech_setting, LAYOUT_FRAGMENTSPEECHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_text_size_font_type, LAYOUT_FRAGMENTTEXTSIZEFONTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_theme_selection, LAYOUT_FRAGMENTTHEMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.fragment_user_manual, LAYOUT_FRAGMENTUSERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.list_3_native_ads_vertical, LAYOUT_LIST3NATIVEADSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.list_native_ads, LAYOUT_LISTNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.text_and_checkbox_item, LAYOUT_TEXTANDCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_6_native_ads, LAYOUT_ZONE6NATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_cancel_ok_btns_transparent, LAYOUT_ZONECANCELOKBTNSTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_auto_read_of_home_setting, LAYOUT_ZONELAYOUTOFAUTOREADOFHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_auto_stop_of_home_setting, LAYOUT_ZONELAYOUTOFAUTOSTOPOFHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element, LAYOUT_ZONELAYOUTOFELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_img_title_description_checkbox, LAYOUT_ZONELAYOUTOFELEMENTIMGTITLEDESCRIPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_remark_content, LAYOUT_ZONELAYOUTOFELEMENTREMARKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_description, LAYOUT_ZONELAYOUTOFELEMENTTITLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_value, LAYOUT_ZONELAYOUTOFELEMENTTITLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_with_switch, LAYOUT_ZONELAYOUTOFELEMENTWITHSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_without_value, LAYOUT_ZONELAYOUTOFELEMENTWITHOUTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_test_of_speech_setting, LAYOUT_ZONETESTOFSPEECHSETTING);
    // After this block the table holds 35 distinct keys, and a key not listed reads back as 0 from
    // SparseIntArray.get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hien.code.android.booksvoicereader.R.layout.zone_title_btn_color, LAYOUT_ZONETITLEBTNCOLOR);
  }

  /**
   * Builds a binding for a single-root layout; returns null when layoutId is unknown here, and
   * throws when the view has no tag or its tag is not one of the listed variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an id from another module or a plain
    // layout yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.content_setting maps to 5, which is positive, so the tag is checked; an
    // unmapped id maps to 0 and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is the root view's tag, expected to be one of the strings listed in
      // InnerLayoutIdLookup; it picks the exact binding class for the layout folder the view was
      // inflated from.
      final Object tag = view.getTag();
      // A known layout id with no tag cannot be matched to a variant, so this fails loudly here
      // rather than later inside a binding constructor.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws; control reaches the null return below
      // only for ids outside 1 to 35, which the lookup never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The constant string is the receiver of equals, so a tag that is not a String simply
          // fails the match and falls to the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the layout id is right but the tag names another file or folder, for
          // example "layout/app_bar_main_0" passed with activity_main's id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        // Six folder variants share this layout, each with its own binding class; tags are
        // compared as whole strings, so the order of these tests does not change which one
        // matches.
        case  LAYOUT_CONTENTSETTING: {
          // Example: a view tagged "layout-sw600dp/content_setting_0" matches here and gets the
          // sw600dp binding; "layout-sw600dp-land/content_setting_0" fails this test and the next
          // four, and matches the last one.
          if ("layout-sw600dp/content_setting_0".equals(tag)) {
            return new ContentSettingBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/content_setting_0".equals(tag)) {
            return new ContentSettingBindingSw720dpImpl(component, view);
          }
          if ("layout-land/content_setting_0".equals(tag)) {
            return new ContentSettingBindingLandImpl(component, view);
          }
          // The plain "layout/" folder tag is one variant among six, tested in the same way as the
          // qualified ones.
          if ("layout/content_setting_0".equals(tag)) {
            return new ContentSettingBindingImpl(component, view);
          }
          if ("layout-sw720dp-land/content_setting_0".equals(tag)) {
            return new ContentSettingBindingSw720dpLandImpl(component, view);
          }
          if ("layout-sw600dp-land/content_setting_0".equals(tag)) {
            return new ContentSettingBindingSw600dpLandImpl(component, view);
          }
          // Only a tag outside these six exact strings ends here; a tag with an unlisted qualifier
          // such as another width also throws.
          throw new IllegalArgumentException("The tag for content_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTHEMESETTINGS: {
          if ("layout/custom_theme_settings_0".equals(tag)) {
            return new CustomThemeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_theme_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_book_mark_0".equals(tag)) {
            return new FragmentBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEANDAPPINFOS: {
          if ("layout/fragment_device_and_app_infos_0".equals(tag)) {
            return new FragmentDeviceAndAppInfosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_and_app_infos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGWITHEDITTEXT: {
          if ("layout/fragment_dialog_with_edit_text_0".equals(tag)) {
            return new FragmentDialogWithEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_with_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOSAVE: {
          if ("layout/fragment_do_save_0".equals(tag)) {
            return new FragmentDoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTSTOSELECT: {
          if ("layout/fragment_fonts_to_select_0".equals(tag)) {
            return new FragmentFontsToSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fonts_to_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESETTTING: {
          if ("layout/fragment_home_settting_0".equals(tag)) {
            return new FragmentHomeSetttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_settting is invalid. Received: " + tag);
        }
        // Four variants exist for this layout: land, default, sw720dp and sw600dp, each with its
        // own binding class.
        case  LAYOUT_FRAGMENTPICKCOLOR: {
          if ("layout-land/fragment_pick_color_0".equals(tag)) {
            return new FragmentPickColorBindingLandImpl(component, view);
          }
          if ("layout/fragment_pick_color_0".equals(tag)) {
            return new FragmentPickColorBindingImpl(component, view);
          }
          // Tags are whole strings, so "layout-sw720dp/..." never matches the sw600dp test below
          // and vice versa, whatever order the tests run in.
          if ("layout-sw720dp/fragment_pick_color_0".equals(tag)) {
            return new FragmentPickColorBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_pick_color_0".equals(tag)) {
            return new FragmentPickColorBindingSw600dpImpl(component, view);
          }
          // There is no sw600dp-land or sw720dp-land variant here, unlike content_setting, so such
          // a tag throws.
          throw new IllegalArgumentException("The tag for fragment_pick_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVETOFILE: {
          if ("layout/fragment_save_to_file_0".equals(tag)) {
            return new FragmentSaveToFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_to_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHSETTING: {
          if ("layout/fragment_speech_setting_0".equals(tag)) {
            return new FragmentSpeechSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTSIZEFONTTYPE: {
          if ("layout/fragment_text_size_font_type_0".equals(tag)) {
            return new FragmentTextSizeFontTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_size_font_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMESELECTION: {
          if ("layout/fragment_theme_selection_0".equals(tag)) {
            return new FragmentThemeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMANUAL: {
          if ("layout/fragment_user_manual_0".equals(tag)) {
            return new FragmentUserManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST3NATIVEADSVERTICAL: {
          if ("layout/list_3_native_ads_vertical_0".equals(tag)) {
            return new List3NativeAdsVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_3_native_ads_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNATIVEADS: {
          if ("layout/list_native_ads_0".equals(tag)) {
            return new ListNativeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTANDCHECKBOXITEM: {
          if ("layout/text_and_checkbox_item_0".equals(tag)) {
            return new TextAndCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_and_checkbox_item is invalid. Received: " + tag);
        }
        // Three variants: sw600dp, default and land; no sw720dp tag is accepted for this layout.
        case  LAYOUT_ZONE6NATIVEADS: {
          if ("layout-sw600dp/zone_6_native_ads_0".equals(tag)) {
            return new Zone6NativeAdsBindingSw600dpImpl(component, view);
          }
          if ("layout/zone_6_native_ads_0".equals(tag)) {
            return new Zone6NativeAdsBindingImpl(component, view);
          }
          if ("layout-land/zone_6_native_ads_0".equals(tag)) {
            return new Zone6NativeAdsBindingLandImpl(component, view);
          }
          // A tag such as "layout-sw720dp/zone_6_native_ads_0" throws here because no case above
          // lists it.
          throw new IllegalArgumentException("The tag for zone_6_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONECANCELOKBTNSTRANSPARENT: {
          if ("layout/zone_cancel_ok_btns_transparent_0".equals(tag)) {
            return new ZoneCancelOkBtnsTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_cancel_ok_btns_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFAUTOREADOFHOMESETTING: {
          if ("layout/zone_layout_of_auto_read_of_home_setting_0".equals(tag)) {
            return new ZoneLayoutOfAutoReadOfHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_auto_read_of_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFAUTOSTOPOFHOMESETTING: {
          if ("layout/zone_layout_of_auto_stop_of_home_setting_0".equals(tag)) {
            return new ZoneLayoutOfAutoStopOfHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_auto_stop_of_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENT: {
          if ("layout/zone_layout_of_element_0".equals(tag)) {
            return new ZoneLayoutOfElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENTIMGTITLEDESCRIPTIONCHECKBOX: {
          if ("layout/zone_layout_of_element_img_title_description_checkbox_0".equals(tag)) {
            return new ZoneLayoutOfElementImgTitleDescriptionCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element_img_title_description_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENTREMARKCONTENT: {
          if ("layout/zone_layout_of_element_remark_content_0".equals(tag)) {
            return new ZoneLayoutOfElementRemarkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element_remark_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENTTITLEDESCRIPTION: {
          if ("layout/zone_layout_of_element_title_description_0".equals(tag)) {
            return new ZoneLayoutOfElementTitleDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element_title_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENTTITLEVALUE: {
          if ("layout/zone_layout_of_element_title_value_0".equals(tag)) {
            return new ZoneLayoutOfElementTitleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element_title_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENTWITHSWITCH: {
          if ("layout/zone_layout_of_element_with_switch_0".equals(tag)) {
            return new ZoneLayoutOfElementWithSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element_with_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONELAYOUTOFELEMENTWITHOUTVALUE: {
          if ("layout/zone_layout_of_element_without_value_0".equals(tag)) {
            return new ZoneLayoutOfElementWithoutValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_layout_of_element_without_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONETESTOFSPEECHSETTING: {
          if ("layout/zone_test_of_speech_setting_0".equals(tag)) {
            return new ZoneTestOfSpeechSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_test_of_speech_setting is invalid. Received: " + tag);
        }
        // Last case; its constant 35 is the highest local id in the table.
        case  LAYOUT_ZONETITLEBTNCOLOR: {
          if ("layout/zone_title_btn_color_0".equals(tag)) {
            return new ZoneTitleBtnColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_title_btn_color is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, letting the caller try
    // other mappers or treat the layout as having no binding.
    return null;
  }

  /**
   * Overload for layouts with several root views; it takes the first view's tag and checks that it
   * is present, but returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the id is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A mapped id whose first view has no tag throws, the same rule as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, so callers get no binding from this overload for any
    // layout mapped in this file.
    return null;
  }

  /**
   * Turns a root-view tag into a layout resource id, returning 0 for null or unlisted tags; 0 is
   * also the value getDataBinder treats as unmapped.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because the lookup below would otherwise hash a null key; returning 0 keeps
    // null and unknown tags on the same path.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-land/content_setting_0" and "layout/content_setting_0" both give
    // R.layout.content_setting, since all folder variants of a layout share one resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null, so a missing tag cannot throw a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a local id, or null for ids outside 0 to 2, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "viewmodel", 1 gives "appConfig", 0 gives "_all", and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the library to consult as well, so layouts or ids that this class
   * returns 0 or null for may still be resolved elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; the result is a fresh list the caller may change
    // without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables; being a nested class, its table is built
   * only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is mapped to "_all"; the other ids name the variables declared in the layouts, and
      // the numbers must stay in step with the ids the bindings use.
      sKeys.put(0, "_all");
      sKeys.put(1, "appConfig");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId; it is built on first use, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The table holds 45 tags: 35 layouts, with five extra tags for content_setting, three for
     * fragment_pick_color and two for zone_6_native_ads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys have the form folder/name_0, the same strings getDataBinder compares against, so a
      // tag added here needs the matching equals test there to produce a binding.
      sKeys.put("layout/activity_main_0", hien.code.android.booksvoicereader.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", hien.code.android.booksvoicereader.R.layout.activity_setting);
      sKeys.put("layout/app_bar_main_0", hien.code.android.booksvoicereader.R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", hien.code.android.booksvoicereader.R.layout.content_main);
      // Six keys for content_setting all map to one resource id; the folder part of the tag is
      // what getDataBinder later uses to pick the binding class.
      sKeys.put("layout-sw600dp/content_setting_0", hien.code.android.booksvoicereader.R.layout.content_setting);
      sKeys.put("layout-sw720dp/content_setting_0", hien.code.android.booksvoicereader.R.layout.content_setting);
      sKeys.put("layout-land/content_setting_0", hien.code.android.booksvoicereader.R.layout.content_setting);
      sKeys.put("layout/content_setting_0", hien.code.android.booksvoicereader.R.layout.content_setting);
      sKeys.put("layout-sw720dp-land/content_setting_0", hien.code.android.booksvoicereader.R.layout.content_setting);
      sKeys.put("layout-sw600dp-land/content_setting_0", hien.code.android.booksvoicereader.R.layout.content_setting);
      sKeys.put("layout/custom_theme_settings_0", hien.code.android.booksvoicereader.R.layout.custom_theme_settings);
      sKeys.put("layout/fragment_book_mark_0", hien.code.android.booksvoicereader.R.layout.fragment_book_mark);
      sKeys.put("layout/fragment_device_and_app_infos_0", hien.code.android.booksvoicereader.R.layout.fragment_device_and_app_infos);
      sKeys.put("layout/fragment_dialog_with_edit_text_0", hien.code.android.booksvoicereader.R.layout.fragment_dialog_with_edit_text);
      sKeys.put("layout/fragment_do_save_0", hien.code.android.booksvoicereader.R.layout.fragment_do_save);
      sKeys.put("layout/fragment_fonts_to_select_0", hien.code.android.booksvoicereader.R.layout.fragment_fonts_to_select);
      sKeys.put("layout/fragment_home_settting_0", hien.code.android.booksvoicereader.R.layout.fragment_home_settting);
      // Four keys for fragment_pick_color map to the same resource id, matching the four equals
      // tests in getDataBinder.
      sKeys.put("layout-land/fragment_pick_color_0", hien.code.android.booksvoicereader.R.layout.fragment_pick_color);
      sKeys.put("layout/fragment_pick_color_0", hien.code.android.booksvoicereader.R.layout.fragment_pick_color);
      sKeys.put("layout-sw720dp/fragment_pick_color_0", hien.code.android.booksvoicereader.R.layout.fragment_pick_color);
      sKeys.put("layout-sw600dp/fragment_pick_color_0", hien.code.android.booksvoicereader.R.layout.fragment_pick_color);
      sKeys.put("layout/fragment_save_to_file_0", hien.code.android.booksvoicereader.R.layout.fragment_save_to_file);
      sKeys.put("layout/fragment_share_0", hien.code.android.booksvoicereader.R.layout.fragment_share);
      sKeys.put("layout/fragment_speech_setting_0", hien.code.android.booksvoicereader.R.layout.fragment_speech_setting);
      sKeys.put("layout/fragment_text_size_font_type_0", hien.code.android.booksvoicereader.R.layout.fragment_text_size_font_type);
      sKeys.put("layout/fragment_theme_selection_0", hien.code.android.booksvoicereader.R.layout.fragment_theme_selection);
      sKeys.put("layout/fragment_user_manual_0", hien.code.android.booksvoicereader.R.layout.fragment_user_manual);
      sKeys.put("layout/list_3_native_ads_vertical_0", hien.code.android.booksvoicereader.R.layout.list_3_native_ads_vertical);
      sKeys.put("layout/list_native_ads_0", hien.code.android.booksvoicereader.R.layout.list_native_ads);
      sKeys.put("layout/text_and_checkbox_item_0", hien.code.android.booksvoicereader.R.layout.text_and_checkbox_item);
      // Three keys for zone_6_native_ads map to one resource id, matching the three variants
      // getDataBinder accepts.
      sKeys.put("layout-sw600dp/zone_6_native_ads_0", hien.code.android.booksvoicereader.R.layout.zone_6_native_ads);
      sKeys.put("layout/zone_6_native_ads_0", hien.code.android.booksvoicereader.R.layout.zone_6_native_ads);
      sKeys.put("layout-land/zone_6_native_ads_0", hien.code.android.booksvoicereader.R.layout.zone_6_native_ads);
      sKeys.put("layout/zone_cancel_ok_btns_transparent_0", hien.code.android.booksvoicereader.R.layout.zone_cancel_ok_btns_transparent);
      sKeys.put("layout/zone_layout_of_auto_read_of_home_setting_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_auto_read_of_home_setting);
      sKeys.put("layout/zone_layout_of_auto_stop_of_home_setting_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_auto_stop_of_home_setting);
      sKeys.put("layout/zone_layout_of_element_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element);
      sKeys.put("layout/zone_layout_of_element_img_title_description_checkbox_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_img_title_description_checkbox);
      sKeys.put("layout/zone_layout_of_element_remark_content_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_remark_content);
      sKeys.put("layout/zone_layout_of_element_title_description_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_description);
      sKeys.put("layout/zone_layout_of_element_title_value_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_value);
      sKeys.put("layout/zone_layout_of_element_with_switch_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_with_switch);
      sKeys.put("layout/zone_layout_of_element_without_value_0", hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_without_value);
      sKeys.put("layout/zone_test_of_speech_setting_0", hien.code.android.booksvoicereader.R.layout.zone_test_of_speech_setting);
      // Last of the 45 tags; every tag listed here also appears as an accepted string in
      // getDataBinder, so a tag that resolves here never hits that method's invalid-tag throw when
      // passed with the same view.
      sKeys.put("layout/zone_title_btn_color_0", hien.code.android.booksvoicereader.R.layout.zone_title_btn_color);
    }
  }
}
