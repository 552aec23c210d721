/*
 * Lists the compiled binding classes on disk and calls each one's static inflate with a themed
 * inflater. It checks the root, every public view field and every public nested binding for
 * non-null. Bindings that fail because a layout names an app view class missing from the class
 * path are collected apart from other failures, and both lists fail the test at the end.
 * findInflate picks the inflate overload, and missingViewClass sorts a failure by walking its
 * cause chain. A second test compares the hand-written attribute id arrays with the ones aapt2
 * generates.
 */
package app.ui.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.StyleableAttrs;

import com.valmetro.mywifi.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding class in the build with the app theme: bind() finds each view it looks up
 * in the layout, with the type it casts to, and every public view and included binding is set.
 * A layout that names a custom view class that doesn't exist can't inflate; such bindings are
 * listed apart.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the context in AppTheme lets the theme attributes that the layouts reference
        // resolve against the app theme.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the module root
        // after compilation; list() returns null when the directory is missing, and the next
        // assertion turns that into a failure.
        File dir = new File("target/classes/app/ui/binding");
        String[] names = dir.list();
        assertNotNull(names);
        List<String> failures = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        int inflated = 0;
        for (String file : names) {
            // Skips non-class files and nested or synthetic classes, whose file names carry a
            // dollar sign, so only top-level classes are loaded.
            if (!file.endsWith(".class") || file.contains("$")) continue;
            Class<?> cls = Class.forName("app.ui.binding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(cls)) continue;
            // Each binding gets its own parent, so a two-argument inflate, which adds its views to
            // the parent, never stacks on layouts from earlier bindings.
            FrameLayout parent = new FrameLayout(context);
            Object binding;
            try {
                Method inflate = findInflate(cls);
                if (inflate == null) continue; // bound through the layout that includes it
                // The three-argument form passes attachToParent false, so the root takes the
                // parent's layout params but is not added to it.
                binding = inflate.getParameterCount() == 3
                        ? inflate.invoke(null, inflater, parent, false)
                        : inflate.invoke(null, inflater, parent);
            } catch (InvocationTargetException e) {
                // Reflection wraps what inflate threw; the cause is the inflation error that gets
                // classified and reported.
                if (missingViewClass(e.getCause())) {
                    waiting.add(cls.getSimpleName());
                    continue;
                }
                failures.add(cls.getSimpleName() + ": " + e.getCause());
                continue;
            }
            assertNotNull(cls.getSimpleName(), ((ViewBinding) binding).getRoot());
            // getFields returns only public fields, inherited ones included; static ones belong to
            // the class rather than to the inflated layout, so they are skipped.
            for (Field f : cls.getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    assertNotNull(cls.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
            inflated++;
        }
        // The count prints even on success, so every run shows how many layouts were exercised.
        System.out.println(inflated + " bindings inflated; waiting for view classes: " + waiting);
        // Ordinary failures are reported first, all at once, one per line; the missing-class list
        // fails only after them, and a build with nothing inflated fails last.
        if (!failures.isEmpty()) fail(String.join("\n", failures));
        assertTrue("layouts naming view classes that don't exist: " + waiting, waiting.isEmpty());
        assertTrue("no binding inflated", inflated > 0);
    }

    /** The views read their attributes through StyleableAttrs' literal ids: aapt2 must give them. */
    @Test
    public void styleableAttrsAreTheDeclaredAttributes() {
        // assertArrayEquals compares the length and each element in order, so a reordered, missing
        // or extra attribute fails too.
        assertArrayEquals(R.styleable.TextAttributes, StyleableAttrs.TextAttributes);
        assertArrayEquals(R.styleable.ValmetroEmptyListView, StyleableAttrs.ValmetroEmptyListView);
        assertArrayEquals(R.styleable.ValmetroErrorUnPauseAllView, StyleableAttrs.ValmetroErrorUnPauseAllView);
        assertArrayEquals(R.styleable.ValmetroInternetQualityView, StyleableAttrs.ValmetroInternetQualityView);
        assertArrayEquals(R.styleable.ValmetroMoneyTextView, StyleableAttrs.ValmetroMoneyTextView);
        assertArrayEquals(R.styleable.ValmetroNativeSupportCard, StyleableAttrs.ValmetroNativeSupportCard);
        assertArrayEquals(R.styleable.ValmetroNavigationViewItem, StyleableAttrs.ValmetroNavigationViewItem);
        assertArrayEquals(R.styleable.ValmetroOnbordingCard, StyleableAttrs.ValmetroOnbordingCard);
        assertArrayEquals(R.styleable.ValmetroProgressView, StyleableAttrs.ValmetroProgressView);
        assertArrayEquals(R.styleable.ValmetroRecoFeedback, StyleableAttrs.ValmetroRecoFeedback);
        assertArrayEquals(R.styleable.ValmetroSettingsHeaderView, StyleableAttrs.ValmetroSettingsHeaderView);
        assertArrayEquals(R.styleable.ValmetroSettingsItemView, StyleableAttrs.ValmetroSettingsItemView);
        assertArrayEquals(R.styleable.ValmetroWifiTrafficUserInfoView, StyleableAttrs.ValmetroWifiTrafficUserInfoView);
    }

    /**
     * Accepts a public static inflate whose first two parameters are LayoutInflater and ViewGroup,
     * with two or three parameters in all; getMethods lists only public methods, and the first
     * match wins. Null means the binding has no such overload, and the caller skips it.
     */
    private static Method findInflate(Class<?> cls) {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals("inflate") && Modifier.isStatic(m.getModifiers())
                    && m.getParameterTypes()[0] == LayoutInflater.class
                    && (m.getParameterCount() == 2 || m.getParameterCount() == 3)
                    && m.getParameterTypes()[1] == ViewGroup.class) {
                return m;
            }
        }
        return null;
    }

    /** The layout names a custom view of this app whose class isn't compiled in yet. */
    private static boolean missingViewClass(Throwable t) {
        // Follows the cause chain to the first class-loading error, and only that one decides. It
        // counts only if its message, with slashes turned into dots so that internal class names
        // match, names a class in the app's package; a missing library class does not count.
        // String.valueOf turns a null message into the text null, which never matches.
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                return String.valueOf(t.getMessage()).replace('/', '.').contains("com.valmetro.mywifi.");
            }
        }
        return false;
    }
}
