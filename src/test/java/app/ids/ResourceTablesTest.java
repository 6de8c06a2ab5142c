package app.ids;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.AboutActivityBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The linked resources answer the bindings and the app.ids tables. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {
    @Test
    public void aboutScreenInflatesAndTablesNameRealResources() {
        Context context = RuntimeEnvironment.getApplication();
        AboutActivityBinding binding = AboutActivityBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.tvVersion);
        assertNotNull(binding.rlCheckUpdate);
        assertEquals("Confirm", context.getString(StringRes.confirm));
        assertEquals(0xFF3F6FD8, ContextCompat.getColor(context, ColorRes.color_theme));
        // the numbers the tables held from the start name the resources they stand for
        assertEquals("layout", context.getResources().getResourceTypeName(ResourceIdTable.resIda));
        assertEquals("ic_launcher_box", context.getResources().getResourceEntryName(ResourceIdPair.placeholderImage));
    }
}
