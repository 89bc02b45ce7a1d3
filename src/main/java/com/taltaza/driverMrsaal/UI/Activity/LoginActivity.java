/*
 * Signs a driver in with a phone number and a one-time code, and moves straight to MainActivity if
 * a login already exists. Once the user enters nine digits, the picker's country code is joined to
 * them and sent through LoginViewModel.requestCode. On success the form switches to code entry:
 * the phone fields are locked, the code card and login button appear, and a 60-second resend
 * countdown starts. Typing four code digits, or pressing login, sends PhoneNumber and the code for
 * a token; success opens MainActivity and finishes this screen. The clear icon restores phone
 * entry, and the language button toggles the language and restarts this screen in a fresh task.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.taltaza.customviews.CustomProgressDialog;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeKeys;
import com.taltaza.driver.Managers.LoggedInManager;
import com.taltaza.driver.Model.RequestCodeModel;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.LoginViewModel;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.LocalizationManager;
import com.taltaza.utility.Model.ApiResponse;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class LoginActivity extends BaseActivity {
	TextView resendCodeTimerTxtV;
	LinearLayout registrationBlockLL;
	CountryCodePicker countryCodePicker;
	EditText phoneETxt;
	CardView codeCardView;
	Button requestCodeBtn;
	EditText codeETxt;
	Button loginBtn;
	ImageView clearImgV;
	CardView resendCodeCardView;
	/**
	 * Null until the first successful code request; it is cancelled by reEnterNumberClick and by
	 * onDestroy.
	 */
	CountDownTimer countDownTimer;
	private Context mContext;
	CustomProgressDialog customProgressDialog;
	Handler handler;
	private LoginViewModel mLoginViewModel;
	/**
	 * Set in requestCodeClick before the request is sent, then read by loginCall, so a login only
	 * makes sense after a code request.
	 */
	private String PhoneNumber;
	private TextView changeLanguageBtn;
	/**
	 * Tapping it opens an external join page through an ACTION_VIEW intent.
	 */
	LinearLayout sgin_up;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		try {
			mContext = this;
			registrationBlockLL = findViewById(R.id.registrationBlockLL);
			countryCodePicker = findViewById(R.id.countryCodePicker);
			phoneETxt = findViewById(R.id.phoneETxt);
			codeCardView = findViewById(R.id.codeCardView);
			requestCodeBtn = findViewById(R.id.requestCodeBtn);
			codeETxt = findViewById(R.id.codeETxt);
			loginBtn = findViewById(R.id.loginBtn);
			clearImgV = findViewById(R.id.clearImgV);
			resendCodeCardView = findViewById(R.id.resendCodeCardView);
			sgin_up = findViewById(R.id.sgin_up);
			changeLanguageBtn = findViewById(R.id.changeLanguageBtn);
			sgin_up.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("https://driver-portal.example/Home/JoinUs"));
					startActivity(i);
				}
			});
			resendCodeTimerTxtV = findViewById(R.id.resendCodeTimerTxtV);
			customProgressDialog = new CustomProgressDialog(mContext);
			// Preselects the country by name code "SA"; the user can change it until a code is
			// requested.
			countryCodePicker.setDefaultCountryUsingNameCode("SA");
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}

		mLoginViewModel = ViewModelProviders.of(this)
				.get(LoginViewModel.class);
		// The button is labelled with the language the user can switch to: when the current
		// language is AR it shows the English label.
		if (LocalizationManager.getInstance().getLanguage()
				.equals("AR")) {
			changeLanguageBtn.setText(getString(R.string.ChangeLanguageLoginEN));
		}else {
			changeLanguageBtn.setText(getString(R.string.ChangeLanguageLoginAR));
		}
		// Puts the form into phone-entry state; reEnterNumberClick later restores the same
		// visibility and enabled flags.
		try {
			codeCardView.setVisibility(View.GONE);
			codeCardView.setEnabled(false);
			requestCodeBtn.setEnabled(true);
			requestCodeBtn.setText(R.string.RequestCode);
			codeETxt.setHint(R.string.Code);
			clearImgV.setVisibility(View.GONE);
			resendCodeCardView.setVisibility(View.GONE);
			loginBtn.setVisibility(View.GONE);
			loginBtn.setEnabled(false);
			loginBtn.setText(R.string.login);
			countryCodePicker.setEnabled(true);
			// Checked after setup; calling finish removes this screen from the back stack.
			if (LoggedInManager.isUserLoggedIn()) {
				startActivity(new Intent(mContext, MainActivity.class));
				finish();
			}
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}
		// The request button and the resend card share requestCodeClick, so a resend re-validates
		// the number and restarts the countdown.
		requestCodeBtn.setOnClickListener(view -> {
			requestCodeClick();
		});
		resendCodeCardView.setOnClickListener(view -> requestCodeClick());
		codeETxt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
			                          int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Log in automatically once the full 4-digit code is typed
				if (codeETxt.getText().toString().length() == 4) {
					loginCall();
				}
			}
		});
		loginBtn.setOnClickListener(v -> {
			loginCall();
		});
		clearImgV.setOnClickListener(v -> {
			reEnterNumberClick();
		});
		changeLanguageBtn.setOnClickListener(v ->{
			changeLanguage();
		});
	}

	/**
	 * Flips between ARABIC and ENGLISH, then starts a new LoginActivity with NEW_TASK|CLEAR_TASK.
	 * This clears the existing task, including this instance, so the screen is rebuilt under the
	 * newly set language.
	 */
	private void changeLanguage() {
		Log.e("isLanguageEnglish", ""+LocalizationManager.getInstance().isLanguageEnglish());
		if (LocalizationManager.getInstance().isLanguageEnglish()) {
			LocalizationManager.getInstance().setLanguage(LocalizationManager.ARABIC);
		}else {
			LocalizationManager.getInstance().setLanguage(LocalizationManager.ENGLISH);
		}
		Intent intent = new Intent(this, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	private void requestCodeClick() {
		try {
			// Requires exactly nine characters, so both 8 and 10 are rejected with the same toast;
			// this check does not confirm that they are digits.
			if (phoneETxt.getText().toString().length() != 9) {
				Toast.makeText(mContext, R.string.phone_number_less_than_9_digits,
						Toast.LENGTH_LONG).show();
				return;
			}
			customProgressDialog.showDialog();
			// The country code is prepended with no plus sign or separator; a picker code of 966
			// plus nine digits gives a 12-character string.
			PhoneNumber = countryCodePicker.getSelectedCountryCode()
					+ phoneETxt.getText().toString();
			mLoginViewModel.requestCode(PhoneNumber).observe(this,
					(ApiResponse<RequestCodeModel> response) -> {
						customProgressDialog.cancelAndDismissDialog();
						// There are two levels of failure: a failed call opens the network error
						// dialog, while a call the server marks unsuccessful shows the server's
						// message in a toast. In both cases the form stays in phone-entry state.
						if (!response.isSuccess()) {
							NetworkErrorDialog.getInstance().showCancelableMessage(mContext,
									response);
							return;
						}
						RequestCodeModel requestCodeModel = response.getRealResponse();
						if (!requestCodeModel.isIsSuccess()) {
							Toast.makeText(mContext, requestCodeModel.getMessage(),
									Toast.LENGTH_LONG).show();
							return;
						}
						// Switches the form to code entry: the number can no longer be edited and
						// the clear icon becomes the way back.
						resendCodeTimerMethod();
						clearImgV.setVisibility(View.VISIBLE);
						countryCodePicker.setEnabled(false);
						requestCodeBtn.setVisibility(View.GONE);
						requestCodeBtn.setEnabled(false);
						loginBtn.setVisibility(View.VISIBLE);
						loginBtn.setEnabled(true);
						phoneETxt.setEnabled(false);
						codeCardView.setVisibility(View.VISIBLE);
						codeCardView.setEnabled(true);
						codeETxt.requestFocus();
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
								.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
					});
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}

	}

	private void loginCall() {
		try {
			String code = codeETxt.getText().toString();
			// Exactly four characters are needed, which matches the automatic trigger in the code
			// field's text watcher.
			if (code.length() != 4) {
				Toast.makeText(mContext,getString(R.string.please_enter_code),
						Toast.LENGTH_SHORT).show();
				return;
			}
			customProgressDialog.showDialog();
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(codeETxt.getWindowToken(), 0);
			mLoginViewModel.getLoginToken(PhoneNumber, code)
					.observe(this, response -> {
						customProgressDialog.cancelAndDismissDialog();
						// BAD_REQUEST is checked before isSuccess, so a wrong code gets its own
						// toast instead of the generic network error dialog.
						if (response.getErrorCode() == NetworkErrorCodeKeys.BAD_REQUEST) {
							Toast.makeText(mContext,getString(R.string.the_entered_code_is_incorrect),
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (!response.isSuccess()) {
							NetworkErrorDialog.getInstance()
									.showCancelableMessage(mContext, response);
							return;
						}
						startActivity(new Intent(mContext, MainActivity.class));
						finish();
					});
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}

	}

	/**
	 * Counts down 60 seconds in one-second ticks; each tick keeps the resend card disabled and
	 * grey, and onFinish hides the counter and re-enables the card.
	 */
	private void resendCodeTimerMethod() {
		resendCodeCardView.setVisibility(View.VISIBLE);
		countDownTimer = new CountDownTimer(60000L, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
				resendCodeTimerTxtV.setVisibility(View.VISIBLE);
				resendCodeTimerTxtV
						.setText(String.valueOf(millisUntilFinished / 1000L));
				resendCodeCardView.setEnabled(false);
				resendCodeCardView
						.setCardBackgroundColor(Color.parseColor("#BDBDBD"));
			}

			@Override
			public void onFinish() {
				resendCodeTimerTxtV.setVisibility(View.GONE);
				resendCodeCardView.setEnabled(true);
				resendCodeCardView
						.setCardBackgroundColor(Color.parseColor("#2196F3"));
			}
		}.start();
	}

	/**
	 * Restores phone-entry state, and cancels the countdown so that its onFinish cannot re-enable
	 * the hidden resend card.
	 */
	private void reEnterNumberClick() {
		try {
			resendCodeCardView.setVisibility(View.GONE);
			// countDownTimer is set here, because the clear icon only becomes visible after
			// resendCodeTimerMethod has run.
			countDownTimer.cancel();
			clearImgV.setVisibility(View.GONE);
			countryCodePicker.setEnabled(true);
			requestCodeBtn.setVisibility(View.VISIBLE);
			requestCodeBtn.setEnabled(true);
			loginBtn.setVisibility(View.GONE);
			loginBtn.setEnabled(false);
			phoneETxt.setEnabled(true);
			codeCardView.setVisibility(View.GONE);
			codeCardView.setEnabled(false);
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		handler = new Handler();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer exists only after a successful code request, hence the null check.
		if (countDownTimer != null)
			countDownTimer.cancel();
	}
}
