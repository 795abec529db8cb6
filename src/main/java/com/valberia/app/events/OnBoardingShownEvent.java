package com.valberia.app.events;

/**
 * Has no fields; the type alone marks that onboarding was shown.
 */
public class OnBoardingShownEvent {
    /*
        Sending event when the onBoarding
        has been shown to the user
     */
}
