/*
 * Carries a list of Step models. The constructor stores the given list reference, and the getter
 * returns that same reference.
 */
package com.valberia.app.events;

import com.valberia.app.models.Step;

import java.util.List;

public class StepsReceived {

    List<Step> stepsList;

    public StepsReceived(List<Step> stepsList) {
        this.stepsList = stepsList;
    }

    public List<Step> getStepsList() {
        return stepsList;
    }
}
