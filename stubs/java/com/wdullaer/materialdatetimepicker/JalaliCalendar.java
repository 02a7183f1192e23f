// Stand-in for the Jalali (Persian) fork of MaterialDateTimePicker (com.wdullaer.materialdatetimepicker with
// DatePickerDialog.Type and JalaliCalendar; the fork is not served by any registry here, and the served
// com.wdullaer:materialdatetimepicker 4.2.3 has neither): only the members this app calls.
package com.wdullaer.materialdatetimepicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A Calendar whose YEAR, MONTH (0-based, 0 = Farvardin) and DAY_OF_MONTH fields are Jalali (Solar Hijri)
 * dates; time-of-day fields are as in GregorianCalendar. Setting fields is lenient: a day past the end of a
 * month rolls into the next month.
 */
public class JalaliCalendar extends Calendar {
    private static final long serialVersionUID = 1L;
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060,
            2097, 2192, 2262, 2324, 2394, 2456, 3178};
    private static final int[] MIN = {0, 1, 0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, -13 * 3600000, 0};
    private static final int[] GREATEST_MIN = MIN;
    private static final int[] LEAST_MAX = {1, 1600, 11, 52, 4, 29, 365, 7, 4, 1, 11, 23, 59, 59, 999,
            14 * 3600000, 20 * 60000};
    private static final int[] MAX = {1, 3177, 11, 53, 6, 31, 366, 7, 6, 1, 11, 23, 59, 59, 999,
            14 * 3600000, 2 * 3600000};

    private final GregorianCalendar gregorian;

    public JalaliCalendar() {
        this(TimeZone.getDefault(), Locale.getDefault());
    }

    private JalaliCalendar(TimeZone zone, Locale locale) {
        super(zone, locale);
        gregorian = new GregorianCalendar(zone, locale);
        setFirstDayOfWeek(SATURDAY);
        setTimeInMillis(System.currentTimeMillis());
    }

    /** Now, in the default time zone. */
    public static JalaliCalendar getInstance() {
        return new JalaliCalendar();
    }

    @Override
    protected void computeTime() {
        int year = internalGet(YEAR);
        int month = internalGet(MONTH);
        year += Math.floorDiv(month, 12);
        month = Math.floorMod(month, 12);
        int jdn = jalaliToDayNumber(year, month + 1, 1) + internalGet(DAY_OF_MONTH) - 1;
        int[] g = dayNumberToGregorian(jdn);
        gregorian.setTimeZone(getTimeZone());
        gregorian.clear();
        gregorian.set(g[0], g[1] - 1, g[2], internalGet(HOUR_OF_DAY), internalGet(MINUTE), internalGet(SECOND));
        gregorian.set(MILLISECOND, internalGet(MILLISECOND));
        time = gregorian.getTimeInMillis();
    }

    @Override
    protected void computeFields() {
        gregorian.setTimeZone(getTimeZone());
        gregorian.setTimeInMillis(time);
        int jdn = gregorianToDayNumber(gregorian.get(YEAR), gregorian.get(MONTH) + 1, gregorian.get(DAY_OF_MONTH));
        int[] j = dayNumberToJalali(jdn);
        for (int field = 0; field < FIELD_COUNT; field++) {
            fields[field] = gregorian.get(field);
            isSet[field] = true;
        }
        fields[ERA] = 1;
        fields[YEAR] = j[0];
        fields[MONTH] = j[1] - 1;
        fields[DAY_OF_MONTH] = j[2];
        fields[DAY_OF_YEAR] = jdn - jalaliToDayNumber(j[0], 1, 1) + 1;
    }

    @Override
    public void add(int field, int amount) {
        if (amount == 0) {
            return;
        }
        if (field == YEAR || field == MONTH) {
            complete();
            int months = internalGet(YEAR) * 12 + internalGet(MONTH) + (field == YEAR ? amount * 12 : amount);
            int year = Math.floorDiv(months, 12);
            int month = Math.floorMod(months, 12);
            int day = Math.min(internalGet(DAY_OF_MONTH), monthLength(year, month));
            set(YEAR, year);
            set(MONTH, month);
            set(DAY_OF_MONTH, day);
            complete();
        } else {
            gregorian.setTimeZone(getTimeZone());
            gregorian.setTimeInMillis(getTimeInMillis());
            gregorian.add(field, amount);
            setTimeInMillis(gregorian.getTimeInMillis());
        }
    }

    @Override
    public void roll(int field, boolean up) {
        // Unlike the roll that java.util.Calendar specifies, which changes one field and leaves
        // the larger fields alone, this carries into larger fields just as add does: rolling MONTH
        // up from month 11 moves to month 0 of the next year.
        add(field, up ? 1 : -1);
    }

    @Override
    public int getMinimum(int field) {
        return MIN[field];
    }

    @Override
    public int getMaximum(int field) {
        return MAX[field];
    }

    @Override
    public int getGreatestMinimum(int field) {
        return GREATEST_MIN[field];
    }

    @Override
    public int getLeastMaximum(int field) {
        return LEAST_MAX[field];
    }

    /** Days in a Jalali month (month 0-based). */
    static int monthLength(int year, int month) {
        if (month < 6) {
            return 31;
        }
        if (month < 11) {
            return 30;
        }
        return jalCal(year)[0] == 0 ? 30 : 29;
    }

    // The arithmetic below is the usual Jalali leap-year algorithm: jalCal(y) returns {leap, gregorianYear,
    // march} where leap is 0 for a leap year and march is the March day on which Farvardin 1 falls.
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Jalali year out of range: " + jy);
        }
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ = leapJ + jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = gy / 4 - ((gy / 100 + 1) * 3) / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + ((jump + 4) / 33) * 33;
        }
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    private static int jalaliToDayNumber(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return gregorianToDayNumber(r[1], 3, r[2]) + (jm - 1) * 31 - (jm / 7) * (jm - 7) + jd - 1;
    }

    private static int[] dayNumberToJalali(int jdn) {
        int gy = dayNumberToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        int k = jdn - gregorianToDayNumber(gy, 3, r[2]);
        int jm;
        int jd;
        if (k >= 0) {
            if (k <= 185) {
                jm = 1 + k / 31;
                jd = k % 31 + 1;
                return new int[]{jy, jm, jd};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        jm = 7 + k / 30;
        jd = k % 30 + 1;
        return new int[]{jy, jm, jd};
    }

    private static int gregorianToDayNumber(int gy, int gm, int gd) {
        int d = ((gy + (gm - 8) / 6 + 100100) * 1461) / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (((gy + 100100 + (gm - 8) / 6) / 100) * 3) / 4 + 752;
    }

    private static int[] dayNumberToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + (((4 * jdn + 183187720) / 146097) * 3) / 4 * 4 - 3908;
        int i = ((j % 1461) / 4) * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = ((i / 153) % 12) + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }
}
