/*
 * Runs under Robolectric to check that the installed package info matches the generated
 * BuildConfig values, and that every constant in R's nested classes maps back to a resource with
 * the same type and entry name.
 */
package com.jalnerex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void loadsAsBuildConfigPackageAndVersion() throws Exception {
        var info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                // R constants are static, so the field is read with a null receiver.
                int id = field.getInt(null);
                // Entry names may contain dots where R field names use underscores, so "Theme.App"
                // must compare equal to the field Theme_App.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        (res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id)).replace('.', '_'));
            }
        }
    }
}
