// Stand-in for App Inventor's runtime: a vertical LinearLayout that holds other components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Is itself the LinearLayout, whereas App Inventor's arrangement wraps its layout.
 */
public class VerticalArrangement extends LinearLayout implements Component, ComponentContainer {
    public VerticalArrangement(ComponentContainer container) {
        super(container.$form());
        setOrientation(VERTICAL);
        container.$add(this);
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    @Override
    public Form $form() {
        return (Form) getContext();
    }

    @Override
    public void $add(View view) {
        addView(view);
    }

    @Override
    public Form getDispatchDelegate() {
        return $form();
    }
}
