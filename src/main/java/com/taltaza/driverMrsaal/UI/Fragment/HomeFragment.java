/*
 * Drives the driver's home screen. It asks HomeViewModel for the driver's current availability,
 * then shows one of three states: no work, a pending delivery bid, or an active order. It also
 * starts or stops background location updates to match that state. Fields filled by updateUI, such
 * as orderId, orderStatusNum, driverOfferID and the customer details, are what the click handlers
 * later send or show, so those handlers depend on an earlier successful refresh. Most successful
 * server actions end by calling getDriverAvailability again, and onResume refreshes too, so the
 * screen is redrawn from the server response instead of being patched locally.
 */
package com.taltaza.driverMrsaal.UI.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.taltaza.chat.ChatModel;
import com.taltaza.customviews.CustomProgressDialog;
import com.taltaza.customviews.MessageDialog;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Model.DriverAvailabilityModel;
import com.taltaza.driver.Model.UpdateDriverAvailabilityModel;
import com.taltaza.driverMrsaal.ManagersApps.GetDriverAvailabilityManager;
import com.taltaza.driverMrsaal.ManagersApps.MyLocationService;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.BillAmountActivity;
import com.taltaza.driverMrsaal.UI.Activity.ChatActivity;
import com.taltaza.driverMrsaal.UI.Activity.OrderDetailActivity;
import com.taltaza.driverMrsaal.UI.Activity.ShowMapActivity;
import com.taltaza.driverMrsaal.UI.Dialog.CheckingDialog;
import com.taltaza.driverMrsaal.UI.Dialog.RatingDialogActivity;
import com.taltaza.driverMrsaal.ViewModel.HomeViewModel;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Model.GeneralPostModel;
import com.suke.widget.SwitchButton;

import java.util.Objects;

public class HomeFragment extends Fragment {

    private HomeViewModel mHomeViewModel;
    /**
     * overlaySwitchBtn receives the availability taps; in this class the switch itself is only set
     * from the server response in getDriverAvailability. withdrawOfferBtn is shown only while a
     * bid is pending.
     */
    private Button overlaySwitchBtn, withdrawOfferBtn;
    /**
     * Single progress dialog shared by getDeviceLocation, getDriverAvailability and the order
     * actions. The step that ends a flow is the one that dismisses it, so a success path that
     * chains into another request leaves it open for that request to close.
     */
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * Last successful availability response, replaced on each refresh; the status and bill click
     * handlers read its order info.
     */
    private DriverAvailabilityModel mDriverAvailabilityModel;

    private TextView customerNameTxtV, changeBillTxtV, paymentStatusTxtV, availabilityStatus, orderPriceTxtV, deliveryFeesTxtV,
            orderNumberTxtV, ratingTxtV, totalPriceTxtV, actualPriceTxtV, statusTxtV,deliverydiscountFeesTxtV,collectMessageTxtV,
            shopNameTxtV, changeStatusTxtV;
    private ImageView shopImgV;
    private RelativeLayout orderDetailsRL, showOnMapRL, changeStatusRl, chatRL, changeBillRL,changeBillLineRL, callCustomerRL, currentRequestRL;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout orderLL;
    private SwitchButton switchButton;
    /**
     * Static, so it can be read without a fragment instance; it is set to true or false on each
     * successful refresh.
     */
    public static boolean driverAvailable;
    private RatingBar ratingBar;
    /**
     * shopLocation and customerLocation come from the active order in updateUI, and myLocation
     * from the last fix in getDeviceLocation; all three are passed to ShowMapActivity.
     */
    private LatLng shopLocation, customerLocation, myLocation;
    /**
     * Static order id: the bid's order in the offer state, or the active order in the order state.
     * It is sent by the status actions and used as the chat id, and it keeps its old value when a
     * refresh shows neither an order nor a bid.
     */
    public static Integer orderId;
    /**
     * deliveryPrice and driverOfferID describe the pending bid; driverOfferID is the value
     * withdrawOffer sends.
     */
    private Double deliveryPrice;
    private Integer driverOfferID;
    /**
     * Seconds between location updates and the minimum metres of movement, both taken from the
     * server on each refresh.
     */
    private Integer distanceToUpdateLocation;
    private Integer timeToUpdateLocation;
    private Integer distanceInK;
    /**
     * Whether the active order is already paid; it hides the bill controls and switches the
     * collect message.
     */
    private boolean isPaid;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private CardView cardViewCollectMessage;


    /**
     * Customer details of the active order, used by the chat and call actions.
     */
    private String customerName, customerUserName, customerPhone;

    /**
     * Rebuilt by buildLocationRequest on every updateLocation call, from the current server
     * values.
     */
    LocationRequest locationRequest;
    /**
     * Kept so removeLocationUpdates can cancel the same registration; it is null until this
     * instance registers or looks one up.
     */
    private PendingIntent mLocationPendingIntent;
    /**
     * Status id of the active order; compared with RECEIVED_FROM_THE_RESTAURANT to choose both the
     * status button's label and its action.
     */
    Integer orderStatusNum;

    /**
     * Server order status ids; status 6 selects the deliver-to-customer step over the
     * receive-from-shop step.
     */
    private final int NEW_ORDER = 1;
    private final int IN_DELIVERY = 3;
    private final int RECEIVED_FROM_THE_RESTAURANT = 6;
    private final int DELIVERED = 4;

    private final int PAID = 7;
    /**
     * Request codes that route results in onRequestPermissionsResult back to the call or refresh
     * that asked for the permission.
     */
    private final int CALL_PHONE_REQUEST_CODE = 694;
    private final int LOCATION_REQUEST_CODE = 11;

    /**
     * Action set on the location PendingIntent. removeLocationUpdates must build an intent with
     * the same target class and action for its lookup to match.
     */
    public static final String ACTION_PROCESS_UPDATE = "com.taltaza.drivermagicword.UPDATE_LOCATION";



    /**
     * Binds views, hides the order areas until data arrives and wires every click handler. The
     * data itself is loaded in onResume, not here.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        try {
            orderNumberTxtV = root.findViewById(R.id.orderNumberTxtV);
            shopImgV = root.findViewById(R.id.shopImgV);
            shopNameTxtV = root.findViewById(R.id.shopNameTxtV);
            customerNameTxtV = root.findViewById(R.id.customerNameTxtV);
            orderPriceTxtV = root.findViewById(R.id.orderPriceTxtV);
            orderDetailsRL = root.findViewById(R.id.orderDetailsRL);
            showOnMapRL = root.findViewById(R.id.showOnMapRL);
            changeStatusRl = root.findViewById(R.id.changeStatusRl);
            chatRL = root.findViewById(R.id.chatRL);
            changeStatusTxtV = root.findViewById(R.id.changeStatusTxtV);
            ratingBar = root.findViewById(R.id.ratingBar);
            ratingTxtV = root.findViewById(R.id.ratingTxtV);
            deliveryFeesTxtV = root.findViewById(R.id.deliveryFeesTxtV);
            totalPriceTxtV = root.findViewById(R.id.totalPriceTxtV);
            actualPriceTxtV = root.findViewById(R.id.actualPriceTxtV);
            paymentStatusTxtV = root.findViewById(R.id.paymentStatusTxtV);
            callCustomerRL = root.findViewById(R.id.callCustomerRL);
            changeBillRL = root.findViewById(R.id.changeBillRL);
            changeBillLineRL = root.findViewById(R.id.changeBillLineRL);
            currentRequestRL = root.findViewById(R.id.currentRequestRL);
            swipeRefreshLayout = root.findViewById(R.id.SwipeRefreshLayout);
            statusTxtV = root.findViewById(R.id.statusTxtV);
            orderLL = root.findViewById(R.id.orderLL);
            availabilityStatus = root.findViewById(R.id.availabilityStatus);
            switchButton = root.findViewById(R.id.switchButton);
            overlaySwitchBtn = root.findViewById(R.id.overlaySwitchBtn);
            withdrawOfferBtn = root.findViewById(R.id.withdrawOfferBtn);
            collectMessageTxtV = root.findViewById(R.id.collectMessageTxtV);
            changeBillTxtV = root.findViewById(R.id.changeBillTxtV);
            cardViewCollectMessage = root.findViewById(R.id.cardViewCollectMessage);
            deliverydiscountFeesTxtV = root.findViewById(R.id.deliverydiscountFeesTxtV);
        }catch (Exception e){
            BugManager.getInstance().AddBug(e);
        }

        // The ViewModel is scoped to this fragment, so it lives across configuration changes with
        // it.
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        //init views
        setInitialViews();
        mCustomProgressDialog = new CustomProgressDialog(getContext());

        // Sends the opposite of the switch's current state with a fresh device location: checked
        // (online) asks for false, unchecked asks for true. The switch flips only after the
        // refresh that follows a successful update.
        overlaySwitchBtn.setOnClickListener(v -> {
            if (switchButton.isChecked()) {
                getDeviceLocation((latitude, longitude) -> updateDriverAvailability(false, latitude, longitude));
            } else {
                getDeviceLocation((latitude, longitude) -> updateDriverAvailability(true, latitude, longitude));
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.Purple);
        // Pull-to-refresh reruns the full fetch and gives a 100 ms vibration as feedback;
        // getDriverAvailability stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getDriverAvailability();
            vibrate(100);
        });
        withdrawOfferBtn.setOnClickListener(v -> withdrawOfferDialog());

        // Fetches the device location first so myLocation is current, then passes all three points
        // to the map screen. The progress dialog that getDeviceLocation opened is closed here
        // after the activity starts.
        showOnMapRL.setOnClickListener(v -> {
            try {
                getDeviceLocation((latitude, longitude) -> {
                    Intent intent = new Intent(getActivity(), ShowMapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myLocation", myLocation);
                    bundle.putParcelable("shopLocation", shopLocation);
                    bundle.putParcelable("customerLocation", customerLocation);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    //close progress dialog
                    mCustomProgressDialog.cancelAndDismissDialog();
                });
            }catch (Exception e){
                BugManager.getInstance().AddBug(e);
            }
        });
        orderDetailsRL.setOnClickListener(v ->{
            try{
                Log.e("","1111111111111111111111111111111111111111");
                startActivity(new Intent(getActivity(), OrderDetailActivity.class));
            }catch (Exception e){
                BugManager.getInstance().AddBug(e);
            }
        });

        // Chooses the next step from the active order status. At status 6 (received from the
        // store) a missing bill opens BillAmountActivity instead of asking, so closing the order
        // is reachable only once isBillFilled is true; with a bill it asks to mark the order
        // delivered. Any other status asks to mark it received from the shop.
        changeStatusRl.setOnClickListener(v -> {
            try {
                String message;
                if (orderStatusNum == RECEIVED_FROM_THE_RESTAURANT) {
                    if (!mDriverAvailabilityModel.getOrderInfoModel().isBillFilled()) {
                        Intent intent = new Intent(getContext(), BillAmountActivity.class);
                        intent.putExtra("OrderModel", new Gson().toJson(mDriverAvailabilityModel.getOrderInfoModel()));
                        startActivity(intent);
                        return;
                    }
                    message = getString(R.string.mark_as_deliverd_to_customer) + getString(R.string.question_mark);
                } else {
                    message = getString(R.string.mark_as_received_from_shop) + getString(R.string.question_mark);
                }
                CheckingDialog dialog = new CheckingDialog();
                dialog.showDialog(getContext(), getString(R.string.order_status), message, new CheckingDialog.OnClicks() {
                    @Override
                    public void onYesClickListener() {
                        dialog.cancelAndDismissDialog();
                        // already received from the store: deliver and close, otherwise mark as received
                        if (orderStatusNum == RECEIVED_FROM_THE_RESTAURANT)
                            closeOrder(orderId);
                        else
                            receiveOrderFromStore(orderId);
                    }

                    @Override
                    public void onNoClickListener() {
                        dialog.cancelAndDismissDialog();
                    }
                });
            } catch (Exception e) {
                // Any exception in this handler, such as order info that has not loaded yet, is
                // logged, the state is refetched and a retry toast is shown.
                BugManager.getInstance().AddBug(e);
                getDriverAvailability();
                Toast.makeText(getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        });
        // Opens chat keyed by the order id, passing the customer's display name and the order's
        // AddedBy value as the other person's user name, serialized as JSON.
        chatRL.setOnClickListener(v -> {
            try {
                ChatModel chatModel = new ChatModel();
                chatModel.setID(orderId);
                chatModel.setOtherPersonName(customerName);
                chatModel.setOtherPersonUserName(customerUserName);
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("chatModel", new Gson().toJson(chatModel));
                startActivity(intent);
            }catch (Exception e){
                BugManager.getInstance().AddBug(e);
            }
        });
        callCustomerRL.setOnClickListener(v -> {
            try {
                // Places the call directly when CALL_PHONE is held; otherwise it asks, and
                // onRequestPermissionsResult places the same call on grant. The number is dialled
                // as tel:00 followed by the stored number, so 123456 becomes tel:00123456.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00" + customerPhone)));
                } else {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
                }
            }catch (Exception e){
                BugManager.getInstance().AddBug(e);
            }
        });
        // Opens the bill screen with the current order info as JSON, the same payload the status
        // handler sends when no bill exists.
        changeBillRL.setOnClickListener(v->{
            try {
                Intent intent = new Intent(getContext(), BillAmountActivity.class);
                intent.putExtra("OrderModel", new Gson().toJson(mDriverAvailabilityModel.getOrderInfoModel()));
                startActivity(intent);
            }catch (Exception e){
                BugManager.getInstance().AddBug(e);
            }
        });
        return root;
    }

    /**
     * Registers background location updates, delivered as broadcasts to MyLocationService through
     * the PendingIntent. Without fine location permission it returns without registering.
     * Registering again with the same PendingIntent replaces the earlier request, so repeated
     * refreshes do not stack subscriptions.
     */
    private void updateLocation() {
        Log.d("Methods", "updateLocation Method");
        buildLocationRequest();
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationProviderClient.requestLocationUpdates(locationRequest, getPendingIntent());
    }

    /**
     * The interval and fastest interval are both the server's seconds value times 1000, so 10
     * gives 10000 ms. Updates also wait for at least distanceToUpdateLocation metres of movement.
     */
    private void buildLocationRequest() {
        Log.d("Methods", "buildLocationRequest Method");
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(timeToUpdateLocation * 1000);
        locationRequest.setFastestInterval(timeToUpdateLocation * 1000);
        locationRequest.setSmallestDisplacement(distanceToUpdateLocation);
    }

    /**
     * Request code 0 and the fixed action make each call return the same broadcast PendingIntent,
     * and FLAG_UPDATE_CURRENT refreshes its extras. FLAG_MUTABLE lets the location provider add
     * the location result to it.
     */
    private PendingIntent getPendingIntent() {
        Log.d("Methods", "getPendingIntent Method");
        Intent intent = new Intent(getContext(), MyLocationService.class);
        intent.setAction(ACTION_PROCESS_UPDATE);
        mLocationPendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return mLocationPendingIntent;
    }

    /**
     * Refreshes every time the fragment comes back to the foreground, including after the bill,
     * chat, map or rating screens close.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDriverAvailability();
    }

    /**
     * n is the duration in milliseconds; a missing context or vibrator service is logged.
     */
    private void vibrate(int n) {
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(n);
        }catch (Exception e){
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * Checks permission first; if it is missing, it only requests it and drops this call, and the
     * grant later triggers a refresh, not this callback. On a fix it stores myLocation and calls
     * the callback with the progress dialog still open, so each caller must close it. On no fix or
     * an error it closes the dialog itself.
     */
    private void getDeviceLocation(OnLocationFetched onLocationFetched) {
        try {
            //check location permission
            if (!isLocationPermissionGranted()) {
                requestLocationPermission();
                return;
            }
            //open custom progress dialog
            mCustomProgressDialog.showDialog();
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
            try {
                mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
                    try {
                        // getLastLocation can succeed with a null result when the device has
                        // no cached fix; that is told like a failure.
                        if (task.isSuccessful() && task.getResult() != null) {
                            Log.d("Constraints", "onComplete: found location!");
                            Location currentLocation = task.getResult();
                            Log.e("Constraints", "currentLocation.getLongitude()" + "onComplete: found location!" + currentLocation.getLatitude() + currentLocation.getLongitude());
                            myLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                            onLocationFetched.onLocationFetched(myLocation.latitude, myLocation.longitude);
                        } else {
                            Log.d("Constraints", "onComplete: current location is null");
                            //close progress dialog
                            mCustomProgressDialog.cancelAndDismissDialog();
                            new MessageDialog(getContext(), "unable to get current location").showCancelableMessage();
                        }
                    } catch (Exception e) {
                        BugManager.getInstance().AddBug(e);
                        //close progress dialog
                        mCustomProgressDialog.cancelAndDismissDialog();
                    }

                });
            } catch (SecurityException e) {
                //close progress dialog
                mCustomProgressDialog.cancelAndDismissDialog();
                Log.e("Constraints", "getDeviceLocation: SecurityException: " + e.getMessage());
                BugManager.getInstance().AddBug(e);
            }

        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

    }

    /**
     * Any exception, for instance from a missing context, counts as not granted.
     */
    private boolean isLocationPermissionGranted() {
        try {
            //check location permission
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
        return false;
    }

    private void requestLocationPermission() {
        try {
            Log.d("Methods", "getLocationPermission Method");
            //request location permission
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * For location, every entry must be granted before the state is refetched, and an empty result
     * from a cancelled prompt does nothing. For the phone, a grant places the waiting call to the
     * current customer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            Log.d("Methods", "onRequestPermissionsResult Method");
            switch (requestCode) {
                case LOCATION_REQUEST_CODE: {
                    //if request location permission is granted
                    if (grantResults.length > 0) {
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                        }
                        getDriverAvailability();
                    }
                    break;
                }
                case CALL_PHONE_REQUEST_CODE: {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00" + customerPhone)));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * Callback for getDeviceLocation; it runs in the task's completion listener while the progress
     * dialog is still shown.
     */
    public interface OnLocationFetched {
        void onLocationFetched(double Latitude, double Longitude);
    }

    /**
     * Central refresh. Without location permission it stops the pull spinner and asks for the
     * permission, and a grant calls this method again. Otherwise it resets the views, shows the
     * progress dialog and observes the server response, which decides the location mode, the
     * switch and status text, and the order or bid card.
     */
    private void getDriverAvailability() {
        try {
            if (!isLocationPermissionGranted()) {
                swipeRefreshLayout.setRefreshing(false);
                requestLocationPermission();
                return;
            }
            //init views
            setInitialViews();
            //open progress dialog
            mCustomProgressDialog.showDialog();
            Log.d("Methods", "getDriverAvailability Method");
            //get driver availability
            mHomeViewModel.getDriverAvailability().observe(this, apiResponse -> {
                //close progress dialog
                mCustomProgressDialog.cancelAndDismissDialog();
                swipeRefreshLayout.setRefreshing(false);
                if (!apiResponse.isSuccess()) {
                    NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), apiResponse);
                    return;
                }
                // The response is also stored in GetDriverAvailabilityManager.
                mDriverAvailabilityModel = apiResponse.getRealResponse();
                GetDriverAvailabilityManager.setDriverAvailability(mDriverAvailabilityModel);
                // These values must be set before updateLocation below, because
                // buildLocationRequest unboxes them into the request.
                distanceToUpdateLocation = mDriverAvailabilityModel.getDistanceToUpdateLocation();
                timeToUpdateLocation = mDriverAvailabilityModel.getTimeToUpdateLocation();
                // Location mode: available with no order tracks with status "Server", any active
                // order tracks with "Firebase" whatever the availability flag, and neither case
                // stops updates. For example, an offline driver with an active order still keeps
                // updates running.
                if (mDriverAvailabilityModel.isDriverAvailablity() && (mDriverAvailabilityModel.getOrderInfoModel() == null)) {
                    updateLocation();
                    MyLocationService.status="Server";
                } else if(mDriverAvailabilityModel.getOrderInfoModel() != null){
                    updateLocation();
                    MyLocationService.status="Firebase";
                }else {
                    removeLocationUpdates();
                }
                // The switch and labels follow only the server's availability flag, apart from the
                // order or bid state that updateUI handles.
                if (mDriverAvailabilityModel.isDriverAvailablity()) {
                    switchButton.setChecked(true);
                    availabilityStatus.setText(getString(R.string.you_dont_have_any_current_request));
                    statusTxtV.setText(getString(R.string.status) + ": " + getString(R.string.online));
                    driverAvailable = true;
                } else {
                    switchButton.setChecked(false);
                    availabilityStatus.setText(getString(R.string.you_cant_recieve_order_now));
                    statusTxtV.setText(getString(R.string.status) + ": " + getString(R.string.offline));
                    driverAvailable = false;
                }

                updateUI(mDriverAvailabilityModel);
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * Renders according to which of order info and bid are present. Neither shows just the status
     * line; a bid alone shows the bid message and the withdraw button; an order alone fills the
     * order card. When both are present no branch matches, and the views stay as setInitialViews
     * left them.
     */
    private void updateUI(DriverAvailabilityModel driverAvailabilityModel) {
        if (driverAvailabilityModel.getOrderInfoModel() == null && driverAvailabilityModel.getDriverOffers() == null) {
            orderLL.setVisibility(View.INVISIBLE);
            currentRequestRL.setVisibility(View.GONE);
            cardViewCollectMessage.setVisibility(View.GONE);
            withdrawOfferBtn.setVisibility(View.INVISIBLE);
            availabilityStatus.setVisibility(View.VISIBLE);
        } else if (driverAvailabilityModel.getOrderInfoModel() == null && driverAvailabilityModel.getDriverOffers() != null) {
            orderLL.setVisibility(View.INVISIBLE);
            currentRequestRL.setVisibility(View.GONE);
            cardViewCollectMessage.setVisibility(View.GONE);
            withdrawOfferBtn.setVisibility(View.VISIBLE);
            availabilityStatus.setVisibility(View.VISIBLE);
            // Stores the bid so withdrawOffer and the status text can use it.
            orderId = driverAvailabilityModel.getDriverOffers().getOrderID();
            deliveryPrice = driverAvailabilityModel.getDriverOffers().getDeleveryPrice();
            driverOfferID = driverAvailabilityModel.getDriverOffers().getDriverOfferID();
            // Example: a bid of 15.0 on order 120 reads you_bid, 15.0, sar, for_order_id, 120 and
            // the waiting text, joined by spaces.
            String message = getString(R.string.you_bid) + " " + deliveryPrice + " " + getString(R.string.sar) + " " + getString(R.string.for_order_id)
                    + " " + orderId + " " + getResources().getString(R.string.and_waiting_for_customer_to_accept);
            availabilityStatus.setText(message);
        } else if (driverAvailabilityModel.getOrderInfoModel() != null && driverAvailabilityModel.getDriverOffers() == null) {
            orderLL.setVisibility(View.VISIBLE);
            currentRequestRL.setVisibility(View.VISIBLE);
            withdrawOfferBtn.setVisibility(View.INVISIBLE);
            availabilityStatus.setVisibility(View.INVISIBLE);
            // Stores the order fields the click handlers read later: status, id and paid flag
            // here, then customer name, user name and phone below.
            orderStatusNum = driverAvailabilityModel.getOrderInfoModel().getOrderStatusID();
            orderId = driverAvailabilityModel.getOrderInfoModel().getOrderID();
            isPaid = driverAvailabilityModel.getOrderInfoModel().isPaid();
            Glide.with(getContext()).load(driverAvailabilityModel.getOrderInfoModel().getStoreLogo()).into(shopImgV);
            orderNumberTxtV.setText("#" + driverAvailabilityModel.getOrderInfoModel().getOrderID());
            shopNameTxtV.setText(driverAvailabilityModel.getOrderInfoModel().getStoreName());
            customerNameTxtV.setText(driverAvailabilityModel.getOrderInfoModel().getCustomerName());
            // Each amount is shown as the raw number plus the sar string; the actual price fills
            // both the order price and the actual price fields.
            String actualPrice = driverAvailabilityModel.getOrderInfoModel().getActualPrice() + " " + getResources().getString(R.string.sar);
            String costPrice = driverAvailabilityModel.getOrderInfoModel().getDeleveryCost() + " " + getResources().getString(R.string.sar);
            String totalPrice = driverAvailabilityModel.getOrderInfoModel().getTotalPrice() + " " + getResources().getString(R.string.sar);
            String deliverydiscount = driverAvailabilityModel.getOrderInfoModel().getDiscount() + " " + getResources().getString(R.string.sar);
            orderPriceTxtV.setText(actualPrice);
            deliveryFeesTxtV.setText(costPrice);
            actualPriceTxtV.setText(actualPrice);
            totalPriceTxtV.setText(totalPrice);
            deliverydiscountFeesTxtV.setText(deliverydiscount);
            if (isPaid) {
                paymentStatusTxtV.setText(getString(R.string.paid));
            } else {
                paymentStatusTxtV.setText(getString(R.string.not_paid));
            }
            // A maximum of 5 with a 0.01 step lets a fractional average such as 4.37 show exactly
            // instead of snapping to a coarser step.
            ratingBar.setMax(5);
            ratingBar.setStepSize(0.01f);
            ratingBar.setRating(Float.parseFloat(String.valueOf(driverAvailabilityModel.getOrderInfoModel().getCustomerRateValue())));
            ratingBar.invalidate();
            ratingTxtV.setText(driverAvailabilityModel.getOrderInfoModel().getCustomerRateCount() + " " + getString(R.string.drivers));
            // Map points for ShowMapActivity, built from the store branch and customer address
            // coordinates.
            shopLocation = new LatLng(driverAvailabilityModel.getOrderInfoModel().getStoreBranchMapLatitude(), driverAvailabilityModel.getOrderInfoModel().getStoreBranchMapLongitude());
            customerLocation = new LatLng(driverAvailabilityModel.getOrderInfoModel().getCustomerAddressLatitude(), driverAvailabilityModel.getOrderInfoModel().getCustomerAddressLongitude());
            Log.d("StoreBranchMapLatitude", String.valueOf(driverAvailabilityModel.getOrderInfoModel().getStoreBranchMapLatitude()));
            Log.d("StoreBranchMapLongitude", String.valueOf(driverAvailabilityModel.getOrderInfoModel().getStoreBranchMapLongitude()));
            Log.d("CustomerAddressLatitude", String.valueOf(driverAvailabilityModel.getOrderInfoModel().getCustomerAddressLatitude()));
            Log.d("CustomerAddressLongitud", String.valueOf(driverAvailabilityModel.getOrderInfoModel().getCustomerAddressLongitude()));
            customerName = driverAvailabilityModel.getOrderInfoModel().getCustomerName();
            customerUserName = driverAvailabilityModel.getOrderInfoModel().getAddedBy();
            customerPhone = driverAvailabilityModel.getOrderInfoModel().getCustomerNumber();
            // This label mirrors the choice made in the status click handler, so the two must be
            // kept in step if the statuses change.
            if (orderStatusNum == RECEIVED_FROM_THE_RESTAURANT) {
                changeStatusTxtV.setText(getString(R.string.mark_as_deliverd_to_customer));
            } else {
                changeStatusTxtV.setText(getString(R.string.mark_as_received_from_shop));
            }
            // A filled bill relabels the button to change the bill and shows the collect card;
            // without a bill the card stays hidden.
            if(mDriverAvailabilityModel.getOrderInfoModel().isBillFilled()){
                changeBillTxtV.setText(R.string.change_bill);
                cardViewCollectMessage.setVisibility(View.VISIBLE);
            }else {
                changeBillTxtV.setText(R.string.add_bill);
                cardViewCollectMessage.setVisibility(View.GONE);
            }
            // Paid orders hide the bill controls and show the no-collect message. Unpaid orders
            // show them with a collect message; a total of 45.5 gives collect, 45.5, sar and
            // from_the_customer joined by spaces.
            if(isPaid){
                changeBillRL.setVisibility(View.GONE);
                changeBillLineRL.setVisibility(View.GONE);
                collectMessageTxtV.setText(R.string.dont_collect_message);
            }else{
                changeBillRL.setVisibility(View.VISIBLE);
                changeBillLineRL.setVisibility(View.VISIBLE);
                collectMessageTxtV.setText(getString(R.string.collect)+" "+driverAvailabilityModel.getOrderInfoModel().getTotalPrice()+" "+getString(R.string.sar)+" "+getString(R.string.from_the_customer));
            }
        }
    }

    /**
     * This returns true only when there was a registered request to cancel. The client and the
     * PendingIntent are kept, so updateLocation can register again later. A recreated fragment
     * looks up the PendingIntent that an earlier instance registered, without creating one.
     */
    public boolean removeLocationUpdates() {
        if (mLocationPendingIntent == null) {
            // FLAG_NO_CREATE returns null when no matching PendingIntent exists, which leaves
            // nothing to cancel and makes the method return false.
            mLocationPendingIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent(getContext(), MyLocationService.class).setAction(ACTION_PROCESS_UPDATE), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        }
        if (mFusedLocationProviderClient != null && mLocationPendingIntent != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationPendingIntent);
            return true;
        }
        return false;
    }


    /**
     * Sends the requested availability with the location from getDeviceLocation. The progress
     * dialog it opened is closed here on failure, or by the refresh that runs on success.
     */
    private void updateDriverAvailability(boolean available, Double latitude, Double longitude) {
        try {
            // The status text is cleared so an old message is not shown while the request runs.
            availabilityStatus.setText("");
            Log.d("Methods", "updateDriverAvailability Method");
            //updating driver availability
            mHomeViewModel.updateDriverAvailability(available, latitude, longitude).observe(this, apiResponse -> {
                //if updating driver availability failed
                if (!apiResponse.isSuccess()) {
                    //close progress dialog
                    mCustomProgressDialog.cancelAndDismissDialog();
                    NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), apiResponse);
                    return;
                }
                UpdateDriverAvailabilityModel updateDriverAvailabilityModel = apiResponse.getRealResponse();
                // A successful transport can still carry a server refusal, whose message is shown
                // as a long toast.
                if (updateDriverAvailabilityModel.isIsSuccess()) {
                    getDriverAvailability();
                } else {
                    Toast.makeText(getContext(), updateDriverAvailabilityModel.getMessage(), Toast.LENGTH_LONG).show();
                    //close progress dialog
                    mCustomProgressDialog.cancelAndDismissDialog();
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * Hides every order, bid and bill area. It runs before each refresh, so afterwards only the
     * branch that updateUI picks is shown.
     */
    private void setInitialViews() {
        try {
            orderLL.setVisibility(View.INVISIBLE);
            currentRequestRL.setVisibility(View.GONE);
            availabilityStatus.setVisibility(View.INVISIBLE);
            withdrawOfferBtn.setVisibility(View.INVISIBLE);
            changeBillRL.setVisibility(View.GONE);
            changeBillLineRL.setVisibility(View.GONE);
            cardViewCollectMessage.setVisibility(View.GONE);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * Deletes the pending bid identified by driverOfferID, which updateUI stored when it showed
     * the bid; the withdraw button is visible only in that state. Success shows a toast and
     * refreshes, while a refusal shows a generic error and closes the dialog.
     */
    private void withdrawOffer() {
        try {
            mCustomProgressDialog.showDialog();
            Log.d("Methods", "withdrawOffer Method");
            mHomeViewModel.withdrawOrderOffer(driverOfferID).observe(this, apiResponse -> {
                if (!apiResponse.isSuccess()) {
                    mCustomProgressDialog.cancelAndDismissDialog();
                    NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), apiResponse);
                    return;
                }
                GeneralPostModel generalPostModel = apiResponse.getRealResponse();
                try {
                    if (generalPostModel.isIsSuccess()) {
                        Toast.makeText(getContext(), getString(R.string.offer_deleted_successfully), Toast.LENGTH_LONG).show();
                        getDriverAvailability();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        mCustomProgressDialog.cancelAndDismissDialog();
                    }
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    /**
     * Confirmation dialog with a custom layout; the transparent window background leaves only the
     * layout's own background visible. Yes starts withdrawOffer and closes the dialog, and No just
     * closes it.
     */
    private void withdrawOfferDialog() {
        try {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_deleting);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button btnNo = dialog.findViewById(R.id.NoButton);
            Button btnYes = dialog.findViewById(R.id.YesButton);
            btnYes.setOnClickListener(v -> {
                try {
                    withdrawOffer();
                    dialog.dismiss();
                    dialog.cancel();
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            });
            btnNo.setOnClickListener(v -> {
                try {
                    dialog.dismiss();
                    dialog.cancel();
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                }
            });
            dialog.show();
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }


    /**
     * Marks the order as picked up from the store. On success the refresh redraws the card from
     * the new server status; on either kind of failure the dialog is closed and an error is shown.
     */
    final void receiveOrderFromStore(int ID) {
        try {
            //open custom progress dialog
            mCustomProgressDialog.showDialog();
            Log.d("Methods", "receiveOrderFromStore Method");
            //send receive order from store
            mHomeViewModel.receiveOrderFromStore(ID).observe(this, apiResponse -> {
                //check if receiving the order failed
                if (!apiResponse.isSuccess()) {
                    mCustomProgressDialog.cancelAndDismissDialog();
                    NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), apiResponse);
                    return;
                }
                if (apiResponse.getRealResponse().isIsSuccess()) {
                    getDriverAvailability();
                } else {
                    mCustomProgressDialog.cancelAndDismissDialog();
                    Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

    }

    /**
     * Marks the active order delivered. On success it opens RatingDialogActivity without closing
     * the progress dialog here, and onResume refreshes when the fragment returns. A refusal shows
     * the server's message.
     */
    final void closeOrder(int ID) {
        try {
            //open custom progress dialog
            mCustomProgressDialog.showDialog();
            Log.d("Methods", "closeOrder Method");
            //send close order
            mHomeViewModel.closeOrder(ID).observe(this, apiResponse -> {
                //check if close order is failed
                if (!apiResponse.isSuccess()) {
                    mCustomProgressDialog.cancelAndDismissDialog();
                    NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), apiResponse);
                    return;
                }
                GeneralPostModel generalPostModel = apiResponse.getRealResponse();
                if (generalPostModel.isIsSuccess()) {
                    startActivity(new Intent(getContext(), RatingDialogActivity.class));
                } else {
                    Toast.makeText(getContext(), generalPostModel.getMessage(), Toast.LENGTH_LONG).show();
                    mCustomProgressDialog.cancelAndDismissDialog();
                }
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }
}
