/*
 * Tests that BeautyManager forwards beauty settings to its STMobileEffectNative. Moving the panel
 * sliders sets strengths and a mode, a filter file is loaded as a buffer with its strength, and
 * strengths kept in BeautyConfig are applied to a newly created effect instance. setUp initialises
 * the repository and the effect and then idles the main looper so work posted by initEffect has
 * run. tearDown releases the effect so each test starts from a fresh one.
 */
package beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.softsugar.stmobile.STMobileEffectNative;
import com.sky.fmstar.R;
import com.sky.lib_stmobile.view.widget.BasicEffectView;
import com.sky.lib_stmobile.view.widget.BeautyType;
import com.sky.marslive.component.video.SenseTimeBeautyView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.beauty.BeautyItem;
import app.beauty.ResourceItem;
import beautydata.BeautyConfig;

@RunWith(RobolectricTestRunner.class)
public class BeautyManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        support.BeautyRepository.init(app);
        BeautyManager.INSTANCE.initEffect(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        BeautyManager.INSTANCE.releaseEffect();
    }

    @Test
    public void slidersAndFilterReachTheEffectEngine() throws Exception {
        SenseTimeBeautyView view = new SenseTimeBeautyView(app, null);
        view.show();
        BasicEffectView panel = view.findViewById(R.id.base_effect_view);
        // Each of the two target items is selected before its slider moves, so each progress value
        // goes to that item.
        for (BeautyItem item : panel.getItems()) {
            if (item.widget == BeautyType.TYPE_BASIC_SMOOTH_2) {
                panel.select(item);
                panel.getSeekBar().setProgress(60);
            }
            if (item.widget == BeautyType.TYPE_BASIC_2) {
                panel.select(item);
                panel.getSeekBar().setProgress(25);
            }
        }
        STMobileEffectNative effect = BeautyManager.INSTANCE.getEffectNative();
        // Progress is divided by 100, so 60 becomes 0.6 and 25 becomes 0.25. The smooth item also
        // sets mode 2.
        assertEquals(0.6f, effect.strengths.get(BeautyType.TYPE_BASIC_SMOOTH_2.getCode()), 1e-6);
        assertEquals(Integer.valueOf(2), effect.modes.get(BeautyType.TYPE_BASIC_SMOOTH_2.getCode()));
        assertEquals(0.25f, effect.strengths.get(BeautyType.TYPE_BASIC_2.getCode()), 1e-6);

        File filter = new File(app.getFilesDir(), "pink.model");
        Files.write(filter.toPath(), new byte[]{1, 2, 3, 4});
        // The manager loads the filter from the item's iconUrl (the adapter shows its path).
        BeautyManager.INSTANCE.applyFilterContent(new ResourceItem("Pink", "thumb.png", filter.getPath()), 0.8f);
        // The filter is handed over as its content, recorded as buffer:4 for its 4 bytes, under
        // key 501 with strength 0.8.
        assertEquals("buffer:4", effect.beautyFiles.get(501));
        assertEquals(0.8f, effect.strengths.get(501), 1e-6);
    }

    @Test
    public void storedStrengthsAreAppliedToTheNextEffectInstance() {
        // Stored before the effect is re-created: 0.4 should reach the new instance, and 0 should
        // not.
        BeautyConfig.getInstance().setStrength(BeautyType.TYPE_MX_HIGH_THIN_FACE, 0.4f);
        BeautyConfig.getInstance().setStrength(BeautyType.TYPE_BASIC_SMOOTH_4, 0f);
        STMobileEffectNative first = BeautyManager.INSTANCE.getEffectNative();

        // Releasing, initialising again and draining the looper yields a new instance, so any
        // strength it holds must come from BeautyConfig.
        BeautyManager.INSTANCE.releaseEffect();
        BeautyManager.INSTANCE.initEffect(app);
        shadowOf(Looper.getMainLooper()).idle();

        STMobileEffectNative second = BeautyManager.INSTANCE.getEffectNative();
        assertNotSame(first, second);
        assertEquals(0.4f, second.strengths.get(BeautyType.TYPE_MX_HIGH_THIN_FACE.getCode()), 1e-6);
        // Zero strengths are not set again.
        assertEquals(null, second.modes.get(BeautyType.TYPE_BASIC_SMOOTH_4.getCode()));
    }
}
