/*
 * Hosts one fragment at a time in frame_container and switches it from the bottom navigation,
 * creating a new fragment instance on each selection. On first creation it selects Home. On
 * recreation the fragment manager restores the previous fragment. Each time the screen resumes, it
 * opens the offer sheet for an offer that was stored while the app was in the background.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.LastDeliveryOfferManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Dialog.DriverOfferDialogActivity;
import com.taltaza.driverMrsaal.UI.Fragment.HomeFragment;
import com.taltaza.driverMrsaal.UI.Fragment.SettingsFragment;
import com.taltaza.driverMrsaal.UI.Fragment.WalletFragment;
import com.taltaza.driverMrsaal.databinding.ActivityMainBinding;

/**
 * The driver's main screen: Home, Wallet and Settings behind the bottom navigation.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Wallet and Settings are matched by id, and any other item, Home included, shows
        // HomeFragment. Returning true marks the item as selected.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_wallet)
                showFragment(new WalletFragment());
            else if (item.getItemId() == R.id.nav_settings)
                showFragment(new SettingsFragment());
            else
                showFragment(new HomeFragment());
            return true;
        });
        // Selecting Home fires the listener above. Skipping this on recreation avoids replacing
        // the restored fragment with a new one.
        if (savedInstanceState == null)
            mBinding.bottomNavigation.setSelectedItemId(R.id.nav_home);
    }

    /**
     * An offer that came while the app was away is shown once the driver is back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored offer is not removed here, so it opens again on every resume until something
        // calls removeLastDeliveryOffer.
        String lastDeliveryOffer = LastDeliveryOfferManager.getLastDeliveryOffer();
        if (lastDeliveryOffer != null) {
            Intent intent = new Intent(this, DriverOfferDialogActivity.class);
            intent.putExtra("NotificationContent", lastDeliveryOffer);
            startActivity(intent);
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .commit();
    }
}
