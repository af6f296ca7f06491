package ad.model;

import static org.junit.Assert.*;

import app.video.AdChoicesInfo;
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
        data.title = "changed";
        banner.setExpanded(false);
        assertEquals("Cleaner", banner.getTitle());
        assertEquals("", banner.getDescription());
        assertSame(data.icon, banner.getIcon());
        assertFalse(banner.getExpanded());
        assertTrue(data.isExpanded());
    }
}
