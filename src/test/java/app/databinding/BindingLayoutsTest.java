/*
 * Robolectric tests over the app's layout resources. One test inflates every layout in a table
 * through DataBindingUtil and checks the class of the binding it returns. It then reads every View
 * field of that binding by reflection and requires each one to be set. A second test ties several
 * numeric literals to the resource names and the string they resolve to. A third applies the
 * notification layouts as RemoteViews and looks up the view ids that the notification code sets on
 * them.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import i.dr.z.p.s.a.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each layout the code shows inflates through DataBindingUtil into its binding with every view found. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each row pairs a layout resource id with the exact binding class that layout must produce.
     * The test casts row[0] to Integer and row[1] to Class, so a row of any other shape fails with
     * ClassCastException. Similar names such as ProgressOverlayBinding and ProgressOverlayBinding2
     * are different classes, and a row naming the wrong one fails the isInstance check with the
     * layout's entry name.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_apbpp_cpblean_apbnim, ProgressOverlayBinding.class},
        {R.layout.activity_apbpp_cpblean_lpbist, CleanActivityBinding.class},
        {R.layout.activity_apbpp_lpbaunch, LaunchBinding.class},
        {R.layout.activity_bpbattery_ipbnfo_dpbo, BatteryDetailBinding.class},
        {R.layout.activity_bpbattery_ipbnfo_spbcan, BatteryInfoBinding.class},
        {R.layout.activity_bpbig_fpbile_cpblean_apbnim, BigFileCleanAnimBinding.class},
        {R.layout.activity_bpbig_fpbile_cpblean_dpbo, CleanListBackBaseBinding.class},
        {R.layout.activity_compress_image_scan, ActivityCompressImageScanBinding.class},
        {R.layout.activity_cpblean_apbll_lpbist, CleanPageBinding.class},
        {R.layout.activity_cpblean_apbll_spbcan, LoadingBinding2.class},
        {R.layout.activity_cpblipboard_cpblean_spbcan, LottieProgressBinding5.class},
        {R.layout.activity_cpblipboard_dpbo, ClipboardBinding.class},
        {R.layout.activity_cpbommon_epbnd_apbnim, AnimationEndBinding2.class},
        {R.layout.activity_cpbommon_rpbesult, ItemListBinding.class},
        {R.layout.activity_cpbompress_ipbmage_apbnim, CompressImageAnimBinding.class},
        {R.layout.activity_cpbompress_ipbmage_ppbreview, CipBaseBinding.class},
        {R.layout.activity_cpbompress_ipbmage_spbelect, CompressImageSelectBinding.class},
        {R.layout.activity_cpbompress_vpbideo_apbnim, VideoCompressBinding.class},
        {R.layout.activity_cpbompress_vpbideo_ppbreview, VideoTypeSelectBinding.class},
        {R.layout.activity_cpbompress_vpbideo_spbcan, ProgressOverlayBinding2.class},
        {R.layout.activity_cpbompress_vpbideo_spbelect, ActivityCompressVideoSelectBinding.class},
        {R.layout.activity_cpbpu_ipbnfo_apbnim, AnimActivityBinding.class},
        {R.layout.activity_cpbpu_ipbnfo_dpbo, TemperatureBinding.class},
        {R.layout.activity_dpbeep_cpblean_mpbenu, ActivityCleanMenuBinding.class},
        {R.layout.activity_dpbeep_cpblean_spbcan, CleanProgressBinding.class},
        {R.layout.activity_dpbownload_fpbolder_lpbist, DownloadFolderBinding.class},
        {R.layout.activity_dpbownload_fpbolder_spbcan, ProgressBinding.class},
        {R.layout.activity_dpbuplicate_fpbile_lpbist, AdScanListBinding.class},
        {R.layout.activity_dpbuplicate_fpbile_spbcan, AdLottieProgressBinding.class},
        {R.layout.activity_epbmpty_fpbolder_lpbist, ScanListBinding.class},
        {R.layout.activity_epbmpty_fpbolder_spbcan, ScanProgressBinding.class},
        {R.layout.activity_fpbirst_apbuth, PrivacyWelcomeBinding.class},
        {R.layout.activity_fpbirst_spbcan, LoadingBinding.class},
        {R.layout.activity_gpbuide_jpbunk_cpblean, ActivityGuideJunkCleanBinding.class},
        {R.layout.activity_hpbidden_ipbmage_apbnim, HiddenImageActivityBinding.class},
        {R.layout.activity_hpbidden_ipbmage_lpbist, CleanResultBinding2.class},
        {R.layout.activity_hpbidden_vpbideo_apbnim, ActivityLottieDialogBinding.class},
        {R.layout.activity_hpbidden_vpbideo_lpbist, JunkListBinding.class},
        {R.layout.activity_mpbain_tpbab, MainTabBinding.class},
        {R.layout.activity_ppbermission_gpbuide_spbtorage, CollapsibleHeaderBinding.class},
        {R.layout.activity_ppbhone_spbtatus_dpbetail, PhoneDetailBinding.class},
        {R.layout.activity_ppbhone_spbtatus_spbcan, LottieStatusBinding.class},
        {R.layout.activity_ppbhoto_cpblean_apbll_spbcan, PhotoCleanScanBinding.class},
        {R.layout.activity_ppbhoto_cpblean_apbnim, PhotoBinding.class},
        {R.layout.activity_ppbhoto_cpblean_bpbig, PhotoCleanBigBinding.class},
        {R.layout.activity_ppbhoto_cpblean_bpblurry, ContentPageBinding.class},
        {R.layout.activity_ppbhoto_cpblean_dpbelete, ActivityPhotoCleanDeleteBinding.class},
        {R.layout.activity_ppbhoto_cpblean_dpbuplicate, CleanActivityBinding2.class},
        {R.layout.activity_ppbhoto_cpblean_lpbist, ScanBinding.class},
        {R.layout.activity_ppbhoto_cpblean_mpbenu, ActivityPhotoCleanBinding.class},
        {R.layout.activity_ppbhoto_cpblean_spbcreenshot, ScreenshotCleanBinding.class},
        {R.layout.activity_ppbhoto_cpblean_spbmiilar, CleanListBinding2.class},
        {R.layout.activity_ppbrocess_mpbanager_apbnim, AnimationEndBinding.class},
        {R.layout.activity_ppbrocess_mpbanager_dpbo, ProcessManagerDetailBinding.class},
        {R.layout.activity_ppbrocess_mpbanager_spbcan, LottieProgressBinding.class},
        {R.layout.activity_vpbideo_cpblean_apbnim, VideoCleanAnimBinding.class},
        {R.layout.activity_vpbideo_cpblean_apbpp, VideoCleanBinding2.class},
        {R.layout.activity_vpbideo_cpblean_bpbig, VideoCleanBigBinding.class},
        {R.layout.activity_vpbideo_cpblean_cpbamera, CleanListBaseBinding.class},
        {R.layout.activity_vpbideo_cpblean_mpbenu, ItemCardBinding.class},
        {R.layout.dialog_cpblean_bpback, CleanBackDialogBinding.class},
        {R.layout.dialog_cpbompress_ipbmage_spbettings, ConfigBinding.class},
        {R.layout.dialog_epbxit_apbpp, ExitDialogBinding.class},
        {R.layout.dialog_ppbermission_spbtorage, PermissionDialogBinding.class},
        {R.layout.dialog_vpbip_fpbunction, VipDialogBinding.class},
        {R.layout.fra_gpbame, RootFrameBinding.class},
        {R.layout.fragment_tpbab_hpbome, HomeFunctionsBinding.class},
        {R.layout.fragment_tpbab_mpbe, FeedActionsBinding.class},
        {R.layout.fragment_tpbab_tpbools, FileCleanBinding.class},
        {R.layout.item_apbpp_cpblean_lpbist, ItemListBinding2.class},
        {R.layout.item_cpblean_apbll_lpbist, ItemListBinding3.class},
        {R.layout.item_cpbommon_rpbesult, AnimIconBaseBinding.class},
        {R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem, ItemPhotoCleanSimilarItemBinding.class},
        {R.layout.item_ppbhoto_cpblean_spbimilar_spbection, PhotoSimilarSectionItemBinding.class},
        {R.layout.item_ppbic_dpbate, ItemListBinding4.class},
        {R.layout.layout_rpbed_vpbiew, ContainerBinding.class},
    };

    /**
     * For each row, inflates the layout without attaching it, checks the binding's type, and then
     * checks every View field declared on the binding classes.
     */
    @Test
    public void everyBindingLayoutInflatesWithAllViews() throws Exception {
        // The screens' theme, as an activity of the manifest gets it
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PrimoBooster);
        // The parent only supplies layout params for inflation; attachToRoot is false, so it stays
        // empty across every iteration.
        FrameLayout parent = new FrameLayout(context);
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            // The entry name is used only in assertion messages, so a failure names the layout
            // instead of a bare number.
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
            // isInstance is false for null, so a layout that yields no binding also fails here
            // under its name.
            assertTrue(name, ((Class<?>) row[1]).isInstance(binding));
            // getDeclaredFields returns only the fields of one class, so the loop visits every
            // class from the runtime binding class up to, but not including, ViewDataBinding.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only instance fields whose type is View or a subclass are checked; static
                    // fields and fields of other types are skipped.
                    if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                        // getDeclaredFields also returns non-public fields, which cannot be read
                        // without opening access first.
                        f.setAccessible(true);
                        // A null field means a view the binding expects was not found in the
                        // inflated layout; the message names both the layout and the field.
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    /**
     * The literals here are fixed while R values are assigned when the app is built, so each
     * assertion fails as soon as the id of the named resource changes.
     */
    @Test
    public void numericIdsInTheCodeAreTheResourcesIds() {
        Context context = RuntimeEnvironment.getApplication();
        // setText(2131951759) in the list screens, a layout literal and a view id of the bindings
        assertEquals("Select and cleanup", context.getString(2131951759));
        assertEquals("activity_ppbhoto_cpblean_bpblurry", context.getResources().getResourceEntryName(2131558473));
        assertEquals("mBackLl", context.getResources().getResourceEntryName(2131362265));
        // The same animation resource must have a single id under both R classes, so code in
        // either package refers to the same file.
        assertEquals(app.R.anim.anim_spbimple_lpboading_cpbircle, R.anim.anim_spbimple_lpboading_cpbircle);
        // The call is generic in its return type, so assigning the result to
        // ActivityCleanMenuBinding succeeds only if the literal is the layout that produces that
        // binding.
        ActivityCleanMenuBinding menu = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558451, null, false);
        // The binding's backLl view carries the same id that resolved to mBackLl above.
        assertEquals(2131362265, menu.backLl.getId());
    }

    /**
     * Function notification layouts, grouped in families of up to three that share the view ids
     * checked below; the ppbower_cpbonnected family has only two entries here.
     */
    private static final int[] FUNCTION_NOTIFICATIONS = {
        R.layout.notification_fpbunction_apbpp_upbninstalled,
        R.layout.notification_fpbunction_apbpp_upbninstalled_bpbig,
        R.layout.notification_fpbunction_apbpp_upbninstalled_bpbig_a7,
        R.layout.notification_fpbunction_cpblean_jpbunk,
        R.layout.notification_fpbunction_cpblean_jpbunk_bpbig,
        R.layout.notification_fpbunction_cpblean_jpbunk_bpbig_a7,
        R.layout.notification_fpbunction_cpblipboard_cpblean,
        R.layout.notification_fpbunction_cpblipboard_cpblean_bpbig,
        R.layout.notification_fpbunction_cpblipboard_cpblean_bpbig_a7,
        R.layout.notification_fpbunction_cpbpu_tpbemp,
        R.layout.notification_fpbunction_cpbpu_tpbemp_bpbig,
        R.layout.notification_fpbunction_cpbpu_tpbemp_bpbig_a7,
        R.layout.notification_fpbunction_epbmpty_fpbolder_cpblean,
        R.layout.notification_fpbunction_epbmpty_fpbolder_cpblean_bpbig,
        R.layout.notification_fpbunction_epbmpty_fpbolder_cpblean_bpbig_a7,
        R.layout.notification_fpbunction_lpbarge_fpbile,
        R.layout.notification_fpbunction_lpbarge_fpbile_bpbig,
        R.layout.notification_fpbunction_lpbarge_fpbile_bpbig_a7,
        R.layout.notification_fpbunction_ppbrocess_mpbanage,
        R.layout.notification_fpbunction_ppbrocess_mpbanage_bpbig,
        R.layout.notification_fpbunction_ppbrocess_mpbanage_bpbig_a7,
        R.layout.notification_fpbunction_ppbower_cpbonnected,
        R.layout.notification_fpbunction_ppbower_cpbonnected_a7,
    };

    /** The RemoteViews layouts of NotificationViews apply in a notification, with the views it sets. */
    @Test
    public void notificationLayoutsApplyWithTheirViews() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // The three sticky layouts must each contain the four ids checked below.
        int[] sticky = {R.layout.notification_spbtick_bpbig_a7, R.layout.notification_spbtick_bpbig, R.layout.notification_spbtick_npbormal};
        for (int layout : sticky) {
            // apply inflates the layout through RemoteViews' own inflater, so the layout must use
            // only view classes that RemoteViews allows.
            View view = new RemoteViews(context.getPackageName(), layout).apply(context, parent);
            for (int id : new int[] {R.id.mNotiProcess, R.id.mNotiJunk, R.id.mNotiBattery, R.id.mNotiCpu}) {
                assertNotNull(view.findViewById(id));
            }
        }
        for (int layout : FUNCTION_NOTIFICATIONS) {
            View view = new RemoteViews(context.getPackageName(), layout).apply(context, parent);
            // Each function layout must contain the message, action and close views; the assertion
            // message names the layout that is missing one.
            for (int id : new int[] {R.id.tvMsg, R.id.tvClean, R.id.mNotiCloseIv}) {
                assertNotNull(context.getResources().getResourceEntryName(layout), view.findViewById(id));
            }
        }
        // The plain ppbower_cpbonnected layout must also contain mPowerPercentTv.
        assertNotNull(new RemoteViews(context.getPackageName(), R.layout.notification_fpbunction_ppbower_cpbonnected)
                .apply(context, parent).findViewById(R.id.mPowerPercentTv));
    }
}
