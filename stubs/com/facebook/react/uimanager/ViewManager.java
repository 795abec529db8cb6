// Stand-in for React Native: the type of a package's view managers.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();
}
