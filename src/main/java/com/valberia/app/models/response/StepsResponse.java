/*
 * Pairs a list of Step records with an error string, both set by the constructor.
 */
package com.valberia.app.models.response;

import com.valberia.app.models.Step;

import java.util.List;

public class StepsResponse {

    List<Step> data;
    String error;

    public StepsResponse(List<Step> data, String error) {
        this.data = data;
        this.error = error;
    }
}
