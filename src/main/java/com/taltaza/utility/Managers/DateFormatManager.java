package com.taltaza.utility.Managers;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatManager {

    /*
    * Time Formats
    */
    public static final String TIME ="h:mm a";
    public static final String TIME_IN_H ="HH";
    public static final String TIME_IN_M ="m";
    public static final String TIME_WITH_SECOND="HH:mm:ss";
    public static final String DAY_MONTH ="d MMM";
    public static final String DAY_MONTH_TIME ="d MMM h:mm a";
    public static final String DAY_MONTH_YEAR_SLASH="dd/MM/yyyy";
    public static final String DAY_MONTH_YEAR_SPACE="dd MMMM yyyy";
    public static final String DAY_MONTH_YEAR_SPACE_TIME="dd MMMM yyyy h:mm a";

    public static final String HOTEL_SEARCH_DATE_FORMAT="yyyy-MM-dd";




    /**
     * ISO Dates Formats Arrays that we suspect is the Date being Come to Meet me
    **/
    private static final String[] ISO_Formats = new String[]{
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SS", "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss"
    };
    /**
     * Get Formatted Date with according to Month and dayNo
     * start with current Date if return today date
     * and Start with tomorrow if return tomorrow date
     * @param isToday.
     * @return this date or tomorrow, shifted by one more day from hour 16 on.
     */
    public static String getTodayDateOrTomorrow(boolean isToday){
        // Example with the 16:00 cutoff: at 10:00 on the 5th this gives the 5th, or the 6th for
        // tomorrow; at 17:00 it gives the 6th, or the 7th.
        Calendar calendar = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar cutoff = Calendar.getInstance();
        cutoff.set(Calendar.HOUR_OF_DAY,16);
        cutoff.set(Calendar.MINUTE,0);
        cutoff.set(Calendar.SECOND,0);
        cutoff.set(Calendar.MILLISECOND,0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        if(calendar.getTime().before(cutoff.getTime())){
            if(!isToday)
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            return dateFormat.format(calendar.getTime());
        }else {
            if(!isToday)
                tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            return dateFormat.format(tomorrow.getTime());
        }
    }

    /**
     * Check if this date is today or after today
     * @param date to be checked
     * @return true if is after today, not if is this day or earlier
     */
    public static boolean isDateValid(String date){
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date new_date;
        try {
            // The parsed date is midnight, so a date of today is already before now and returns
            // false.
            new_date = sdf.parse(date);
        }catch (ParseException e){
            BugManager.getInstance().AddBug(e);
            // On a parse failure the date becomes now, which is not after the current time, so the
            // result is false.
            new_date=new Date();
        }
        return calendar.getTime().before(new_date);
    }

    /**
     * Get Calender From String Date contain Format
     * @param format is Format of Date
     * @param stringDate is The String Date
     * @return Calender Specified this Format of Date
     */
    public static Calendar getCalenderFromStringDate(String stringDate,String format){
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(format,
                Locale.ENGLISH);
        try {
            // On a parse failure the calendar stays at the current time instead of signalling the
            // error.
            calendar.setTime(sdf.parse(stringDate));
        } catch (ParseException e) {
            BugManager.getInstance().AddBug(e);
        }
        return calendar;
    }

    public static String getHotelFormattedDate(String oldStringDate, String expectedFormat){
        Date date = null;
        String newDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat(HOTEL_SEARCH_DATE_FORMAT,
                Locale.ENGLISH);
        try {
            date = sdf.parse(oldStringDate);
        }catch (ParseException e){
            // Returns an empty string for input not in yyyy-MM-dd, without reporting a bug.
            return newDate;
        }
        sdf = new SimpleDateFormat(expectedFormat,
                Locale.ENGLISH);
        newDate = sdf.format(date);
        return newDate;
    }

    /**
     * @param dateInString date in one of the ISO formats
     * @param expectedFormat format of the result
     * @return Formatted Date according to the ExpectedFormat
     */
    public static String getFormattedDate(String dateInString,String expectedFormat){
        String newDate;
        Date date=null;
        // The patterns go from the most exact to the loosest, and the first one that parses wins.
        for (String ISO_Format : ISO_Formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(ISO_Format,
                        Locale.ENGLISH);
                date = sdf.parse(dateInString);
                break;
            } catch (Exception e) {
                Log.d("Ignore","Ignore");
            }
        }

        if(date==null) {
            BugManager.getInstance().AddBug("Date Format bug    " + dateInString);
            // Unparsable input is returned unchanged, so callers can get the raw ISO string back.
            return dateInString;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(expectedFormat,
                Locale.ENGLISH);
        newDate = sdf.format(date);
        return newDate;
    }

    /**
     * Convert Date from String to Long in millis
     * @param dateInString date in one of the ISO formats
     * @return date in millis, 0 if it can't be parsed
     */
    public static long getFormattedDateInMill(String dateInString){
        Date date=null;
        for (String ISO_Format : ISO_Formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(ISO_Format,
                        Locale.ENGLISH);
                date = sdf.parse(dateInString);
                break;
            } catch (Exception e) {
                Log.d("Ignore", "Ignore");
            }
        }
        if(date==null) {
            BugManager.getInstance().AddBug("Date Format bug    " + dateInString);
            // Zero means the input could not be parsed, which callers cannot tell apart from the
            // epoch.
            return 0;
        }
        return date.getTime();
    }

    public static String changeFormat(String currentFormat,String newFormat,String date){
        Date newDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(currentFormat,
                Locale.ENGLISH);
        try {
            newDate = sdf.parse(date);
        }catch (ParseException e){
            // Returns an empty string on a parse failure, like getHotelFormattedDate.
            return "";
        }
        sdf = new SimpleDateFormat(newFormat,
                Locale.ENGLISH);
        return sdf.format(newDate);
    }

}
