package com.dev.rozina;

/**
 * A user's record in the database, one top-level child per user.
 */
public class User {
    private String userID;
    private String orderId;
    private String purchaseToken;

    public User() {
    }

    public String getUserID() {
        return userID;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
