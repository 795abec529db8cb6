/*
 * Holds the SKU of a requested purchase with a payload made of the stored user id and email, and
 * round-trips through a Parcel. The public constructor injects LocalStorage through the app's
 * Dagger component. The Parcel constructor skips injection, so localStorage stays null in restored
 * copies.
 */
package com.valberia.app.models.iap;

import android.os.Parcel;
import android.os.Parcelable;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.helpers.LocalStorage;

import javax.inject.Inject;

public class PurchaseRequest implements Parcelable {
    private final String sku;
    private final String payload;

    @Inject LocalStorage localStorage;

    public PurchaseRequest(String sku) {
        // Must run before createPayload, which reads localStorage.
        ValbeRiaApp.getInstance().component().inject( this );

        this.sku = sku;
        this.payload = createPayload();
    }

    protected PurchaseRequest(Parcel in) {
        sku = in.readString();
        payload = in.readString();
    }

    /**
     * Yields "<userId> <email>" with one space between them; a null value formats as the text
     * null.
     */
    private String createPayload() {
        return String.format("%s %s", localStorage.getUserId(), localStorage.getUserEmail() );
    }

    public String getSku() {
        return sku;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them: sku, then payload.
        dest.writeString(sku);
        dest.writeString(payload);
    }

    public static final Parcelable.Creator<PurchaseRequest> CREATOR = new Parcelable.Creator<PurchaseRequest>() {
        @Override
        public PurchaseRequest createFromParcel(Parcel in) {
            return new PurchaseRequest(in);
        }

        @Override
        public PurchaseRequest[] newArray(int size) {
            return new PurchaseRequest[size];
        }
    };
}
