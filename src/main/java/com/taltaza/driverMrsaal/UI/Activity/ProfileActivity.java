/*
 * Shows the signed-in driver's stored profile, read from ProfileManager once in onCreate. The
 * photo is loaded with Glide, and the code, name, identity number, phone, email and join date are
 * written into text views. The gender and social-status arrays and today's date are loaded into
 * fields first. The up arrow goes back.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.taltaza.driver.Managers.ProfileManager;
import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.databinding.ActivityProfileBinding;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.DateFormatManager;

import java.util.Calendar;

public class ProfileActivity extends BaseActivity {
	private ActivityProfileBinding mBinding;
	private Context mContext;
	private String[] listSocialStatus;
	private String[] listGender;
	private int Year = 0;
	private int Month = 0;
	private int Day = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityProfileBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// Unlike the other setup steps, these calls are not wrapped, so a missing action bar would
		// throw here.
		getSupportActionBar().setTitle(getString(R.string.profile));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mContext = this;
		// The arrays are read from resources, so they follow the current locale.
		listSocialStatus = getResources()
				.getStringArray(R.array.SocialStatus_item);
		listGender = getResources().getStringArray(R.array.Gender_item);
		// Calendar.MONTH is zero-based, so in March Month holds 2.
		final Calendar calendar = Calendar.getInstance();
		Year = calendar.get(Calendar.YEAR);
		Month = calendar.get(Calendar.MONTH);
		Day = calendar.get(Calendar.DAY_OF_MONTH);

		// The profile is read once, so later changes appear only after this activity is recreated.
		DriverInfoModel driverInfoModel = ProfileManager.getProfile();
		// One try block covers every field, so an exception leaves all the fields after the
		// failing one unset and reports it to BugManager.
		try {
			// Glide loads the photo asynchronously and sets it on the image view when it is ready.
			Glide.with(mContext).load(driverInfoModel.getPhotoPath())
					.into(mBinding.imageProfile);
			mBinding.codeValueTxtV.setText(driverInfoModel.getDriverCode());
			mBinding.nameValueTxtV.setText(driverInfoModel.getFullName());
			mBinding.idNumValueTxtV
					.setText(driverInfoModel.getIdentityNumber());
			mBinding.phoneValueTxtV.setText(driverInfoModel.getPhone());
			mBinding.emailValueTxtV.setText(driverInfoModel.getEmail());
			// The join date is shown as day/month/four-digit year, with no time.
			mBinding.joinDateValueTxtV.setText(DateFormatManager
					.getFormattedDate(driverInfoModel.getCreateDate(),
							"dd/MM/yyyy"));
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the home/up item is handled; every other item goes to the superclass.
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
