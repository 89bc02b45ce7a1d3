/*
 * Settings screen on the profile layout. It loads the driver's photo when the view is created and
 * wires rows for the profile screen, a privacy page, WhatsApp support, language choice and logout.
 * Both network calls go through SettingViewModel: each shows the shared progress dialog, observes
 * the result, dismisses the dialog, and sends failures to NetworkErrorDialog. Language change and
 * logout both end by starting LoginActivity.
 */
package com.taltaza.driverMrsaal.UI.Fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.taltaza.customviews.CustomProgressDialog;
import com.taltaza.customviews.MessageDialog;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Managers.DriverLogoutManager;
import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.driver.Model.TechnicalSupportModel;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.LoginActivity;
import com.taltaza.driverMrsaal.UI.Activity.ProfileActivity;
import com.taltaza.driverMrsaal.UI.Dialog.CheckingDialog;
import com.taltaza.driverMrsaal.ViewModel.SettingViewModel;
import com.taltaza.driverMrsaal.databinding.FragmentProfileBinding;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.LocalizationManager;

import java.util.Objects;

public class SettingsFragment extends Fragment {

    private FragmentProfileBinding mBinding;
    private SettingViewModel mSettingViewModel;
    private CustomProgressDialog mCustomProgressDialog;
    private DriverInfoModel mDriverInfoModel;
    private Context mContext;
    /**
     * The change-language handler maps index 0 to Arabic and every other index to English, so the
     * array's order must match that mapping.
     */
    private String[] listLanguage;

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentProfileBinding.inflate(inflater, container, false);
        mSettingViewModel = ViewModelProviders.of(SettingsFragment.this).get(SettingViewModel.class);

        listLanguage = getResources().getStringArray(R.array.language_item);
        mCustomProgressDialog = new CustomProgressDialog(getContext());
        mContext = getContext();

        mBinding.profileRL.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            startActivity(intent);
        });

        // Runs every time the view is created, so returning to this screen fetches the profile
        // again.
        getDriverProfile();

        mBinding.privacyRL.setOnClickListener(view -> {
            try {
                String englishPrivacyUrl = "http://policy.example/PrivacyPolicy.html";
                String arabicPrivacyUrl = "http://policy.example/PrivacyPolicy-ar.html";

                // English selects the English page; any other current language selects the Arabic
                // page.
                String url = LocalizationManager.getInstance().isLanguageEnglish() ? englishPrivacyUrl : arabicPrivacyUrl;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {BugManager.getInstance().AddBug(e);}
        });

        mBinding.supportRL.setOnClickListener(view -> getSupportNumber());

        mBinding.changeLanguageRL.setOnClickListener(view -> {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.change_language);

                // Pre-checks entry 1 when English is active and entry 0 otherwise, the same
                // mapping the switch below uses.
                int lang = LocalizationManager.getInstance().isLanguageEnglish() ? 1 : 0;
                builder.setSingleChoiceItems(listLanguage, lang, (dialog, item) -> {
                    switch (item) {
                        case 0:
                            LocalizationManager.getInstance().setLanguage(LocalizationManager.ARABIC);
                            break;

                        default:
                            LocalizationManager.getInstance().setLanguage(LocalizationManager.ENGLISH);
                            break;
                    }
                    dialog.dismiss();

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Clearing the task drops every existing screen, so nothing built in the old
                    // language stays on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });

                AlertDialog alert = builder.create();
                alert.show();
            } catch (Exception e) {
                BugManager.getInstance().AddBug(e);
            }
        });

        mBinding.logoutRL.setOnClickListener(view -> {
            try {
                CheckingDialog dialog = new CheckingDialog();
                dialog.showDialog(mContext, getString(R.string.logout),
                        getString(R.string.would_you_like_to_logout), new CheckingDialog.OnClicks() {
                            @Override
                            public void onYesClickListener() { dialog.cancelAndDismissDialog();
                                // Logout runs before the login screen starts. The host activity is
                                // finished without task flags, and requireNonNull throws if the
                                // fragment is already detached when the driver confirms.
                                DriverLogoutManager.getInstance().logout();

                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                Objects.requireNonNull(getActivity()).finish();
                                startActivity(intent); }
                            @Override
                            public void onNoClickListener() { dialog.cancelAndDismissDialog(); }
                        });
            } catch (Exception e) {
                BugManager.getInstance().AddBug(e);
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Shows the progress dialog, then fills the profile image from the fetched driver info when
     * the response arrives.
     */
    private void getDriverProfile() {
        mCustomProgressDialog.showDialog();
        mSettingViewModel.getDriverInfo().observe(this, response -> {
            mCustomProgressDialog.cancelAndDismissDialog();
            if (!response.isSuccess()) {
                NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), response);
                return;
            }
            mDriverInfoModel = response.getRealResponse();

            // Glide shows the default2 drawable until the photo loads; it uses the context
            // captured in onCreateView.
            Glide.with(mContext).load(mDriverInfoModel.getPhotoPath()).placeholder(R.drawable.default2).into(mBinding.imageProfile);
        });
    }

    /**
     * Fetches the support list on every tap and opens WhatsApp for the first contact whose system
     * name equals "Edelivery" exactly. If none matches, nothing happens after the progress dialog
     * closes.
     */
    private void getSupportNumber() {
        mCustomProgressDialog.showDialog();
        mSettingViewModel.getTechSupportList().observe(this, response -> {
            mCustomProgressDialog.cancelAndDismissDialog();
            if (!response.isSuccess()) {
                NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), response);
                return;
            }

            for(TechnicalSupportModel supportContact : response.getRealResponse()) {
                if (supportContact.getSystemName().equals("Edelivery")) {
                    WhatsAppIntent(supportContact.getMobile());
                    break;
                }
            }

        });
    }

    /**
     * Prefixes "+" to the number in the send link; a mobile of 12345 gives phone=+12345.
     */
    private void WhatsAppIntent(String phoneNumber){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://api.whatsapp.com/send?phone=+"+phoneNumber)));
        }
        catch (ActivityNotFoundException ex){
            // Reached when no installed app or browser handles the link; a message is shown in
            // place of the chat.
            new MessageDialog(mContext, getString(R.string.whats_not_found)).showCancelableMessage();
        }
    }

}
