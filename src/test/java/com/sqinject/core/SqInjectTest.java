/*
 * Checks SqInject view binding by resource id name. Constructing BindLayout binds its own fields.
 * Binding BindLayout against an empty FrameLayout must fail with an IllegalStateException that
 * names both the missing id and the field.
 */
package com.sqinject.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.privoza.login.ui.widget.BindLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import host.HostSetup;

/** View binding by id name, through a view that binds itself with its X$ViewBinder. */
public class SqInjectTest extends HostSetup {

    @Test
    public void bindsByIdNameAndNamesTheOwnerOfAMissingView() {
        Context app = RuntimeEnvironment.getApplication();
        BindLayout layout = new BindLayout(app);
        // mLine is set only by the binder
        layout.setLineVisibility(false);
        // Resolves the id from its name at run time, the same name-based lookup the binding uses.
        int line = app.getResources().getIdentifier("page_connect_iv_line_h", "id", app.getPackageName());
        assertEquals(View.INVISIBLE, layout.findViewById(line).getVisibility());

        try {
            // The new FrameLayout has no children, so no lookup by id name can succeed.
            SqInject.bindView(layout, BindLayout.class, new FrameLayout(app));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'page_connect_iv_gp'") && e.getMessage().contains("field mIvAccount"));
        }
    }
}
