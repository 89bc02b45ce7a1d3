/*
 * Opens BillAmountActivity with an order given as JSON in the "OrderModel" extra. The order value
 * field starts from ActualPrice, the delivery fees show DeleveryCost minus Discount, and the total
 * follows every edit of the value. Input that is not a number brings up the wrong_value dialog,
 * clears the field, drops the total back to the fees alone and vibrates.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BillAmountActivityTest extends DriverAppTestBase {

    @Test
    public void totalFollowsTheValueAndANonNumberIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillAmountActivity.class).putExtra("OrderModel",
                "{\"OrderID\":1003,\"ActualPrice\":30,\"DeleveryCost\":20,\"Discount\":5,\"TotalPrice\":45}");
        BillAmountActivity bill = Robolectric.buildActivity(BillAmountActivity.class, intent).setup().get();
        EditText value = bill.findViewById(R.id.orderValueETxt);
        TextView total = bill.findViewById(R.id.totalPriceTxtV);
        assertEquals("30.0", value.getText().toString());
        // The fees are DeleveryCost 20 minus Discount 5, and the total is 30 + 15 = 45.
        assertEquals("15.0 SAR", ((TextView) bill.findViewById(R.id.deliveryFeesTxtV)).getText().toString());
        assertEquals("45.0 SAR", total.getText().toString());

        // value + delivery cost - discount
        value.setText("40.255");
        // 40.255 + 20 − 5 = 55.255, shown to two places as 55.26.
        assertEquals("55.26 SAR", total.getText().toString());

        value.setText("4o");
        assertEquals(bill.getString(R.string.wrong_value), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.lib71MessageTxtV)).getText().toString());
        assertEquals("", value.getText().toString());
        // With the field cleared, the total counts the value as 0 and shows only the 15 of fees.
        assertEquals("15.0 SAR", total.getText().toString());
        // The shadow Vibrator reports the length of the last vibration, 300 ms.
        assertEquals(300, shadowOf((Vibrator) bill.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
