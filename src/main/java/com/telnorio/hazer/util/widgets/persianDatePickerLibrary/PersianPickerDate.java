package com.telnorio.hazer.util.widgets.persianDatePickerLibrary;

import java.util.Date;

/**
 * One date held in both gregorian and persian form. Months are 1-based in both calendars (March=3,
 * farvardin=1), unlike java.util.Calendar, where January is 0. Day of week uses sunday=1,
 * monday=2, as Calendar.SUNDAY does.
 */
@SuppressWarnings("WeakerAccess")
public interface PersianPickerDate {

    /**
     * @return gregorian year value . Example: 2018
     */
    int getGregorianYear();

    /**
     * @return gregorian month value. Example: March=3
     */
    int getGregorianMonth();

    /**
     * @return gregorian day value. Example: 5 march=5
     */
    int getGregorianDay();

    /**
     * @return persian year value. Example: 1397
     */
    int getPersianYear();

    /**
     * @return persian month value. Example: 1=farvardin, 2=ordibehesht ...
     */
    int getPersianMonth();

    /**
     * @return persian month name
     */
    String getPersianMonthName();

    /**
     * @return persian day value. Example: 14
     */
    int getPersianDay();

    /**
     * @return month day of week. Example: if sunday = 1 , if monday = 2 ....
     */
    int getDayOfWeek();

    /**
     * convert int date to Date model
     *
     * @param year  gregorian year
     * @param month gregorian month
     * @param day   gregorian day
     */
    void setDate(int year, int month, int day);

    /**
     * convert given long value to Date model
     *
     * @param timestamp long date time
     */
    void setDate(Long timestamp);

    /**
     * convert given Date object to PersianCalendar object
     *
     * @param date Date object
     */
    void setDate(Date date);

    /**
     * @return current Date object
     */
    Date getGregorianDate();

    /**
     * @return current long value of date
     */
    long getTimestamp();

    /**
     * @return boolean value for leap year
     */
    boolean isLeapYear();

    String getPersianLongDate();

    String getPersianDayOfWeekName();

}
