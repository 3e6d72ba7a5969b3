// Stand-in for App Inventor's runtime: a component, whose events its form dispatches.
package com.google.appinventor.components.runtime;

public interface Component {
    Form getDispatchDelegate();
}
