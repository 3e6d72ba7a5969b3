// Stand-in for App Inventor's runtime: a button whose tap fires Click and long press LongClick.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
    public Button(ComponentContainer container) {
        super(container.$form());
        container.$add(this);
        setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
        setOnLongClickListener(view -> EventDispatcher.dispatchEvent(this, "LongClick"));
    }

    public void Text(String text) {
        setText(text);
    }

    @Override
    public Form getDispatchDelegate() {
        return (Form) getContext();
    }
}
