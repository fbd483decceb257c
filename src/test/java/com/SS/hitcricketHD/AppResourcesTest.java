/*
 * Robolectric tests that check the app's generated resource ids two ways: against the ad library's
 * R class, and against the runtime resource table. They also read the packaged application info
 * and styled ad attributes. Both tests share one Application from Robolectric's runtime
 * environment.
 */
package com.SS.hitcricketHD;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import android.content.res.*;
import java.lang.reflect.Field;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdOfBothRClassesNamesItsResource() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			// Each nested R type needs a same-named counterpart in the ad library's R, or
			// Class.forName throws and fails the test.
			Class<?> ads = Class.forName("com.unity3d.ads.R$" + type.getSimpleName());
			for (Field field : type.getFields()) {
				// deepEquals also compares styleable fields, which hold int arrays rather than
				// single ints.
				assertTrue(Objects.deepEquals(field.get(null), ads.getField(field.getName()).get(null)));
				if (type == R.styleable.class) continue;
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// Entry names write dots where field names use underscores, so "Theme.Foo" matches
				// field Theme_Foo.
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void hostLoadsAppAndReadsAdAttributes() throws Exception {
		PackageManager pm = app.getPackageManager();
		ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals("hitcricketHD", info.loadLabel(pm).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_icon_round, ApplicationInfo.class.getField("roundIconRes").getInt(info));
		assertEquals(R.style.UnityThemeSelector, info.theme);
		// Boxed comparison expects Integer 0; a stored string "0" would fail.
		assertEquals(0, info.metaData.get("com.google.android.gms.version"));

		// Raw strings a, b, c go through the AdsAttrs styleable and must come back at their
		// matching indexes.
		TypedArray ad = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
				.addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
		assertEquals("a", ad.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("b", ad.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("c", ad.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
