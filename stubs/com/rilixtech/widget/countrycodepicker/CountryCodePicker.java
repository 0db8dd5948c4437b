/* Stand-in for the rilixtech CountryCodePicker widget (not served by any registry here): the country
   comes from the device locale and the number is checked and formatted by libphonenumber. */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/** Shows the device's country code, e.g. "+91", and reads the number typed in the registered view. */
public class CountryCodePicker extends TextView {

    public boolean phoneNumberWatcherEnabled = true;
    /**
     * Fixed from the device locale when the view is built; the real picker lets the user choose a
     * country.
     */
    private final String country = Locale.getDefault().getCountry();
    private TextView phoneNumberView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(country));
    }

    public void setRegisteredPhoneNumberTextView(TextView phoneNumberView) {
        this.phoneNumberView = phoneNumberView;
    }

    /** Formats the registered view's number as it is typed. */
    public void addPhoneNumberWatcher() {
        phoneNumberView.addTextChangedListener(new PhoneNumberFormattingTextWatcher(country));
    }

    private Phonenumber.PhoneNumber parse() {
        try {
            return PhoneNumberUtil.getInstance().parse(phoneNumberView.getText().toString(), country);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** True only for a number that is valid in the device's country. */
    public boolean isValid() {
        Phonenumber.PhoneNumber number = parse();
        return number != null && PhoneNumberUtil.getInstance().isValidNumberForRegion(number, country);
    }

    /** The number in E.164 form: "+", country code and national number. */
    public String getNumber() {
        Phonenumber.PhoneNumber number = parse();
        return number == null ? null : PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }
}
