// Stand-in for Play's purchase screen: the buy flow ends cancelled by the user.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BuyFlowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", BillingServiceStandIn.BILLING_RESPONSE_RESULT_USER_CANCELED));
        finish();
    }
}
