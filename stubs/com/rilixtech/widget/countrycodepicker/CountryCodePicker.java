// Stand-in for CountryCodePicker of the country code picker library (package
// com.rilixtech.widget.countrycodepicker), which no registry here serves. It keeps a small table
// of Gulf and nearby countries, shows the selected one as e.g. "SA +966", and moves to the next
// country on each tap while it is enabled.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class CountryCodePicker extends AppCompatTextView {

    //Variables
    private static final String[][] COUNTRIES = {
            {"SA", "966"},
            {"AE", "971"},
            {"KW", "965"},
            {"BH", "973"},
            {"QA", "974"},
            {"OM", "968"},
            {"EG", "20"},
            {"JO", "962"}
    };
    private int mSelectedIndex = 0;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (isEnabled()) {
                selectCountry((mSelectedIndex + 1) % COUNTRIES.length);
            }
        });
        showSelectedCountry();
    }

    /**
     * Selects the country with this ISO name code (e.g. "SA"); an unknown code keeps the current
     * country.
     */
    public void setDefaultCountryUsingNameCode(String nameCode) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][0].equalsIgnoreCase(nameCode)) {
                selectCountry(i);
                return;
            }
        }
    }

    /**
     * The dialling code of the selected country without the "+", e.g. "966".
     */
    public String getSelectedCountryCode() {
        return COUNTRIES[mSelectedIndex][1];
    }

    private void selectCountry(int index) {
        mSelectedIndex = index;
        showSelectedCountry();
    }

    private void showSelectedCountry() {
        setText(COUNTRIES[mSelectedIndex][0] + " +" + COUNTRIES[mSelectedIndex][1]);
    }
}
