// Stand-in for React Native (host and JS engine cannot run here): the application that hosts it.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
