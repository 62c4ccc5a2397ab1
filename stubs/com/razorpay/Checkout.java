// Stand-in for Razorpay Checkout (com.razorpay:checkout, served by no registry here), a billing service: it takes
// no payment and keeps no payer data, so there is nothing to clear. The app calls it only at logout.
package com.razorpay;

import android.content.Context;

public class Checkout {
    public static void clearUserData(Context context) {
    }
}
