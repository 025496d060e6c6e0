/*
 * Generated R ids are checked against the loaded theme package using reflection.
 * packageBuildsAndLoads ties the application's package name to R's package, which every
 * getIdentifier check below relies on. assertEntries walks the public fields of one R nested
 * class. For each id it checks the entry name, the type name and the reverse lookup by name, then
 * hands the id to a per-type loader.
 */
package com.pelvorix.android.pop.overlay.pitchblack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme package as its host loads it: every id of R resolves to its resource by id and by name. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    /**
     * Initialised per test instance, after the runner has set up the application.
     */
    private final Application theme = RuntimeEnvironment.getApplication();
    private final Resources resources = theme.getResources();

    @Test
    public void packageBuildsAndLoads() {
        assertEquals(R.class.getPackage().getName(), theme.getPackageName());
    }

    @Test
    public void everyColourResolves() throws IllegalAccessException {
        assertEntries(R.color.class, "color", id -> resources.getColor(id, null));
        // Exact ARGB values pin both colours as fully opaque, e.g. black must be 0xFF000000.
        assertEquals(0xFF000000, resources.getColor(R.color.black, null));
        assertEquals(0xFFFFFFFF, resources.getColor(R.color.white, null));
    }

    @Test
    public void everyDrawableResolves() throws IllegalAccessException {
        assertEntries(R.drawable.class, "drawable", id -> assertNotNull(resources.getDrawable(id, null)));
    }

    private void assertEntries(Class<?> type, String typeName, IntConsumer load) throws IllegalAccessException {
        // An R class with no fields passes without checking anything.
        for (Field field : type.getFields()) {
            // The null receiver works because R ids are static fields.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals(typeName, resources.getResourceTypeName(id));
            // The reverse lookup catches a name that resolves to some other id.
            assertEquals(id, resources.getIdentifier(field.getName(), typeName, theme.getPackageName()));
            // Loading comes last, so a failure here points at the resource's content rather than
            // its naming.
            load.accept(id);
        }
    }
}
