/*
 * Checks the app's data-binding mapper through DataBindingUtil and by direct calls: each layout
 * must bind to its own class with the content root as its root, and bad tags, ids and arrays throw
 * or give null or 0.
 */
package com.galroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galroro.databinding.*;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Built the way the app builds it, so every lookup goes through the merged mapper and on to
     * com.galroro's mapper.
     */
    private final DataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachLayoutBindsItsRootToItsOwnClass() {
        Object[][] layouts = {
                {R.layout.bottom_layout, BottomLayoutBinding.class},
                {R.layout.center_load_layout, CenterLoadLayoutBinding.class},
                {R.layout.left_anim_layout, LeftAnimLayoutBinding.class},
                {R.layout.list_layout, ListLayoutBinding.class},
                {R.layout.live_loading, LiveLoadingBinding.class},
                {R.layout.login_layout, LoginLayoutBinding.class},
                {R.layout.main_activity, MainActivityBinding.class},
                {R.layout.menu_layout, MenuLayoutBinding.class},
                {R.layout.my_anim, MyAnimBinding.class},
                {R.layout.scroll_text, ScrollTextBinding.class},
                {R.layout.top_banner, TopBannerBinding.class}};
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, (int) layout[0]);
            assertSame(layout[1], binding.getClass());
            // Each setContentView replaces the content, so child 0 of android.R.id.content is the
            // root just inflated.
            assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), binding.getRoot());
        }
        View root = LayoutInflater.from(activity).inflate(R.layout.my_anim, null);
        // my_anim is also bound from a one-element View[], the form MyAnimBinding's constructor
        // takes.
        ViewDataBinding binding = mapper.getDataBinder(null, new View[]{root}, R.layout.my_anim);
        assertTrue(binding instanceof MyAnimBinding);
        assertSame(root, binding.getRoot());
    }

    @Test
    public void wrongTagsAndUnknownIds() {
        View view = new View(activity);
        // An untagged view throws with exactly this message.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.top_banner)).getMessage());
        // The tag names menu_layout but top_banner is asked for, so the mismatch throws with a
        // message naming top_banner.
        view.setTag("layout/menu_layout_0");
        assertTrue(assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.top_banner))
                .getMessage().contains("top_banner"));
        // A string id is no layout, so even a tagged view gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.string.app_name));
        // The array form gives null for a null or empty array, and for menu_layout, which binds
        // from a single view.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.my_anim));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.my_anim));
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.menu_layout));
        // Tags have the form layout/<name>_0; a null or unknown tag gives 0, which the merged
        // mapper treats as no answer.
        assertEquals(R.layout.scroll_text, mapper.getLayoutId("layout/scroll_text_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("_all", mapper.convertBrIdToString(0));
    }
}
