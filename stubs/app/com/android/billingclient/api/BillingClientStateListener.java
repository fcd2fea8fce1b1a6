// Stand-in for Play Billing's BillingClientStateListener (billing is a Play Store service, not here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
