// Stand-in for React Native: an interface whose calls go from native code to JavaScript.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
