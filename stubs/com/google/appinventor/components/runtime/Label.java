// Stand-in for App Inventor's runtime: a TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Is itself the TextView, whereas App Inventor's Label wraps one.
 */
public class Label extends TextView implements Component {
    public Label(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
    }

    public String Text() {
        return getText().toString();
    }

    public void Text(String text) {
        setText(text);
    }

    @Override
    public Form getDispatchDelegate() {
        return (Form) getContext();
    }
}
