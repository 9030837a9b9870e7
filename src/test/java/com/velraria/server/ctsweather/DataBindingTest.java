/*
 * Checks that data binding inflation through DataBindingUtil and DataBinderMapperImpl yields
 * PageBinding with its views wired, and that the mapper accepts only roots whose tag matches the
 * requested layout. Both tests depend on the generated R using the ids the binding code expects.
 */
package com.velraria.server.ctsweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.PageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatedLayoutComesBackAsTheMappersBindingWithItsViews() {
        // activity_private_settings is 2114715678 in the code; aapt's R must agree.
        assertEquals(2114715678, R.layout.activity_private_settings);
        // With no parent and attachToParent false, the binding's root is the inflated layout
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_private_settings, null, false);
        assertTrue(binding instanceof PageBinding);
        PageBinding page = (PageBinding) binding;
        View root = page.getRoot();
        // The title bar is looked up by the literal id the binding uses, so this only passes if
        // aapt's ids match it.
        assertSame(root.findViewById(2114585094), page.flTitleBar);
        assertSame(root.findViewById(R.id.iv_back), page.ivBack);
        assertSame(root.findViewById(R.id.tv_first_status), page.tvFirstStatus);
        // After binding, the root carries no tag.
        assertNull(root.getTag());
    }

    @Test
    public void rootWithWrongTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag names a different layout from the one requested below.
        view.setTag("layout/activity_main_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_private_settings));
        // The message quotes the requested layout's name and the tag actually received.
        assertEquals("The tag for activity_private_settings is invalid. Received: layout/activity_main_0", e.getMessage());
        // A root with no tag at all is refused too.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.activity_main));
        // A layout the mapper has no binding for yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.actionbar_title));
    }
}
