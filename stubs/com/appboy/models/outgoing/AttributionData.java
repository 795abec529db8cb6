// Stand-in for the Appboy SDK: where a user came from.
package com.appboy.models.outgoing;

public class AttributionData {
    private final String network;
    private final String campaign;
    private final String adGroup;
    private final String creative;

    public AttributionData(String network, String campaign, String adGroup, String creative) {
        this.network = network;
        this.campaign = campaign;
        this.adGroup = adGroup;
        this.creative = creative;
    }

    @Override
    public String toString() {
        return "network=" + network + " campaign=" + campaign + " adgroup=" + adGroup + " creative=" + creative;
    }
}
