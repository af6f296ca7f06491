/*
 * Resolves layout ids to binding classes for the data-binding library. TAGS, keyed by root tag,
 * gives each layout's id. getDataBinder returns null for ids missing from TAGS, then requires the
 * root's tag to name that same layout, and only then switches on the id to build the binding.
 * getLayoutId turns a tag back into its id. The map and the switch must list the same layouts: a
 * TAGS entry without a case falls to default and returns null, and a case without a TAGS entry is
 * never reached.
 */
package androidx.databinding;

import android.view.View;
import app.databinding.AcdPanelBindingImpl;
import app.databinding.ActivityCompressVideoSelectBindingImpl;
import app.databinding.ActivityGuideJunkCleanBindingImpl;
import app.databinding.ActivityPhotoCleanDeleteBindingImpl;
import app.databinding.AdContainerBinding;
import app.databinding.AdGuidelineBinding;
import app.databinding.AnimEndBinding;
import app.databinding.AnimIconCardBinding;
import app.databinding.AnimationEndBinding2Impl;
import app.databinding.BatteryDetailBindingImpl;
import app.databinding.BigFileCleanAnimBindingImpl;
import app.databinding.CheckItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.CipBinding;
import app.databinding.CleanAnimBindingImpl;
import app.databinding.CleanDetailBinding;
import app.databinding.CleanGridBinding;
import app.databinding.CleanListBinding;
import app.databinding.CleanListBindingImpl;
import app.databinding.CleanMainBindingImpl;
import app.databinding.CleanProgressBindingImpl;
import app.databinding.CleanResultBinding;
import app.databinding.CleanResultBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.DownloadFolderBindingImpl;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.FileCleanBindingImpl;
import app.databinding.FileItemBinding;
import app.databinding.FormScreenBindingImpl;
import app.databinding.FragmentHomeBinding;
import app.databinding.HomeFunctionsBindingImpl;
import app.databinding.ItemCleanPanelBinding;
import app.databinding.ItemFileListBinding;
import app.databinding.ItemListBindingImpl;
import app.databinding.ItemListBindingImpl2;
import app.databinding.ItemStorageSummaryBinding;
import app.databinding.JunkListBindingImpl;
import app.databinding.LaunchBinding2;
import app.databinding.ListItemBindingImpl;
import app.databinding.ListPageBinding;
import app.databinding.ListPageBindingImpl;
import app.databinding.ListPageBindingImpl2;
import app.databinding.ListPanelBinding;
import app.databinding.LottieCardBinding;
import app.databinding.LottieCardBindingImpl;
import app.databinding.LottieLoadingBinding;
import app.databinding.LottieProgressBinding2;
import app.databinding.LottieProgressBinding3;
import app.databinding.LottieProgressBinding4;
import app.databinding.LottieProgressBindingImpl;
import app.databinding.LottieProgressBindingImpl2;
import app.databinding.LottieProgressBindingImpl3;
import app.databinding.MainContentAltBinding;
import app.databinding.MainContentBinding;
import app.databinding.MainTabBindingImpl;
import app.databinding.PermissionBinding;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PhotoBindingImpl;
import app.databinding.PhotoGridBinding;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.PmdListBindingImpl;
import app.databinding.ProgressDialogBinding;
import app.databinding.RecyclerAdBindingImpl;
import app.databinding.RecyclerPageBinding;
import app.databinding.ResultAnimBindingImpl;
import app.databinding.ScanProgressBindingImpl;
import app.databinding.ScanProgressBindingImpl2;
import app.databinding.ScanResultBinding;
import app.databinding.ScanResultBinding2;
import app.databinding.ScreenshotCleanBindingImpl;
import app.databinding.TemperatureBindingImpl;
import app.databinding.ToggleItemBinding;
import app.databinding.VcaLottieBindingImpl;
import app.databinding.VideoCleanBinding;
import app.databinding.VideoCleanBindingImpl;
import app.databinding.VipDialogBindingImpl;
import i.dr.z.p.s.a.R;
import java.util.HashMap;

/**
 * Written as the data-binding compiler would have generated it (DataBindingUtil creates it by this
 * name): each layout id whose root carries the tag "layout/&lt;name&gt;_0" maps to its binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once by the static initializer before any lookup and only read after that. Keys are
   * unique, so each tag resolves to exactly one layout id.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  static {
    // Each key is "layout/", then the layout name as it stands, then "_0". The case for the same
    // layout below must use the same name, so renaming a layout means changing both places.
    TAGS.put("layout/activity_apbpp_cpblean_apbnim_0", R.layout.activity_apbpp_cpblean_apbnim);
    TAGS.put("layout/activity_apbpp_cpblean_lpbist_0", R.layout.activity_apbpp_cpblean_lpbist);
    TAGS.put("layout/activity_apbpp_lpbaunch_0", R.layout.activity_apbpp_lpbaunch);
    TAGS.put("layout/activity_bpbattery_ipbnfo_dpbo_0", R.layout.activity_bpbattery_ipbnfo_dpbo);
    TAGS.put("layout/activity_bpbattery_ipbnfo_spbcan_0", R.layout.activity_bpbattery_ipbnfo_spbcan);
    TAGS.put("layout/activity_bpbig_fpbile_cpblean_apbnim_0", R.layout.activity_bpbig_fpbile_cpblean_apbnim);
    TAGS.put("layout/activity_bpbig_fpbile_cpblean_dpbo_0", R.layout.activity_bpbig_fpbile_cpblean_dpbo);
    // Keys copy each layout name letter for letter. A tag that differs by one character misses the
    // map, and getDataBinder then throws.
    TAGS.put("layout/activity_compress_image_scan_0", R.layout.activity_compress_image_scan);
    TAGS.put("layout/activity_cpblean_apbll_lpbist_0", R.layout.activity_cpblean_apbll_lpbist);
    TAGS.put("layout/activity_cpblean_apbll_spbcan_0", R.layout.activity_cpblean_apbll_spbcan);
    TAGS.put("layout/activity_cpblipboard_cpblean_spbcan_0", R.layout.activity_cpblipboard_cpblean_spbcan);
    TAGS.put("layout/activity_cpblipboard_dpbo_0", R.layout.activity_cpblipboard_dpbo);
    TAGS.put("layout/activity_cpbommon_epbnd_apbnim_0", R.layout.activity_cpbommon_epbnd_apbnim);
    TAGS.put("layout/activity_cpbommon_rpbesult_0", R.layout.activity_cpbommon_rpbesult);
    TAGS.put("layout/activity_cpbompress_ipbmage_apbnim_0", R.layout.activity_cpbompress_ipbmage_apbnim);
    TAGS.put("layout/activity_cpbompress_ipbmage_ppbreview_0", R.layout.activity_cpbompress_ipbmage_ppbreview);
    TAGS.put("layout/activity_cpbompress_ipbmage_spbelect_0", R.layout.activity_cpbompress_ipbmage_spbelect);
    TAGS.put("layout/activity_cpbompress_vpbideo_apbnim_0", R.layout.activity_cpbompress_vpbideo_apbnim);
    TAGS.put("layout/activity_cpbompress_vpbideo_ppbreview_0", R.layout.activity_cpbompress_vpbideo_ppbreview);
    TAGS.put("layout/activity_cpbompress_vpbideo_spbcan_0", R.layout.activity_cpbompress_vpbideo_spbcan);
    TAGS.put("layout/activity_cpbompress_vpbideo_spbelect_0", R.layout.activity_cpbompress_vpbideo_spbelect);
    TAGS.put("layout/activity_cpbpu_ipbnfo_apbnim_0", R.layout.activity_cpbpu_ipbnfo_apbnim);
    TAGS.put("layout/activity_cpbpu_ipbnfo_dpbo_0", R.layout.activity_cpbpu_ipbnfo_dpbo);
    TAGS.put("layout/activity_dpbeep_cpblean_mpbenu_0", R.layout.activity_dpbeep_cpblean_mpbenu);
    TAGS.put("layout/activity_dpbeep_cpblean_spbcan_0", R.layout.activity_dpbeep_cpblean_spbcan);
    TAGS.put("layout/activity_dpbownload_fpbolder_lpbist_0", R.layout.activity_dpbownload_fpbolder_lpbist);
    TAGS.put("layout/activity_dpbownload_fpbolder_spbcan_0", R.layout.activity_dpbownload_fpbolder_spbcan);
    TAGS.put("layout/activity_dpbuplicate_fpbile_lpbist_0", R.layout.activity_dpbuplicate_fpbile_lpbist);
    TAGS.put("layout/activity_dpbuplicate_fpbile_spbcan_0", R.layout.activity_dpbuplicate_fpbile_spbcan);
    TAGS.put("layout/activity_epbmpty_fpbolder_lpbist_0", R.layout.activity_epbmpty_fpbolder_lpbist);
    TAGS.put("layout/activity_epbmpty_fpbolder_spbcan_0", R.layout.activity_epbmpty_fpbolder_spbcan);
    TAGS.put("layout/activity_fpbirst_apbuth_0", R.layout.activity_fpbirst_apbuth);
    TAGS.put("layout/activity_fpbirst_spbcan_0", R.layout.activity_fpbirst_spbcan);
    TAGS.put("layout/activity_gpbuide_jpbunk_cpblean_0", R.layout.activity_gpbuide_jpbunk_cpblean);
    TAGS.put("layout/activity_hpbidden_ipbmage_apbnim_0", R.layout.activity_hpbidden_ipbmage_apbnim);
    TAGS.put("layout/activity_hpbidden_ipbmage_lpbist_0", R.layout.activity_hpbidden_ipbmage_lpbist);
    TAGS.put("layout/activity_hpbidden_vpbideo_apbnim_0", R.layout.activity_hpbidden_vpbideo_apbnim);
    TAGS.put("layout/activity_hpbidden_vpbideo_lpbist_0", R.layout.activity_hpbidden_vpbideo_lpbist);
    // Each key pairs with a single id, but the lookup in getDataBinder still rejects a view whose
    // tag names a different layout than the id passed in.
    TAGS.put("layout/activity_mpbain_tpbab_0", R.layout.activity_mpbain_tpbab);
    TAGS.put("layout/activity_ppbermission_gpbuide_spbtorage_0", R.layout.activity_ppbermission_gpbuide_spbtorage);
    TAGS.put("layout/activity_ppbhone_spbtatus_dpbetail_0", R.layout.activity_ppbhone_spbtatus_dpbetail);
    TAGS.put("layout/activity_ppbhone_spbtatus_spbcan_0", R.layout.activity_ppbhone_spbtatus_spbcan);
    TAGS.put("layout/activity_ppbhoto_cpblean_apbll_spbcan_0", R.layout.activity_ppbhoto_cpblean_apbll_spbcan);
    TAGS.put("layout/activity_ppbhoto_cpblean_apbnim_0", R.layout.activity_ppbhoto_cpblean_apbnim);
    TAGS.put("layout/activity_ppbhoto_cpblean_bpbig_0", R.layout.activity_ppbhoto_cpblean_bpbig);
    TAGS.put("layout/activity_ppbhoto_cpblean_bpblurry_0", R.layout.activity_ppbhoto_cpblean_bpblurry);
    TAGS.put("layout/activity_ppbhoto_cpblean_dpbelete_0", R.layout.activity_ppbhoto_cpblean_dpbelete);
    TAGS.put("layout/activity_ppbhoto_cpblean_dpbuplicate_0", R.layout.activity_ppbhoto_cpblean_dpbuplicate);
    TAGS.put("layout/activity_ppbhoto_cpblean_lpbist_0", R.layout.activity_ppbhoto_cpblean_lpbist);
    TAGS.put("layout/activity_ppbhoto_cpblean_mpbenu_0", R.layout.activity_ppbhoto_cpblean_mpbenu);
    TAGS.put("layout/activity_ppbhoto_cpblean_spbcreenshot_0", R.layout.activity_ppbhoto_cpblean_spbcreenshot);
    TAGS.put("layout/activity_ppbhoto_cpblean_spbmiilar_0", R.layout.activity_ppbhoto_cpblean_spbmiilar);
    TAGS.put("layout/activity_ppbrocess_mpbanager_apbnim_0", R.layout.activity_ppbrocess_mpbanager_apbnim);
    TAGS.put("layout/activity_ppbrocess_mpbanager_dpbo_0", R.layout.activity_ppbrocess_mpbanager_dpbo);
    TAGS.put("layout/activity_ppbrocess_mpbanager_spbcan_0", R.layout.activity_ppbrocess_mpbanager_spbcan);
    TAGS.put("layout/activity_vpbideo_cpblean_apbnim_0", R.layout.activity_vpbideo_cpblean_apbnim);
    TAGS.put("layout/activity_vpbideo_cpblean_apbpp_0", R.layout.activity_vpbideo_cpblean_apbpp);
    TAGS.put("layout/activity_vpbideo_cpblean_bpbig_0", R.layout.activity_vpbideo_cpblean_bpbig);
    TAGS.put("layout/activity_vpbideo_cpblean_cpbamera_0", R.layout.activity_vpbideo_cpblean_cpbamera);
    TAGS.put("layout/activity_vpbideo_cpblean_mpbenu_0", R.layout.activity_vpbideo_cpblean_mpbenu);
    // Dialog layouts use the same tag scheme, so dialog roots go through the same two checks as
    // activity roots.
    TAGS.put("layout/dialog_cpblean_bpback_0", R.layout.dialog_cpblean_bpback);
    TAGS.put("layout/dialog_cpbompress_ipbmage_spbettings_0", R.layout.dialog_cpbompress_ipbmage_spbettings);
    TAGS.put("layout/dialog_epbxit_apbpp_0", R.layout.dialog_epbxit_apbpp);
    TAGS.put("layout/dialog_ppbermission_spbtorage_0", R.layout.dialog_ppbermission_spbtorage);
    TAGS.put("layout/dialog_vpbip_fpbunction_0", R.layout.dialog_vpbip_fpbunction);
    // fra_gpbame is keyed like every other layout; its case below returns an AdContainerBinding.
    TAGS.put("layout/fra_gpbame_0", R.layout.fra_gpbame);
    TAGS.put("layout/fragment_tpbab_hpbome_0", R.layout.fragment_tpbab_hpbome);
    TAGS.put("layout/fragment_tpbab_mpbe_0", R.layout.fragment_tpbab_mpbe);
    TAGS.put("layout/fragment_tpbab_tpbools_0", R.layout.fragment_tpbab_tpbools);
    // Item layouts are keyed too. Every row inflation runs the same containsValue and tag checks,
    // so a row root without its tag throws.
    TAGS.put("layout/item_apbpp_cpblean_lpbist_0", R.layout.item_apbpp_cpblean_lpbist);
    TAGS.put("layout/item_cpblean_apbll_lpbist_0", R.layout.item_cpblean_apbll_lpbist);
    TAGS.put("layout/item_cpbommon_rpbesult_0", R.layout.item_cpbommon_rpbesult);
    TAGS.put("layout/item_ppbhoto_cpblean_spbimilar_ipbtem_0", R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem);
    TAGS.put("layout/item_ppbhoto_cpblean_spbimilar_spbection_0", R.layout.item_ppbhoto_cpblean_spbimilar_spbection);
    TAGS.put("layout/item_ppbic_dpbate_0", R.layout.item_ppbic_dpbate);
    // Last entry: 76 layouts in all, each matched by one case in the switch.
    TAGS.put("layout/layout_rpbed_vpbiew_0", R.layout.layout_rpbed_vpbiew);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // containsValue walks every entry, so this check is linear in the 76 layouts. A miss returns
    // null without looking at the view.
    if (!TAGS.containsValue(layoutId)) {
      return null;
    }
    // The root's tag ties the inflated view to a layout; the id alone is not trusted.
    Object tag = view.getTag();
    if (tag == null) {
      // A missing tag throws instead of returning null, because the id has already passed the TAGS
      // check and a binding is expected.
      throw new RuntimeException("view must have a tag");
    }
    // TAGS.get returns null for a tag that is not one of the String keys, so any other tag object
    // fails the next check.
    Integer tagged = TAGS.get(tag);
    // tagged is unboxed for the comparison. For example, a view tagged "layout/fra_gpbame_0" with
    // layoutId R.layout.fragment_tpbab_mpbe gives tagged = R.layout.fra_gpbame, which differs, so
    // an IllegalArgumentException is thrown.
    if (tagged == null || tagged != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // Reached only after both checks pass, so in every case below the tag and the id agree.
    switch (layoutId) {
      // Example: a root tagged "layout/activity_apbpp_cpblean_apbnim_0", passed with its own id,
      // clears both checks and gets a new MainContentBinding over that view.
      case R.layout.activity_apbpp_cpblean_apbnim: return new MainContentBinding(component, view);
      case R.layout.activity_apbpp_cpblean_lpbist: return new RecyclerPageBinding(component, view);
      case R.layout.activity_apbpp_lpbaunch: return new LaunchBinding2(component, view);
      case R.layout.activity_bpbattery_ipbnfo_dpbo: return new BatteryDetailBindingImpl(component, view);
      case R.layout.activity_bpbattery_ipbnfo_spbcan: return new BigFileCleanAnimBindingImpl(component, view);
      case R.layout.activity_bpbig_fpbile_cpblean_apbnim: return new LottieProgressBinding2(component, view);
      // Each case builds a new binding on every call and nothing is cached, so two inflations of
      // this layout give two CleanListBinding objects.
      case R.layout.activity_bpbig_fpbile_cpblean_dpbo: return new CleanListBinding(component, view);
      case R.layout.activity_compress_image_scan: return new LottieProgressBindingImpl2(component, view);
      case R.layout.activity_cpblean_apbll_lpbist: return new CleanDetailBinding(component, view);
      case R.layout.activity_cpblean_apbll_spbcan: return new FragmentHomeBinding(component, view);
      case R.layout.activity_cpblipboard_cpblean_spbcan: return new LottieProgressBindingImpl3(component, view);
      case R.layout.activity_cpblipboard_dpbo: return new AcdPanelBindingImpl(component, view);
      case R.layout.activity_cpbommon_epbnd_apbnim: return new AnimationEndBinding2Impl(component, view);
      // Layouts and binding classes are paired only by this switch. Changing the class for a
      // layout here changes what every DataBindingUtil caller receives for it.
      case R.layout.activity_cpbommon_rpbesult: return new ItemListBindingImpl(component, view);
      case R.layout.activity_cpbompress_ipbmage_apbnim: return new CleanAnimBindingImpl(component, view);
      case R.layout.activity_cpbompress_ipbmage_ppbreview: return new CipBinding(component, view);
      case R.layout.activity_cpbompress_ipbmage_spbelect: return new RecyclerAdBindingImpl(component, view);
      case R.layout.activity_cpbompress_vpbideo_apbnim: return new ResultAnimBindingImpl(component, view);
      case R.layout.activity_cpbompress_vpbideo_ppbreview: return new PhotoGridBinding(component, view);
      case R.layout.activity_cpbompress_vpbideo_spbcan: return new LottieProgressBinding3(component, view);
      // Each binding is built from the component and the root view it was passed; no other state
      // of this mapper goes into it.
      case R.layout.activity_cpbompress_vpbideo_spbelect: return new ActivityCompressVideoSelectBindingImpl(component, view);
      case R.layout.activity_cpbpu_ipbnfo_apbnim: return new LottieProgressBinding4(component, view);
      case R.layout.activity_cpbpu_ipbnfo_dpbo: return new TemperatureBindingImpl(component, view);
      case R.layout.activity_dpbeep_cpblean_mpbenu: return new FormScreenBindingImpl(component, view);
      case R.layout.activity_dpbeep_cpblean_spbcan: return new CleanProgressBindingImpl(component, view);
      case R.layout.activity_dpbownload_fpbolder_lpbist: return new DownloadFolderBindingImpl(component, view);
      case R.layout.activity_dpbownload_fpbolder_spbcan: return new MainContentAltBinding(component, view);
      // activity_dpbuplicate_fpbile_lpbist and activity_epbmpty_fpbolder_lpbist get different
      // classes, ListPageBindingImpl and ListPageBindingImpl2. Each layout keeps its own class.
      case R.layout.activity_dpbuplicate_fpbile_lpbist: return new ListPageBindingImpl(component, view);
      case R.layout.activity_dpbuplicate_fpbile_spbcan: return new AdGuidelineBinding(component, view);
      case R.layout.activity_epbmpty_fpbolder_lpbist: return new ListPageBindingImpl2(component, view);
      case R.layout.activity_epbmpty_fpbolder_spbcan: return new ScanProgressBindingImpl2(component, view);
      case R.layout.activity_fpbirst_apbuth: return new CheckableItemBinding(component, view);
      case R.layout.activity_fpbirst_spbcan: return new LottieLoadingBinding(component, view);
      case R.layout.activity_gpbuide_jpbunk_cpblean: return new ActivityGuideJunkCleanBindingImpl(component, view);
      case R.layout.activity_hpbidden_ipbmage_apbnim: return new ProgressDialogBinding(component, view);
      case R.layout.activity_hpbidden_ipbmage_lpbist: return new CleanResultBindingImpl(component, view);
      case R.layout.activity_hpbidden_vpbideo_apbnim: return new LottieCardBindingImpl(component, view);
      case R.layout.activity_hpbidden_vpbideo_lpbist: return new JunkListBindingImpl(component, view);
      // Example: a root tagged "layout/activity_mpbain_tpbab_0", passed with
      // R.layout.activity_mpbain_tpbab, gets a MainTabBindingImpl.
      case R.layout.activity_mpbain_tpbab: return new MainTabBindingImpl(component, view);
      case R.layout.activity_ppbermission_gpbuide_spbtorage: return new ToggleItemBinding(component, view);
      case R.layout.activity_ppbhone_spbtatus_dpbetail: return new ScanProgressBindingImpl(component, view);
      case R.layout.activity_ppbhone_spbtatus_spbcan: return new LottieCardBinding(component, view);
      // LottieProgressBindingImpl, LottieProgressBindingImpl2 and LottieProgressBindingImpl3 each
      // serve exactly one layout. Adding a layout that uses one of them needs its own case.
      case R.layout.activity_ppbhoto_cpblean_apbll_spbcan: return new LottieProgressBindingImpl(component, view);
      case R.layout.activity_ppbhoto_cpblean_apbnim: return new PhotoBindingImpl(component, view);
      case R.layout.activity_ppbhoto_cpblean_bpbig: return new ListPageBinding(component, view);
      case R.layout.activity_ppbhoto_cpblean_bpblurry: return new ScanResultBinding(component, view);
      case R.layout.activity_ppbhoto_cpblean_dpbelete: return new ActivityPhotoCleanDeleteBindingImpl(component, view);
      case R.layout.activity_ppbhoto_cpblean_dpbuplicate: return new ScanResultBinding2(component, view);
      case R.layout.activity_ppbhoto_cpblean_lpbist: return new ItemCleanPanelBinding(component, view);
      case R.layout.activity_ppbhoto_cpblean_mpbenu: return new ListItemBindingImpl(component, view);
      case R.layout.activity_ppbhoto_cpblean_spbcreenshot: return new ScreenshotCleanBindingImpl(component, view);
      case R.layout.activity_ppbhoto_cpblean_spbmiilar: return new CleanListBindingImpl(component, view);
      case R.layout.activity_ppbrocess_mpbanager_apbnim: return new AnimEndBinding(component, view);
      case R.layout.activity_ppbrocess_mpbanager_dpbo: return new PmdListBindingImpl(component, view);
      case R.layout.activity_ppbrocess_mpbanager_spbcan: return new VideoCleanBinding(component, view);
      // Example: a root tagged "layout/activity_vpbideo_cpblean_apbnim_0" gets a
      // VcaLottieBindingImpl; passing the same view with any other id fails the tag check.
      case R.layout.activity_vpbideo_cpblean_apbnim: return new VcaLottieBindingImpl(component, view);
      case R.layout.activity_vpbideo_cpblean_apbpp: return new VideoCleanBindingImpl(component, view);
      case R.layout.activity_vpbideo_cpblean_bpbig: return new ListPanelBinding(component, view);
      case R.layout.activity_vpbideo_cpblean_cpbamera: return new CleanResultBinding(component, view);
      case R.layout.activity_vpbideo_cpblean_mpbenu: return new CleanMainBindingImpl(component, view);
      // Dialog case: the dialog's root must carry "layout/dialog_cpblean_bpback_0", or the tag
      // check throws before this point.
      case R.layout.dialog_cpblean_bpback: return new PermissionBinding(component, view);
      case R.layout.dialog_cpbompress_ipbmage_spbettings: return new ItemStorageSummaryBinding(component, view);
      case R.layout.dialog_epbxit_apbpp: return new ExitDialogBindingImpl(component, view);
      case R.layout.dialog_ppbermission_spbtorage: return new PermissionDialogBindingImpl(component, view);
      case R.layout.dialog_vpbip_fpbunction: return new VipDialogBindingImpl(component, view);
      // A view inflated from fra_gpbame comes back as an AdContainerBinding.
      case R.layout.fra_gpbame: return new AdContainerBinding(component, view);
      case R.layout.fragment_tpbab_hpbome: return new HomeFunctionsBindingImpl(component, view);
      case R.layout.fragment_tpbab_mpbe: return new CleanGridBinding(component, view);
      case R.layout.fragment_tpbab_tpbools: return new FileCleanBindingImpl(component, view);
      // Row layout: every row inflated from item_apbpp_cpblean_lpbist gets its own
      // ItemListBindingImpl2.
      case R.layout.item_apbpp_cpblean_lpbist: return new ItemListBindingImpl2(component, view);
      case R.layout.item_cpblean_apbll_lpbist: return new FileItemBinding(component, view);
      case R.layout.item_cpbommon_rpbesult: return new AnimIconCardBinding(component, view);
      case R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem: return new PhotoItemBindingImpl(component, view);
      case R.layout.item_ppbhoto_cpblean_spbimilar_spbection: return new CheckItemBinding(component, view);
      case R.layout.item_ppbic_dpbate: return new ItemFileListBinding(component, view);
      // Last case. Its layout is also the last TAGS entry, so the map and the switch list the
      // layouts in the same order.
      case R.layout.layout_rpbed_vpbiew: return new ContainerBindingImpl(component, view);
      // Reachable only for a TAGS layout that has no case; it then returns null, the same result
      // as an unknown id.
      default: return null;
    }
  }

  /**
   * Because this always returns null, a multi-root inflation of any of these layouts gets no
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // no <merge> layouts
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, "layout/fra_gpbame_0" gives R.layout.fra_gpbame,
    // while "fra_gpbame" without the prefix and suffix gives 0.
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the data-binding library's _all id; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
