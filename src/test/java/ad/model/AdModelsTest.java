/*
 * Robolectric tests of the ad model conversions: AdEntry and BannerSettings from service data,
 * AdCard from AdData, and the AdCard and AdBase builders. Each test fills public fields of the
 * data classes and checks what the models keep, copy or share.
 */
package ad.model;

import static org.junit.Assert.*;

import app.video.AdChoicesInfo;
import com.my.target.q_2;

import data.AdData;
import data.BannerData;
import data.EntryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdModelsTest {

    @Test
    public void entryTurnsEmptyTextToNullButKeepsBadge() {
        EntryData data = new EntryData();
        data.name = "";
        data.url = "https://ad.test/1";
        data.badge = "";
        // The empty name and the unset description both come out null, while the empty badge is
        // kept as empty text.
        AdEntry entry = AdEntry.from(data);
        assertNull(entry.getName());
        assertNull(entry.getDescription());
        assertEquals("https://ad.test/1", entry.getUrl());
        assertEquals("", entry.getBadge());
    }

    @Test
    public void bannerSettingsIsASnapshotWithItsOwnExpandedFlag() {
        BannerData data = new BannerData();
        data.title = "Cleaner";
        data.description = "";
        data.expanded = true;
        data.icon = new AdChoicesInfo("https://ad.test/icon.png");
        BannerSettings banner = BannerSettings.from(data);
        // Changing the data after from must not reach the banner, and the banner's expanded flag
        // must not reach the data; the icon object itself is shared.
        data.title = "changed";
        banner.setExpanded(false);
        assertEquals("Cleaner", banner.getTitle());
        // Unlike AdEntry, BannerSettings keeps an empty description as empty text.
        assertEquals("", banner.getDescription());
        assertSame(data.icon, banner.getIcon());
        assertFalse(banner.getExpanded());
        assertTrue(data.isExpanded());
    }

    @Test
    public void cardFromServiceDataTakesPromoIconAndSectionsUnlessStandalone() {
        AdData data = new AdData();
        data.type = "store";
        data.caption = "";
        data.ctaText = "Install";
        AdChoicesInfo icon = new AdChoicesInfo("https://ad.test/promo.png");
        data.promo = new q_2(icon);
        EntryData section = new EntryData();
        section.name = "One";
        data.sections.add(section);

        // An empty caption becomes null; a promo sets hasPromo and supplies the icon.
        AdCard card = AdCard.create(data);
        assertNull(card.getCaption());
        assertEquals("Install", card.getCtaText());
        assertEquals("store", card.getType());
        assertTrue(card.getHasPromo());
        assertSame(icon, card.getIcon());
        assertEquals("One", card.getSections().get(0).getName());

        // Any non-null standaloneContent drops the sections; with no promo there is no icon.
        data.standaloneContent = new Object();
        data.promo = null;
        AdCard standalone = AdCard.create(data);
        assertTrue(standalone.getSections().isEmpty());
        assertFalse(standalone.getHasPromo());
        assertNull(standalone.getIcon());
    }

    @Test
    public void buildersKeepWebTypeUnlessStoreAndDifferInInstances() {
        AdCard.Builder cards = AdCard.Builder.create().setType("video");
        // "video" is turned into "web"; only "store" is kept.
        assertEquals("web", cards.build().getType());
        // Every build makes a new card, and the builder keeps the last type set.
        assertNotSame(cards.build(), cards.setType("store").build());
        assertEquals("store", cards.build().getType());

        AdBase.Builder bases = AdBase.Builder.create();
        AdBase ad = bases.build();
        // The AdBase builder works differently: a caption set after build still shows on the ad
        // built before.
        bases.setCaption("later");
        assertEquals("later", ad.getCaption());
        assertEquals("web", ad.getType());
    }
}
