/*
 * Checks that the error dialog picks its message from the failure's error code. A Robolectric
 * shadow first makes the device look offline, so a code request through AuthRepository fails with
 * code 107 and the dialog shows the no-connectivity text. A 404 response is then turned into an
 * error code, and the dialog must show the server maintenance text.
 */
package com.taltaza.customviews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltaza.driver.Repository.AuthRepository;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.UI.Activity.LoginActivity;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeManager;
import com.taltaza.utility.Model.ApiResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class NetworkErrorDialogTest extends DriverAppTestBase {

    @Test
    public void errorCodeOfTheFailureChoosesTheMessage() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The active network is set as a disconnected Wi-Fi network, so a connectivity check finds
        // no connected network.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ApiResponse<?> offline = await(AuthRepository.getInstance().requestCode("966" + DRIVER_MOBILE));
        // Offline, the failure carries code 107, which the dialog maps to the no-internet message.
        assertEquals(107, offline.getErrorCode());
        NetworkErrorDialog.getInstance().showCancelableMessage(activity, offline);
        assertEquals(activity.getString(R.string.lib71_no_internet_connectivity), ((TextView) ShadowDialog
                .getLatestDialog().findViewById(R.id.lib71MessageTxtV)).getText().toString());

        // a failing HTTP status is passed on as it is; 404 means the server is down
        int status = NetworkErrorCodeManager.getErrorCode(Response.error(404, ResponseBody.create(null, "")));
        // The message is empty and the body is null, so only the status code can decide the dialog
        // text.
        NetworkErrorDialog.getInstance().showCancelableMessage(activity, new ApiResponse<>(status, "", null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message text is read as the first child of the OK button's parent in the latest
        // dialog.
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(R.id.lib71OkButton).getParent()).getChildAt(0);
        assertEquals(activity.getString(R.string.lib71_server_maintenance), message.getText().toString());
    }
}
