/*
 * Checks the wallet tab against the seed driver's history. After logging in, it selects the tab
 * and waits until the transaction list shows one row and the balance has text, then checks both.
 * Clicking the row must start DetailActivity. Robolectric only records that intent, so the detail
 * screen is built from it, and its fields are read once the order number has loaded.
 */
package com.taltaza.driverMrsaal.UI.Fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.DetailActivity;
import com.taltaza.driverMrsaal.UI.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WalletFragmentTest extends DriverAppTestBase {

    /** The seed driver delivered order 1001 (delivery 15 SAR, platform fee 15%). */
    @Test
    public void walletShowsBalanceAndOldOrdersAndOpensTheirDetails() {
        logIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.nav_wallet);
        // Runs the tab switch so the wallet fragment's views exist before they are looked up.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerView_transactionHistory);
        TextView balance = main.findViewById(R.id.balance);
        // Exactly one row is expected, the seed's one delivered order; an empty balance means its
        // answer has not arrived yet.
        idleUntil(() -> list.getChildCount() == 1 && balance.length() > 0);
        // Balance is the delivery price less the platform fee: 15 − 15% × 15 = 15 − 2.25 = 12.75,
        // shown with two decimals.
        assertEquals("12.75 SAR", balance.getText().toString());
        assertEquals("1001", ((TextView) list.getChildAt(0).findViewById(R.id.textview_orderNo)).getText().toString());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView number = detail.findViewById(R.id.orderNumberTxtV);
        RecyclerView items = detail.findViewById(R.id.CartItemsRecyclerView);
        // The details load after the screen is set up, so the test waits for the order number text
        // before checking any field.
        idleUntil(() -> number.length() > 0);
        assertEquals("Order number: 1001", number.getText().toString());
        assertEquals("Order status: Delivered", text(detail, R.id.orderStatusTxtV));
        assertEquals("12/05/2024 7:40 PM", text(detail, R.id.orderDateTxtV));
        // The delivery fee is shown with one decimal, unlike the balance's two.
        assertEquals("15.0 SAR", text(detail, R.id.deliveryFeeTxtV));
        // The order must list two cart items.
        assertEquals(2, items.getAdapter().getItemCount());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
